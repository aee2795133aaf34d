package kg

// kotlin.collections (R8 bag): X = listOf(vararg)
object q_2 {
    @JvmStatic fun <T> X(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun <T> W(element: T): List<T> = listOf(element)
}
