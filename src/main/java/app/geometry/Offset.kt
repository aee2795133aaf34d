/*
 * Works on offsets stored as a single Long and reads each coordinate back from its float bits. The
 * arithmetic helpers decode both operands, combine them per axis and produce a new Long through
 * k_2.a. The class itself only wraps one packed Long, and its equality follows that Long.
 */
package app.geometry

import app.work.store.ComposeFlags
import kotlin.jvm.internal.k_2
import kotlin.math.sqrt

class Offset(val packedValue: Long) {
    companion object {
        /**
         * Compares the raw packed bits, so two offsets are equal only if their bits are identical.
         */
        fun packedEquals(a: Long, b: Long): Boolean = a == b
        const val TYPE_PACKED = 0

        /**
         * Returns the Euclidean length from the origin; x 3 and y 4 give 5. It throws for
         * UNSPECIFIED through getX.
         */
        fun getDistance(packed: Long): Float {
            val x = getX(packed)
            val y = getY(packed)
            return sqrt(x * x + y * y)
        }

        // x lives in the high 32 bits of the packed value
        fun getX(packed: Long): Float {
            // This is a comparison of raw Long values, not a NaN test on the coordinates.
            if (packed == UNSPECIFIED) {
                throw IllegalStateException("Offset is unspecified".toString())
            }
            return Float.fromBits((packed shr 32).toInt())
        }

        // y lives in the low 32 bits of the packed value
        fun getY(packed: Long): Float {
            if (packed == UNSPECIFIED) {
                throw IllegalStateException("Offset is unspecified".toString())
            }
            return Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        }

        fun minus(a: Long, b: Long): Long {
            return k_2.a(
                getX(a) - getX(b),
                getY(a) - getY(b)
            )
        }

        fun plus(a: Long, b: Long): Long {
            return k_2.a(
                getX(a) + getX(b),
                getY(a) + getY(b)
            )
        }

        /**
         * A factor of 2 applied to (1, -3) gives (2, -6).
         */
        fun scale(factor: Float, packed: Long): Long {
            return k_2.a(
                getX(packed) * factor,
                getY(packed) * factor
            )
        }

        val ZERO: Long = k_2.a(0.0f, 0.0f)
        val INFINITE: Long = k_2.a(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        /**
         * UNSPECIFIED acts as a sentinel: getX, getY and every helper built on them throw for it,
         * whereas describe checks for it first and returns a fixed name instead.
         */
        val UNSPECIFIED: Long = k_2.a(Float.NaN, Float.NaN)

        fun describe(packed: Long): String {
            if (packed != UNSPECIFIED) {
                return "Offset(" + ComposeFlags.toFixedString(getX(packed)) + ", " + ComposeFlags.toFixedString(getY(packed)) + ")"
            }
            return "Offset.Unspecified"
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is Offset && packedValue == other.packedValue
    }

    override fun hashCode(): Int {
        return packedValue.hashCode()
    }

    override fun toString(): String {
        return describe(packedValue)
    }
}
