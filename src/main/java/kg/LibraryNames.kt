package kg

import androidx.lifecycle.viewModelScope

// kotlin.collections (R8 bag): X = listOf(vararg)
object q_2 {
    @JvmStatic fun <T> X(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun <T> W(element: T): List<T> = listOf(element)
    /** viewModelScope, which this bag also holds. */
    @JvmStatic fun O(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}
