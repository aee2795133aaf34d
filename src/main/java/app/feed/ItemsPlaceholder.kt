/*
 * Renders placeholder content for indexed lazy-list items, as a lambda taking item scope, index,
 * composer and change bits. Kinds 0 and 1 share one branch and draw the same thing. Any other kind
 * draws the ic_loading_media_regular drawable with its own modifier chain. The index argument does
 * not change the output.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.leinster.R
import l0.b0_2
import l0.m_2

class ItemsPlaceholder(
    private val kind: Int,
) : (LazyItemScope, Int, m_2, Int) -> Unit {
    override fun invoke(
        lazyItem: LazyItemScope,
        index: Int,
        composer: m_2,
        changed: Int,
    ) {
        val modifier = w0.l_2.c
        when (kind) {
            // SPACER_ROW and SPACER_ROW_LARGE both land here, so the two give identical output.
            0, 1 -> {
                // Nothing changed and the composer allows skipping.
                if ((changed and 0x281) == 128) {
                    val b0 = composer as b0_2
                    if (b0.B()) {
                        b0.U()
                        return
                    }
                }
                l3_2.s(
                    androidx.compose.foundation.layout.a_2.o(modifier, 16f, 0f, 2),
                    composer,
                    6,
                    0,
                )
            }

            else -> {
                // (changed and 0x281) keeps bits 0x001, 0x080 and 0x200. For example, changed =
                // 0x80 gives 128 and may skip, while 0x81 or 0x280 always renders.
                if ((changed and 0x281) == 128) {
                    val b0 = composer as b0_2
                    if (b0.B()) {
                        b0.U()
                        return
                    }
                }
                // c_2.l receives 280f, then a_2.q receives 16f in its third value slot with mask
                // 11.
                val imageModifier =
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.l(modifier, 280f),
                        0.0f,
                        0.0f,
                        16f,
                        0.0f,
                        11,
                    )
                // The drawable is loaded through r7.a_2.W0 with the composer, and null is passed
                // as the second argument.
                androidx.compose.foundation.a_2.b(
                    r7.a_2.W0(
                        R.drawable.ic_loading_media_regular,
                        composer,
                    ),
                    null,
                    imageModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120,
                )
            }
        }
    }

    companion object {
        @JvmField val SPACER_ROW = ItemsPlaceholder(0)

        @JvmField val SPACER_ROW_LARGE = ItemsPlaceholder(1)

        @JvmField val LOADING_IMAGE = ItemsPlaceholder(2)
    }
}
