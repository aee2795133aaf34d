/*
 * Reads the current view-model store owner outside a composable function by calling the
 * composition-local reader with an explicit composer.
 */
package i4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** LocalViewModelStoreOwner.current, read with a given composer. */
object b_2 {
    private val current: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }

    /**
     * The cast reaches the lambda's compiled form, and 0 is its changed mask. The result is null
     * where no owner is provided.
     */
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): ViewModelStoreOwner? = (current as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
}
