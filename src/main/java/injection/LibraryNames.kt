// Library names (view-model lookup in Compose) that the decompiled files use: each stands for the real member.
package injection

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import scope.Scope

object ScopeHelpers {
    /** The app's view-model factory for the owner (createHiltViewModelFactory). */
    @JvmStatic fun currentScope(owner: ViewModelStoreOwner, composer: Composer): Scope = ga.a1_2.t(owner, composer)
}

object ViewModelStoreOwners {
    /** LocalViewModelStoreOwner.current, or null when none is provided. */
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = i4.b_2.a(composer)
}

object ScopeLookup {
    /** The app's view-model factory for the owner (createHiltViewModelFactory). */
    @JvmStatic fun scopeFor(owner: ViewModelStoreOwner, composer: Composer) = ga.a1_2.t(owner, composer)
}
