package app.main

import androidx.activity.ComponentActivity

/**
 * The result is typed Any. Callers must cast it to the factory or store that the kind implies.
 */
class ViewModelSource(
    private val owner: ComponentActivity,
    private val kind: Int
) : () -> Any {
    // Kinds 0, 2 and 4 supply the default factory, all others the store
    override fun invoke(): Any = when (kind) {
        0 -> owner.defaultViewModelProviderFactory
        1 -> owner.viewModelStore
        2 -> owner.defaultViewModelProviderFactory
        4 -> owner.defaultViewModelProviderFactory
        else -> owner.viewModelStore
    }
}
