/*
 * Maps a player-profile custom content block from JSON into Kotlin objects with
 * kotlinx.serialization, as one subtype of BridgeApiCustomContentBlock. The SerialName on the
 * class tells this subtype apart from the other blocks when polymorphic JSON is read, and the
 * nested Content maps the block's suffixed JSON keys onto readable property names.
 */
package com.cysanix.rugby.leinster.features.bridge

import com.cysanix.bridge.core.data.models.BridgeApiCustomContentBlock
import com.cysanix.bridge.core.domain.models.BridgeContentType
import com.cysanix.bridge.core.domain.models.BridgeContentTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The SerialName value below is the tag that picks this subtype during polymorphic decoding.
 */
@JsonClassDiscriminator("customContentType")
@SerialName("6389de80096b0819d354a316")
@Serializable
data class PlayerProfileCCB(
    @Serializable(with = BridgeContentTypeSerializer::class)
    override val contentType: BridgeContentType?,
    override val id: String,
    override val customContent: Content
) : BridgeApiCustomContentBlock<PlayerProfileCCB.Content>() {
    /**
     * No property has a default, so under default Json settings a missing key fails decoding while
     * an explicit null is accepted; weight, height and date of birth stay unparsed strings.
     */
    @Serializable
    data class Content(
        @SerialName("playersFirstName_string")
        val firstName: String?,
        @SerialName("playersLastName_string")
        val lastName: String?,
        @SerialName("position_string")
        val position: String?,
        @SerialName("weight_string")
        val weight: String?,
        @SerialName("height_string")
        val height: String?,
        @SerialName("dateOfBirth_string")
        val dateOfBirth: String?,
        @SerialName("facebookProfile_string")
        val facebookUrl: String?,
        @SerialName("instagramProfile_string")
        val instagramUrl: String?,
        @SerialName("twitterProfile_string")
        val twitterUrl: String?,
        @SerialName("supporterSponsor_string")
        val supporterSponsor: String?,
        @SerialName("corporateSponsor_content")
        val corporateSponsorImageUrl: String?,
        @SerialName("playerImage_content")
        val image: PlayerProfileImageContent?,
    )
}
