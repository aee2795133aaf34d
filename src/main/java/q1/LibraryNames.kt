package q1

// R8 bag: e = data-class hash step for a Boolean
object g0_2 {
    @JvmStatic fun e(value: Boolean, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
    @JvmStatic fun c(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
