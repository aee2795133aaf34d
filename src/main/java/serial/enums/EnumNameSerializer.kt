/*
 * Both maps are built once per instance from values: serialize reads a constant's string from one,
 * and deserialize reads the constant from the other.
 */
package serial.enums

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serial.descriptors.createDescriptor

// Decodes enum strings using @SerialName values, falling back to the default value.
public abstract class EnumNameSerializer<T : Enum<T>>(
    values: Array<T>,
    private val defaultValue: T,
) : KSerializer<T> {
    /**
     * values.first() throws on an empty array, so at least one constant is required.
     */
    override val descriptor: SerialDescriptor =
        createDescriptor(values.first()::class.simpleName!!)

    private val lookup = values.associateWith { it.serialNameOf() }
    /**
     * If two constants share a serial name, associateBy keeps the last one for decoding.
     */
    private val revLookup = values.associateBy { it.serialNameOf() }

    override fun deserialize(decoder: Decoder): T =
        revLookup[decoder.decodeString()] ?: defaultValue

    override fun serialize(encoder: Encoder, value: T) =
        encoder.encodeString(lookup.getValue(value))

    private fun T.serialNameOf(): String =
        javaClass.getField(name).getAnnotation(SerialName::class.java)?.value ?: name
}
