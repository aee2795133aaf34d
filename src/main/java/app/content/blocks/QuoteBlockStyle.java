/*
 * Groups the text styles for a quote, its author and its title with the brush for the keyline, all
 * in final fields. QuoteBlock reads each field when drawing. equals, hashCode and toString treat
 * the four fields as one value, printed under the name BridgeQuoteBlockStyle.
 */
package app.content.blocks;

import graphics.PaintBrush;
import graphics.SolidBrush;
import intrinsics.NullChecks;
import text.TextAppearance;
import util.Hashing;

public final class QuoteBlockStyle {
    public final TextAppearance authorTextStyle;
    public final PaintBrush keylineBrush;
    public final TextAppearance quoteTextStyle;
    public final TextAppearance titleTextStyle;

    /**
     * Takes a SolidBrush but stores it as a general PaintBrush; no argument is null-checked.
     */
    public QuoteBlockStyle(TextAppearance quoteTextStyle, TextAppearance authorTextStyle, TextAppearance titleTextStyle, SolidBrush keylineBrush) {
        this.quoteTextStyle = quoteTextStyle;
        this.authorTextStyle = authorTextStyle;
        this.titleTextStyle = titleTextStyle;
        this.keylineBrush = keylineBrush;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuoteBlockStyle)) {
            return false;
        }
        QuoteBlockStyle a = (QuoteBlockStyle)object;

        // Fields are compared in constructor order, and the first mismatch returns false at once.
        if (!NullChecks.areEqual(this.quoteTextStyle, a.quoteTextStyle)) {
            return false;
        }

        if (!NullChecks.areEqual(this.authorTextStyle, a.authorTextStyle)) {
            return false;
        }

        if (!NullChecks.areEqual(this.titleTextStyle, a.titleTextStyle)) {
            return false;
        }

        if (!NullChecks.areEqual(this.keylineBrush, a.keylineBrush)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // Starts from the quote style's hash times 31, folds in the author and title styles
        // through Hashing.combine with multiplier 31, then adds the keyline brush's hash.
        // quoteTextStyle and keylineBrush are dereferenced directly, so both must be non-null.
        int num = 31;

        TextAppearance textStyle = this.quoteTextStyle;
        int result = textStyle.hashCode();
        int result2 = Hashing.combine(this.authorTextStyle, result*num, num);
        int result3 = Hashing.combine(this.titleTextStyle, result2, num);
        return this.keylineBrush.hashCode() + result3;
    }

    @Override
    public final String toString() {
        TextAppearance textStyleA = this.quoteTextStyle;
        TextAppearance textStyleB = this.authorTextStyle;
        TextAppearance textStyleC = this.titleTextStyle;
        PaintBrush brush = this.keylineBrush;
        StringBuilder sb = new StringBuilder("BridgeQuoteBlockStyle(quoteTextStyle=");
        sb.append(textStyleA);
        sb.append(", authorTextStyle=");
        sb.append(textStyleB);
        sb.append(", titleTextStyle=");
        sb.append(textStyleC);
        sb.append(", keylineBrush=");
        sb.append(brush);
        sb.append(")");
        return sb.toString();
    }
}
