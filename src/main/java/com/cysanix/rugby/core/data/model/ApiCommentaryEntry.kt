/*
 * Decoded commentary entry whose raw text from the "type" key is turned into a CommentaryType each
 * time the domain type is read.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.CommentaryEntry
import com.cysanix.rugby.core.domain.CommentaryType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiCommentaryEntry(
    override val teamId: Int?,
    override val playerId: Int?,
    @SerialName("type") val typeString: String?,
    override val comment: String?,
    override val time: String?,
) : CommentaryEntry {
    /**
     * Computed on every read with no backing field, so kotlinx.serialization neither stores nor
     * writes it; a null typeString is passed straight to fromString.
     */
    override val type: CommentaryType?
        get() = CommentaryType.fromString(typeString)
}
