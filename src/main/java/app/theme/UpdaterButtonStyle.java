/*
 * Describes a button's look: a shape, background and text colors held as long values, a text style
 * and an all-caps flag. The colors are compared with Color2.colorEquals and printed through
 * Color2.colorToString. Equals, hashCode and toString cover the same five fields.
 */
package app.theme;

import b1.Color2;
import b1.Shape;

import e0.CornerShape;

import g0.ColorStateFactory;

import jg.Intrinsics;

import q1.ComposeLayout;

import w1.TextStyle;

public final class UpdaterButtonStyle {
    public final long backgroundColor;
    public final long textColor;
    public final TextStyle textStyle;
    public final boolean allCaps;
    public final Shape shape;

    public UpdaterButtonStyle(CornerShape shape, long backgroundColor, long textColor, TextStyle textStyle) {
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textStyle = textStyle;
        // The only constructor fixes allCaps to true, so every instance made here has it set.
        this.allCaps = true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdaterButtonStyle)) {
            return false;
        }
        UpdaterButtonStyle updaterButtonStyle = (UpdaterButtonStyle) obj;
        return Intrinsics.areEqual(this.shape, updaterButtonStyle.shape) && Color2.colorEquals(this.backgroundColor, updaterButtonStyle.backgroundColor) && Color2.colorEquals(this.textColor, updaterButtonStyle.textColor) && Intrinsics.areEqual(this.textStyle, updaterButtonStyle.textStyle) && this.allCaps == updaterButtonStyle.allCaps;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // shape is dereferenced without a null check. The long colors are folded in through
        // ComposeLayout.hashLong, multiplying by 31 at each step, before the text style and
        // allCaps are added.
        int iHashCode = this.shape.hashCode() * 31;
        int stable = Color2.$stable;
        return Boolean.hashCode(this.allCaps) + ColorStateFactory.hashObject(this.textStyle, ComposeLayout.hashLong(this.textColor, ComposeLayout.hashLong(this.backgroundColor, iHashCode, 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Colors are formatted up front so the output shows color text rather than the raw long.
        String backgroundColorText = Color2.colorToString(this.backgroundColor);
        String textColorText = Color2.colorToString(this.textColor);
        StringBuilder sb = new StringBuilder("UpdaterButtonStyle(shape=");
        sb.append(this.shape);
        sb.append(", backgroundColor=");
        sb.append(backgroundColorText);
        sb.append(", textColor=");
        sb.append(textColorText);
        sb.append(", textStyle=");
        sb.append(this.textStyle);
        sb.append(", allCaps=");
        return ColorStateFactory.finish(sb, this.allCaps, ")");
    }
}
