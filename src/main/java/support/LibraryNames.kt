// Library names (view-model lookup) that the decompiled files use: each stands for the real member.
package support

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import scope.Scope

object Helpers {
    /** The owner's view model of the class (under key when given), made by the factory when not stored yet. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(modelClass: Class<T>, owner: ViewModelStoreOwner, key: String?, factory: Scope, extras: CreationExtras, composer: Composer): T {
        val provider = ViewModelProvider.create(owner.viewModelStore, factory, extras)
        return if (key != null) provider[key, modelClass] else provider[modelClass]
    }
}
