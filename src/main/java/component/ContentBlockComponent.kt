package component

import com.cysanix.bridge.core.domain.models.ContentBlock

/** A registered block component: says whether it handles (draws) a block. */
interface ContentBlockComponent {
    fun canHandle(block: ContentBlock): Boolean
}
