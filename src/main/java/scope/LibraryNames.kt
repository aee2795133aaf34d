// Library names that the decompiled files use: the view-model factory of the current destination.
package scope

typealias Scope = androidx.lifecycle.ViewModelProvider.Factory
