/*
 * Scaffold body for the main screen: it pads the navigation host with the scaffold's insets and
 * opens it on the home screen. It follows the composer's change-tracking protocol, so
 * recomposition can be skipped when the padding is unchanged.
 */
package app.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.nav.NavHostController
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.navigation.Screen

class MainScaffoldContent(
    private val navController: NavHostController,
    private val activity: MainActivity
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller passed no change info for paddingValues, the composer is asked and the
        // answer is folded into dirty.
        if (changed and 14 == 0) {
            dirty = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // Rebuild only when something changed or the composer cannot skip; otherwise
        // skipToGroupEnd keeps the previous output.
        if ((dirty and 91 != 18) || !composer.skipping) {
            val resolvedPadding = Modifier.padding(paddingValues)
            MainActivity.NavigationHost(activity, navController, Screen.HomeScreen, resolvedPadding, composer, 4152, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
