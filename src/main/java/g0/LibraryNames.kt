package g0

// R8 bag: e = data-class hash step for a String
object f_2 { @JvmStatic fun e(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier }
