package kg

// kotlin.collections (R8 bag): X = listOf(vararg)
object q_2 { @JvmStatic fun <T> X(elements: Array<out T>): List<T> = elements.asList() }
