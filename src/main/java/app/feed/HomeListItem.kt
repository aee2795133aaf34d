/*
 * Renders one fixed home-list row chosen by an integer kind, as a lambda that a lazy list can call
 * with its item scope, a composer and change bits. invoke passes straight to renderItem, which
 * switches on kind. Each branch first runs the same skip check and then makes one call with its
 * own resources or modifier values. The six companion instances hold kinds 0 to 5, so callers
 * reuse them instead of building new ones, and any kind above 5 renders the same as 5.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.leinster.R
import app.tabrow.f1_2
import l0.b0_2
import l0.m_2

/**
 * kind is fixed at construction, never changes, and picks the branch on every call.
 */
class HomeListItem(
    private val kind: Int,
) : (LazyItemScope, m_2, Int) -> Unit {
    /**
     * The skip check (changed and 0x51) == 16 keeps only bits 0x01, 0x10 and 0x40. For example,
     * changed = 0x10 gives 16 and may skip, while 0x11 gives 0x11 and always renders.
     */
    fun renderItem(
        lazyItem: LazyItemScope,
        composer: m_2,
        changed: Int,
    ) {
        // Every branch starts from this same base modifier value.
        val modifier = w0.l_2.c
        when (kind) {
            0 -> {
                // Nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16) {
                    val b0 = composer as b0_2
                    if (app.compose.support.B()) {
                        app.compose.support.U()
                        return
                    }
                }
                // ic_video_play and the error title and description strings go to re.n_2. Branch 1
                // differs only in these two strings.
                s9.a_2.j(
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifier), 32f),
                    null,
                    re.n_2(
                        R.drawable.ic_video_play,
                        R.string.home_error_state_title,
                        R.string.home_error_state_description,
                    ),
                    composer,
                    6,
                    2,
                )
            }

            1 -> {
                if ((changed and 0x51) == 16) {
                    val b0 = composer as b0_2
                    if (app.compose.support.B()) {
                        app.compose.support.U()
                        return
                    }
                }
                s9.a_2.j(
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifier), 32f),
                    null,
                    re.n_2(
                        R.drawable.ic_video_play,
                        R.string.home_empty_state_title,
                        R.string.home_empty_state_description,
                    ),
                    composer,
                    6,
                    2,
                )
            }

            // Unlike kinds 0 and 1, this branch passes no modifier, only null and an empty string
            // alongside 48 and 1.
            2 -> {
                if ((changed and 0x51) == 16) {
                    val b0 = composer as b0_2
                    if (app.compose.support.B()) {
                        app.compose.support.U()
                        return
                    }
                }
                l3_2.u(48, 1, composer, null, "")
            }

            3 -> {
                if ((changed and 0x51) == 16) {
                    val b0 = composer as b0_2
                    if (app.compose.support.B()) {
                        app.compose.support.U()
                        return
                    }
                }
                // The title is resolved from the home_latest_news string resource through the
                // composer and then passed as the last argument.
                val title =
                    dh.f0_2.f1(
                        R.string.home_latest_news,
                        composer,
                    )
                l3_2.v(
                    0,
                    0,
                    composer,
                    androidx.compose.foundation.layout.a_2.q(modifier, 16f, 8.0f, 16f, 0.0f, 8),
                    title,
                )
            }

            4 -> {
                if ((changed and 0x51) == 16) {
                    val b0 = composer as b0_2
                    if (app.compose.support.B()) {
                        app.compose.support.U()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 16.0f, 1)
                val b0 = composer as b0_2
                b0.a0(-2023737966)
                // The value read from the composer is cast to se.a_2, and its e() result goes to
                // f1_2.f together with 2f.
                val colors = b0.l(se.g_2.a) as se.a_2
                b0.t(false)
                f1_2.f(
                    padded,
                    colors.e(),
                    2f,
                    0.0f,
                    composer,
                    390,
                    8,
                )
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val b0 = composer as b0_2
                    if (app.compose.support.B()) {
                        app.compose.support.U()
                        return
                    }
                }
                // The home_partners_image_url string resource is resolved here and passed as the
                // third argument. The modifier comes from c_2.d with 1.0f.
                dh.f0_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    null,
                    dh.f0_2.f1(R.string.home_partners_image_url, composer),
                    null,
                    null,
                    false,
                    true,
                    ad.b_2(null, null, null, 30),
                    null,
                    composer,
                    1572870,
                    314,
                )
            }
        }
    }

    /**
     * Needed to satisfy the function type; all behaviour lives in renderItem.
     */
    override fun invoke(
        lazyItem: LazyItemScope,
        composer: m_2,
        changed: Int,
    ) {
        renderItem(lazyItem, composer, changed)
    }

    /**
     * These are shared instances, one per kind. PARTNERS_ITEM uses 5, which reaches the else
     * branch.
     */
    companion object {
        @JvmField val ERROR_ITEM = HomeListItem(0)

        @JvmField val EMPTY_ITEM = HomeListItem(1)

        @JvmField val SPACER_ITEM = HomeListItem(2)

        @JvmField val LATEST_NEWS_TITLE = HomeListItem(3)

        @JvmField val DIVIDER_ITEM = HomeListItem(4)

        @JvmField val PARTNERS_ITEM = HomeListItem(5)
    }
}
