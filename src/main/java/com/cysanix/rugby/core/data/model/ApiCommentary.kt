/*
 * Serializable commentary payload that hands its decoded entries to code using the domain
 * Commentaries type.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.Commentaries
import kotlinx.serialization.Serializable

@Serializable
data class ApiCommentary(
    override val commentaryEntries: List<ApiCommentaryEntry>
) : Commentaries
