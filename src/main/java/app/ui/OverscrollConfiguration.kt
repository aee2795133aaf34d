/*
 * Holds a fixed glow color and a padding from androidx.compose.foundation.layout.a_2.b(0f, 3);
 * equals, hashCode and toString all use exactly these two fields, so instances compare by value.
 */
package app.ui

import androidx.compose.ui.graphics.Color

class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: z.y0_2 = androidx.compose.foundation.layout.a_2.b(0f, 3)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfiguration

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    /**
     * Combines the two hashes as 31 * color hash + padding hash, over the same fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
