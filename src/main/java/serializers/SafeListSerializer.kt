/*
 * Decodes a JSON array one element at a time and drops each element whose decode throws. It
 * encodes and describes itself exactly as the plain list serializer does.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder

/** A JSON list that keeps the elements that decode and skips the others. */
class SafeListSerializer<T>(private val elementSerializer: KSerializer<T>) : KSerializer<List<T>> {
    private val listSerializer = ListSerializer(elementSerializer)

    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun serialize(encoder: Encoder, value: List<T>) = listSerializer.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): List<T> {
        // Decoding needs the JSON format: the cast throws for any other decoder, and the next cast
        // throws when the value is not an array.
        val json = decoder as JsonDecoder
        return (json.decodeJsonElement() as JsonArray).mapNotNull {
            // Example: decoding [1, "x", 3] with an Int serializer gives [1, 3]. The failing
            // element becomes null and mapNotNull removes it.
            runCatching { json.json.decodeFromJsonElement(elementSerializer, it) }.getOrNull()
        }
    }
}
