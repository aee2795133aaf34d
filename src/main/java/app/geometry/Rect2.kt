package app.geometry

import app.work.store.ComposeFlags
import kotlin.jvm.internal.k_2
import kotlin.math.max
import kotlin.math.min
import layout.ComposeLayout

/**
 * An immutable rectangle given by its four edge coordinates. The size, center, intersection and
 * translation helpers all return new values, and equality compares the edges with Float.compare.
 */
class Rect2(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    /**
     * With left 10, right 30, top 0 and bottom 40, the center is (20, 20), returned as a Long from
     * k_2.a.
     */
    fun center(): Long = k_2.a(
        getWidth() / 2.0f + left,
        getHeight() / 2.0f + top
    )

    fun getHeight(): Float = bottom - top

    fun getWidth(): Float = right - left

    /**
     * Takes the inner edges without checking for overlap, so disjoint inputs yield a negative
     * size; spans [0,10] and [20,30] give left 20 and right 10.
     */
    fun intersect(other: Rect2): Rect2 = Rect2(
        max(left, other.left),
        max(top, other.top),
        min(right, other.right),
        min(bottom, other.bottom)
    )

    fun translate(dx: Float, dy: Float): Rect2 = Rect2(left + dx, top + dy, right + dx, bottom + dy)

    /**
     * Both coordinates are read through Offset, so an UNSPECIFIED offset throws here.
     */
    fun translateBy(offset: Long): Rect2 = Rect2(
        left + Offset.getX(offset),
        top + Offset.getY(offset),
        right + Offset.getX(offset),
        bottom + Offset.getY(offset)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rect2) return false
        // Unlike ==, Float.compare treats NaN as equal to NaN and keeps 0.0 distinct from -0.0.
        if (java.lang.Float.compare(left, other.left) != 0) return false
        if (java.lang.Float.compare(top, other.top) != 0) return false
        if (java.lang.Float.compare(right, other.right) != 0) return false
        return java.lang.Float.compare(bottom, other.bottom) == 0
    }

    override fun hashCode(): Int {
        // Starts from left's hash times 31, folds in top and right through ComposeLayout.mixHash
        // with 31, and then adds bottom's hash.
        val result = java.lang.Float.hashCode(left) * 31
        val temp = ComposeLayout.mixHash(top, result, 31)
        val temp2 = ComposeLayout.mixHash(right, temp, 31)
        return java.lang.Float.hashCode(bottom) + temp2
    }

    override fun toString(): String {
        return "Rect.fromLTRB(" + ComposeFlags.toFixedString(left) + ", " + ComposeFlags.toFixedString(top) + ", " + ComposeFlags.toFixedString(right) + ", " + ComposeFlags.toFixedString(bottom) + ")"
    }

    companion object {
        val ZERO: Rect2 = Rect2(0f, 0f, 0f, 0f)
    }
}
