package analytics.events

import com.cysanix.bridge.core.data.models.BridgeApiContentBlock
import com.cysanix.bridge.core.data.models.BridgeApiDefaultContentBlock
import kotlinx.serialization.DeserializationStrategy

/**
 * Fallback polymorphic deserializer that returns the library's generic
 * [BridgeApiDefaultContentBlock] serializer whatever the class name.
 */
object BridgeDefaultBlockSerializerLambda : (String?) -> DeserializationStrategy<BridgeApiContentBlock>? {
    /**
     * The type name is never read, so null or unknown discriminators all decode as the default
     * block instead of failing.
     */
    override fun invoke(type: String?): DeserializationStrategy<BridgeApiContentBlock>? = BridgeApiDefaultContentBlock.serializer()
}
