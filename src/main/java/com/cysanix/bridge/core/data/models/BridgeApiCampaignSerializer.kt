/*
 * Decodes a BridgeApiCampaign by hand, one element at a time, and tolerates bad optional fields,
 * while encoding is refused. The descriptor names five elements, and deserialize reads them by
 * fixed index 0 to 4. The first two reads are not wrapped, so they must decode or the whole call
 * fails.
 */
package com.cysanix.bridge.core.data.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

@OptIn(ExperimentalSerializationApi::class)
object BridgeApiCampaignSerializer : KSerializer<BridgeApiCampaign> {
    /**
     * The order of entries here fixes the indices that deserialize reads, so reordering them
     * changes which field each index points to.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.cysanix.bridge.core.data.models.BridgeApiCampaign") {
            element("contentBlock", BridgeApiContentBlock.serializer().descriptor)
            element("campaign", serialDescriptor<String>())
            element("rulesetId", serialDescriptor<String>(), isOptional = true)
            element("rulesetName", serialDescriptor<String>(), isOptional = true)
            element(
                "campaignCodes",
                listSerialDescriptor(serialDescriptor<String>())
            )
        }

    override fun deserialize(decoder: Decoder): BridgeApiCampaign {
        return decoder.decodeStructure(descriptor) {
            val contentBlock = decodeSerializableElement(descriptor, 0, BridgeApiContentBlock.serializer())
            val campaignMetadata = decodeSerializableElement(descriptor, 1, BridgeApiCampaignMetadata.serializer())
            // Missing or unreadable optional fields fall back to null / an empty list.
            val rulesetId = runCatching { decodeStringElement(descriptor, 2) }.getOrNull()
            val rulesetName = runCatching { decodeStringElement(descriptor, 3) }.getOrNull()
            // runCatching also catches errors other than a missing field, so a malformed
            // campaignCodes value gives an empty list instead of a failure.
            val campaignCodes = runCatching { decodeSerializableElement(descriptor, 4, ListSerializer(String.serializer())) }
                .getOrDefault(emptyList())

            // The arguments are positional and must follow the constructor order: contentBlock,
            // metadata, rulesetId, rulesetName, then codes.
            BridgeApiCampaign(
                contentBlock,
                campaignMetadata,
                rulesetId,
                rulesetName,
                campaignCodes
            )
        }
    }

    /**
     * This always throws, so the serializer can only read. The Nothing return type records that no
     * encoding ever completes.
     */
    override fun serialize(encoder: Encoder, value: BridgeApiCampaign): Nothing {
        throw UnsupportedOperationException("We only support deserializing Bridge Campaigns")
    }
}
