/*
 * Decodes a player profile image URL, possibly null, from the "image" key.
 */
package com.cysanix.rugby.leinster.features.bridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlayerProfileImageContent(
    @SerialName("image") val imageUrl: String?,
)
