/*
 * Renders one of eight fixed composable bodies, chosen by the kind given at construction. The
 * constructor is private, so each body is reachable only through a named companion instance. Kinds
 * 0 to 3 show LineupItem with the sample fixture or result and the flag true or false. Kind 4
 * shows a full-width MatchCardActions with sample data, kind 5 a loading image, kind 6 nothing,
 * and kind 7 a back icon tinted with the theme's secondary color.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.components.LineupItem
import app.ui.components.MatchCardActions
import app.model.FixtureSamples
import se.RugbyTheme
import com.cysanix.rugby.leinster.R

internal class IconContentSwitcher private constructor(private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                LineupItem(FixtureSamples.FIXTURE_SAMPLE, true)
            }
            1 -> {
                LineupItem(FixtureSamples.RESULT_SAMPLE, true)
            }
            2 -> {
                LineupItem(FixtureSamples.FIXTURE_SAMPLE, false)
            }
            3 -> {
                LineupItem(FixtureSamples.RESULT_SAMPLE, false)
            }
            // Every callback passed here is a no-op lambda, so the actions are drawn but do
            // nothing when used.
            4 -> {
                val fillWidth = Modifier.fillMaxWidth()
                val sample = FixtureSamples.FIXTURE_SAMPLE
                val primary = TransitionSpecFactory.Primary
                val secondary = TransitionSpecFactory.Secondary
                val tertiary = TransitionSpecFactory.Tertiary
                val lambda = EmptyAction.INSTANCE
                MatchCardActions(fillWidth, sample, primary, secondary, tertiary, lambda)
            }
            5 -> {
                val painter = painterResource(R.drawable.ic_loading_media_condensed)
                // A null contentDescription marks the image as decorative for accessibility
                // services.
                Image(painter = painter, contentDescription = null, contentScale = o1.k_2.d)
            }
            // Emits no UI. Since the when has no else branch, any kind outside 0 to 7 renders
            // nothing as well.
            6 -> {
            }
            7 -> {
                val painter = painterResource(R.drawable.ic_back)
                val tint = RugbyTheme.localColors.current.secondary
                Icon(painter, null, tint = tint)
            }
        }
    }

    companion object {
        val ContentPrimary = IconContentSwitcher(0)
        val ContentSecondary = IconContentSwitcher(1)
        val ContentPrimaryAlt = IconContentSwitcher(2)
        val ContentSecondaryAlt = IconContentSwitcher(3)
        val FullScreenContent = IconContentSwitcher(4)
        val LoadingIcon = IconContentSwitcher(5)
        val EmptyContent = IconContentSwitcher(6)
        val BackIcon = IconContentSwitcher(7)
    }
}
