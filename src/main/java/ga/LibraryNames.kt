/*
 * Finds the hosting activity from the composition's context and builds the Hilt view-model factory
 * from that activity and the owner's default factory.
 */
package ga

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.o_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.HiltViewModelFactory

/** createHiltViewModelFactory: the app's view-model factory for a destination, from its activity. */
object a1_2 {
    /**
     * The composable lambda is kept as a value so that t can call it with a composer passed by
     * hand.
     */
    private val context: @Composable () -> Context = { LocalContext.current }

    @Suppress("UNCHECKED_CAST")
    fun t(owner: ViewModelStoreOwner, composer: Composer): HiltViewModelFactory {
        // Calls the lambda's compiled form, which takes the composer and a changed mask of 0.
        var activity = (context as (Composer, Int) -> Context)(composer, 0)
        // Unwraps ContextWrapper layers until an o_2 is reached. A context that is neither an o_2
        // nor a ContextWrapper fails the cast.
        while (activity !is o_2) activity = (activity as ContextWrapper).baseContext
        // The owner must implement HasDefaultViewModelProviderFactory, or the cast throws.
        return HiltViewModelFactory.create(activity, (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory)
    }
}
