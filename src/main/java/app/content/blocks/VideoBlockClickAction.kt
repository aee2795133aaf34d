/*
 * On click, builds a video source from the block's source-system fields and validates it.
 */
package app.content.blocks

import app.theme3.EventChecker
import com.cysanix.bridge.core.domain.models.ContentBlock
import app.events2.HeroBlockMapper

class VideoBlockClickAction(val block: ContentBlock.VideoBlock) : () -> Unit {
    override fun invoke() {
        val sourceSystem = block.sourceSystem
        // Both fields must be non-null; a source system without an id yields null and skips
        // validation.
        val videoSource =
            if (sourceSystem != null) {
                block.sourceSystemId?.let { sourceId -> HeroBlockMapper.fromSourceSystem(sourceSystem, sourceId) }
            } else {
                null
            }
        videoSource?.let { EventChecker.validate(it) }
    }
}
