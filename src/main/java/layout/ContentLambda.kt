package layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.updater.ForcedUpdateScreen
import app.updater.UpdaterTheme
import com.cysanix.updater.ui.compose.ForcedUpdateActivity

/**
 * An activity's content, chosen by kind. The app creates kind 13 only: the forced-update screen in
 * its theme, for the captured ForcedUpdateActivity.
 */
class ContentLambda(private val captured: Any, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val activity = captured as ForcedUpdateActivity
        val content: @Composable () -> Unit = { UpdaterTheme { ForcedUpdateScreen(activity) } }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
