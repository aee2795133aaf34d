/*
 * Shared Json instance that skips unknown keys, parses leniently and omits defaults on encoding.
 */
package serial.enums

import kotlinx.serialization.json.Json

public object JsonSettings {

    public val DEFAULT: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
        coerceInputValues = true
    }
}
