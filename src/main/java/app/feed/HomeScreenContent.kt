/*
 * Supplies two fixed screen contents as a (composer, change bits) lambda, picked by kind. Kind 0
 * passes the base modifier, an empty string, ItemAccessor.CLICK_HANDLER and four NoOpAction
 * callbacks to one call. Any other kind builds a sample feed and passes it with further
 * ItemAccessor handlers and NoOpAction callbacks.
 */
package app.feed

import l0.b0_2
import l0.m_2

class HomeScreenContent(
    private val kind: Int,
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        val modifier = w0.l_2.c
        when (kind) {
            0 -> {
                // Nothing changed and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    val b0 = composer as b0_2
                    if (app.compose.support.B()) {
                        app.compose.support.U()
                        return
                    }
                }
                d5.i0_2.B(
                    modifier,
                    qe.h_2.a,
                    "",
                    ItemAccessor.CLICK_HANDLER,
                    NoOpAction,
                    NoOpAction,
                    NoOpAction,
                    NoOpAction,
                    composer,
                    14380486,
                    0,
                )
            }

            else -> {
                // This is the same check as kind 0. (changed and 0xb) keeps bits 0x1, 0x2 and 0x8,
                // so changed = 2 may skip, while 3 or 10 always renders.
                if ((changed and 0xb) == 2) {
                    val b0 = composer as b0_2
                    if (app.compose.support.B()) {
                        app.compose.support.U()
                        return
                    }
                }
                val status = dd.d_2.SUCCESS
                val list = ArrayList<qe.w_2>()
                // 0..4 is inclusive, so the list holds five entries, each the same te.e_2.a value.
                for (i in 0..4) {
                    list.add(te.e_2.a)
                }
                val feed = dd.b_2(status, list, null)
                // SELECTION_HANDLER and FIRST_CLICK_HANDLER (kinds 1 and 2) return Unit for any
                // input.
                d5.i0_2.q(
                    modifier,
                    HomeFeedState(feed, 62),
                    r7.a_2.e1(composer),
                    ItemAccessor.SELECTION_HANDLER,
                    NoOpAction,
                    NoOpAction,
                    ItemAccessor.FIRST_CLICK_HANDLER,
                    NoOpAction,
                    NoOpAction,
                    NoOpAction,
                    NoOpAction,
                    NoOpAction,
                    NoOpAction,
                    composer,
                    920349766,
                    438,
                )
            }
        }
    }

    companion object {
        @JvmField val SEARCH_BAR_CONTENT = HomeScreenContent(0)

        @JvmField val FEED_CONTENT = HomeScreenContent(1)
    }
}
