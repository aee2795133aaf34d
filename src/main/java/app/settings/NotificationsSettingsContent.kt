/*
 * Holds a kind code, an untyped payload and a flag, and each method casts the payload to the type
 * it needs. Content treats the payload as a click callback, Item treats it as a FixtureItem, and
 * findDelimiter treats it as a CharArray or a list of strings. The flag means enabled for the two
 * rows and ignore-case in the search. Callers must pair the payload with the right method, or the
 * cast throws ClassCastException.
 */
package app.settings

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.support.ActionLambda
import app.model.FixtureItem
import app.model.TagServiceItem
import app.ui.compose.BridgeUiUtils
import com.cysanix.rugby.leinster.R
import components.ComposeLambdaFactory
import kotlin.coroutines.CoroutineContext
import modifiers.FillModifiers

class NotificationsSettingsContent(
    private val kind: Int,
    private val delimiters: Any?,
    private val enabled: Boolean,
) {
    /**
     * Stores the callback as the payload with kind 0, which is the shape Content expects.
     */
    constructor(enabled: Boolean, content: () -> Unit) : this(0, content, enabled)

    @Composable
    fun Content() {
        val settingsItem =
            TagServiceItem(
                R.string.notifications_app_notifications_title,
                R.string.notifications_app_notifications_description,
                "",
                enabled,
                null,
            )
        // The click action is remembered with the payload as its key, so a new ActionLambda is
        // built only when the payload changes.
        ComposeLambdaFactory.SettingRow(
            c_2.d(FillModifiers.INSTANCE, 1.0f),
            settingsItem,
            enabled,
            true,
            remember(
                delimiters,
            ) { ActionLambda(delimiters as () -> Unit, 3) },
        )
    }

    @Composable
    fun Item() {
        BridgeUiUtils.LineupItem(
            delimiters as FixtureItem,
            enabled,
            a_2.m(FillModifiers.INSTANCE, 16f),
        )
    }

    /**
     * Returns the first match at or after startIndex as a pair of index and matched length, or
     * null if none is found; for example, kind 2 with chars ',' and ';' on "a;b" from index 0
     * gives (1, 1).
     */
    fun findDelimiter(startIndex: Int, sequence: CharSequence): Pair<Int, Int>? {
        if (kind == 2) {
            val index =
                sequence.indexOfAny(
                    delimiters as CharArray,
                    startIndex,
                    enabled,
                )
            return if (index >= 0) Pair(index, 1) else null
        } else {
            val list = delimiters as List<String>
            // A single delimiter with case-sensitive matching uses plain indexOf; for example,
            // "::" in "a::b" gives (1, 2).
            if (!enabled && list.size == 1) {
                val str = list.first()
                val index =
                    sequence.indexOf(str, startIndex, false)
                return if (index >= 0) Pair(index, str.length) else null
            } else {
                // Try every delimiter at each index from startIndex up to the end of the sequence.
                val fromIndex = if (startIndex < 0) 0 else startIndex
                // The range includes sequence.length, so an empty delimiter can still match at the
                // end. At each index the first matching list entry wins, not the longest.
                for (index in fromIndex..sequence.length) {
                    val match =
                        list.firstOrNull {
                            it.regionMatches(0, sequence, index, it.length, enabled)
                        }
                    if (match != null) return Pair(index, match.length)
                }
                return null
            }
        }
    }

    fun plusElement(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext =
        context + element
}
