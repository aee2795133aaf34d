/*
 * Lets the bridge layer claim and decode the player-profile custom block by pairing a type check
 * with a polymorphic serializer registration.
 */
package com.cysanix.rugby.leinster.features.bridge

import bridgecore.CustomContentBlockCore
import com.cysanix.bridge.core.data.models.BridgeApiContentBlock
import com.cysanix.bridge.core.domain.models.ContentBlock
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

object PlayerProfileCCBBridgeComponentCore : CustomContentBlockCore {
    /**
     * Both checks must pass, so a custom block carrying any other content type gets false.
     */
    override fun canHandle(block: ContentBlock) =
        block is ContentBlock.CustomContentBlock<*> && block.customContent is PlayerProfileCCB.Content

    override val serializersModule: SerializersModule = SerializersModule {
        polymorphic(BridgeApiContentBlock::class) {
            subclass(PlayerProfileCCB::class, PlayerProfileCCB.serializer())
        }
    }
}
