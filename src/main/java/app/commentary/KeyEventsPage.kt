package app.commentary

import com.cysanix.rugby.leinster.R
import components.ComposeLambdaFactory
import kotlin.jvm.internal.Lambda
import l0.b0_2
import l0.m_2
import app.garremex.CommentaryTab
import n6.o_2

class KeyEventsPage(
    val tabs: List<*>,
    val keyEvents: List<*>?,
    val onRetry: () -> Unit,
    val commentary: List<*>?
) : Lambda<Unit>(4), (o_2, Int, m_2, Int) -> Unit {
    override fun invoke(pagerScope: o_2, page: Int, composer: m_2, changed: Int) {
        // If bits 0x70 carry nothing for page, 32 is added when impl.d(page) is true and 16
        // otherwise. For example, changed 0 with d false gives 16.
        val dirty = if ((changed and 0x70) == 0) {
            changed or (if ((composer as b0_2).d(page)) 32 else 16)
        } else {
            changed
        }
        // The content is skipped only when dirty masked by 0x2d1 equals 144 and B() is true. The
        // value 16 from above masks to 16, so the content is composed.
        if ((dirty and 0x2d1) == 144 && (composer as b0_2).B()) {
            (composer as b0_2).U()
        } else {
            val tabs = this.tabs
            // getOrNull turns an out-of-range page into null. Null matches neither tab, so it
            // takes the empty branch instead of throwing.
            val isKeyEvents = tabs.getOrNull(page) == CommentaryTab.KEY_EVENTS
            val emptyModifier = w0.l_2.c
            if (isKeyEvents) {
                val impl = composer as b0_2
                impl.a0(-1088567486)
                val events = this.keyEvents
                // A null list and an empty list both show the error state, with onRetry as the
                // retry action. Only a non-empty list is drawn.
                if (events != null && !events.isEmpty()) {
                    impl.a0(-1088567428)
                    ComposeLambdaFactory.EventList(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f),
                            16f
                        ),
                        events,
                        impl,
                        70,
                        0
                    )
                    impl.t(false)
                } else {
                    impl.a0(-1088567269)
                    ComposeLambdaFactory.ErrorState(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier),
                        R.string.match_centre_key_events_error_title,
                        R.string.match_centre_key_events_error_message,
                        this.onRetry,
                        impl,
                        6,
                        0
                    )
                    impl.t(false)
                }
                impl.t(false)
            } else if (tabs.getOrNull(page) == CommentaryTab.COMMENTARY) {
                val impl = composer as b0_2
                impl.a0(-1088566761)
                val entries = this.commentary
                // Commentary follows the same rule, with its own error strings and the same
                // onRetry.
                if (entries != null && !entries.isEmpty()) {
                    impl.a0(-1088566697)
                    ComposeLambdaFactory.EventList(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f),
                            16f
                        ),
                        entries,
                        impl,
                        70,
                        0
                    )
                    impl.t(false)
                } else {
                    impl.a0(-1088566532)
                    ComposeLambdaFactory.ErrorState(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier),
                        R.string.match_centre_commentary_error_title,
                        R.string.match_centre_commentary_error_message,
                        this.onRetry,
                        impl,
                        6,
                        0
                    )
                    impl.t(false)
                }
                impl.t(false)
            } else {
                // A page that is neither tab still calls a0 and t(false) with its own key, so
                // every branch keeps its calls paired, but nothing is drawn.
                val impl = composer as b0_2
                impl.a0(-1088566092)
                impl.t(false)
            }
        }
    }
}
