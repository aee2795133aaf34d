/*
 * Regroups flat campaign JSON before BridgeApiCampaignSerializer decodes it: keys that name
 * BridgeApiContentBlock members, plus the two custom-content keys, move into a nested block, while
 * all other keys stay on the campaign. Only deserialization is transformed.
 */
package com.cysanix.bridge.core.data.models

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object BridgeApiCampaignTransformingSerializer : JsonTransformingSerializer<BridgeApiCampaign>(BridgeApiCampaignSerializer) {
    /**
     * Names come from reflection over all members, so a top-level key that matches any property or
     * function name of BridgeApiContentBlock is treated as a block field.
     */
    private val contentBlockFieldSet = BridgeApiContentBlock::class
        .members.map { it.name }
        .toMutableSet()
        .apply {
            add("customContent")
            add("customContentType")
        }

    // Moves the content block fields into a nested "contentBlock" object that carries the campaign id.
    override fun transformDeserialize(element: JsonElement): JsonElement {
        val newCampaignMap = mutableMapOf<String, JsonElement>()
        val newBlockMap = mutableMapOf<String, JsonElement>()

        element.jsonObject.forEach { (k, v) ->
            when (k) {
                in contentBlockFieldSet -> newBlockMap[k] = v
                else -> newCampaignMap[k] = v
            }
        }

        // Null when "campaign" or its "id" is missing, which gives a JSON null id; a non-object
        // "campaign" throws.
        val campaignId = element.jsonObject["campaign"]?.jsonObject?.get("id")?.jsonPrimitive?.content

        newCampaignMap["contentBlock"] = buildJsonObject {
            newBlockMap.forEach{ (k, v) -> put(k, v) }
            // Put last, so it replaces any "id" copied from the top level.
            put("id", JsonPrimitive(campaignId))
        }

        return JsonObject(newCampaignMap)
    }
}
