// Library names (kotlinx.serialization descriptors) that the decompiled files use.
@file:Suppress("unused")

package serial.descriptors

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/** A string-kind descriptor under serialName: PrimitiveSerialDescriptor(serialName, STRING). */
fun createDescriptor(serialName: String): SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)
