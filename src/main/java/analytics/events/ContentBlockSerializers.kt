package analytics.events

import com.cysanix.bridge.core.data.models.BridgeApiContentBlock
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Serializers module for the shared [BridgeApiContentBlock] hierarchy. It registers
 * [BridgeDefaultBlockSerializerLambda] as the default deserializer, so blocks are decoded
 * as the generic BridgeApiDefaultContentBlock.
 */
val serializer: SerializersModule =
    SerializersModule {
        polymorphic(BridgeApiContentBlock::class) {
            // Consulted only when the discriminator matches no registered subclass; none are
            // registered here, so every block goes through it.
            defaultDeserializer(BridgeDefaultBlockSerializerLambda)
        }
    }
