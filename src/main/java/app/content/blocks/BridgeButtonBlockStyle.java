/*
 * Holds the fixed look of a button block: shape, background color, text style, text transform and
 * content padding, all final and set once in the constructor. equals, hashCode and toString each
 * walk the same five fields in declaration order, so a field added later has to go into all three
 * to keep them consistent.
 */
package app.content.blocks;

public final class BridgeButtonBlockStyle {
    public final b1.k0_2 shape;
    /**
     * Kept as a raw long, so equals, hashCode and toString pass it to helper calls instead of
     * calling methods on it.
     */
    public final long backgroundColor;
    public final w1.a0_2 textStyle;
    public final wg.k_2 textTransform;
    public final z.y0_2 contentPadding;

    public BridgeButtonBlockStyle(b1.k0_2 shape, long backgroundColor, w1.a0_2 textStyle, wg.k_2 textTransform, z.y0_2 contentPadding) {
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.textTransform = textTransform;
        this.contentPadding = contentPadding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BridgeButtonBlockStyle)) {
            return false;
        }
        // Fields are checked in declaration order, and the first mismatch returns false without
        // looking at the rest.
        BridgeButtonBlockStyle bridgeButtonBlockStyle = (BridgeButtonBlockStyle) other;
        if (!jg.c_2.l(this.shape, bridgeButtonBlockStyle.shape)) {
            return false;
        }
        if (!b1.q_2.c(this.backgroundColor, bridgeButtonBlockStyle.backgroundColor)) {
            return false;
        }
        if (!jg.c_2.l(this.textStyle, bridgeButtonBlockStyle.textStyle)) {
            return false;
        }
        if (!jg.c_2.l(this.textTransform, bridgeButtonBlockStyle.textTransform)) {
            return false;
        }
        return jg.c_2.l(this.contentPadding, bridgeButtonBlockStyle.contentPadding);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, shape first and contentPadding last. shape,
        // textTransform and contentPadding are dereferenced directly, so a null in any of them
        // throws NullPointerException.
        return (this.textTransform.hashCode() + g0.f_2.f(this.textStyle, q1.g0_2.d(this.backgroundColor, this.shape.hashCode() * 31, 31), 31)) * 31 + this.contentPadding.hashCode();
    }

    @Override
    public final String toString() {
        return "BridgeButtonBlockStyle(shape=" + this.shape + ", backgroundColor=" + b1.q_2.i(this.backgroundColor) + ", textStyle=" + this.textStyle + ", textTransform=" + this.textTransform + ", contentPadding=" + this.contentPadding + ')';
    }
}
