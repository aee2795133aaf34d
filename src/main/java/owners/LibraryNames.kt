// Library names that the decompiled files use in package owners.
package owners

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/** LocalViewModelStoreOwner. */
object LocalOwners {
    fun current(composer: Composer): ViewModelStoreOwner? = i4.b_2.a(composer)
}
