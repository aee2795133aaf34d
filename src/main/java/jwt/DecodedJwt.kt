package jwt

import java.util.Base64
import java.util.Date
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/** A JWT read without checking its signature: its payload's claims and expiry. */
class DecodedJwt(token: String) {
    val payload: Payload

    init {
        val parts = token.split('.')
        require(parts.size == 3) { "The token has ${parts.size} parts instead of 3" }
        val json = String(Base64.getUrlDecoder().decode(parts[1].trimEnd('=')), Charsets.UTF_8)
        payload = Payload(Json.parseToJsonElement(json).jsonObject)
    }

    class Payload(json: JsonObject) {
        val claims: Map<String, Claim> = json.mapValues { Claim(it.value) }
        /** The "exp" claim (seconds since the epoch), or null when the token has none. */
        val expiresAt: Date? = (json["exp"] as? JsonPrimitive)?.longOrNull?.let { Date(it * 1000) }
    }
}

open class Claim(private val value: JsonElement) {
    /** The claim's values: each item of an array claim, or the one value of a plain claim. */
    fun asList(): List<String> = when (value) {
        is JsonArray -> value.mapNotNull { (it as? JsonPrimitive)?.content }
        is JsonPrimitive -> listOf(value.content)
        else -> emptyList()
    }
}

/** The authorities claim of a token that has none: no roles. */
class AuthoritiesClaim : Claim(JsonArray(emptyList()))
