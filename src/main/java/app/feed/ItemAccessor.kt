/*
 * Maps an item to a value by a fixed kind, as a one-argument lambda. Kinds 0 to 2 return Unit, 4
 * returns null, 3 makes one call on an a0.z_2 receiver, and 5 to 7 read a field of a HomeEntry.
 */
package app.feed

class ItemAccessor(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return when (kind) {
            0 -> Unit

            1 -> Unit

            2 -> Unit

            3 -> {
                val z = item as a0.z_2
                a0.z_2.b(z, 5, null, LazyRowItemContent.PLACEHOLDER, 6)
                Unit
            }

            4 -> null

            5 -> {
                // A null item yields null; an item of any other type makes the cast throw
                // ClassCastException.
                val entry = item as HomeEntry?
                entry?.subtitle
            }

            6 -> {
                val entry = item as HomeEntry?
                entry?.text
            }

            else -> {
                // Any kind above 6, not only 7, reads image.
                val entry = item as HomeEntry?
                entry?.image
            }
        }
    }

    companion object {
        @JvmField val CLICK_HANDLER = ItemAccessor(0)

        @JvmField val SELECTION_HANDLER = ItemAccessor(1)

        @JvmField val FIRST_CLICK_HANDLER = ItemAccessor(2)

        @JvmField val LAZY_ROW_CONTENT = ItemAccessor(3)

        @JvmField val TITLE_ACCESSOR = ItemAccessor(4)

        @JvmField val SUBTITLE_ACCESSOR = ItemAccessor(5)

        @JvmField val TEXT_ACCESSOR = ItemAccessor(6)

        @JvmField val IMAGE_ACCESSOR = ItemAccessor(7)
    }
}
