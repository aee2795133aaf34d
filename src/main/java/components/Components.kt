package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.ErrorStateConfig
import app.ui.support.SharedSupport

/** Shared screen parts, in the form the decompiled files call them (composer passed by hand). */
object Components {
    /** The error state with its icon, texts and refresh button. */
    @JvmStatic
    fun errorScreen(modifier: Modifier, iconModifier: Modifier, content: ErrorStateConfig, onRefresh: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        l0.composeWith(composer) { SharedSupport.ErrorState(modifier, iconModifier, content) { onRefresh() } }
}
