/*
 * Turns a ContentBlock into its id, or into null, depending on which of the two shared instances
 * is called.
 */
package app.content

import com.cysanix.bridge.core.domain.models.ContentBlock

class ContentBlockIdMapper private constructor(val ordinal: Int) : Function1<ContentBlock, Any?> {
    override fun invoke(block: ContentBlock): Any? = when (ordinal) {
        0 -> block.id
        else -> null
    }

    companion object {
        val BLOCK_ID_MAPPER = ContentBlockIdMapper(0)
        val NULL_MAPPER = ContentBlockIdMapper(1)
    }
}
