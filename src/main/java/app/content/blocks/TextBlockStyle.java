/*
 * Carries the text look of a text block: text colour, link colour, font size, an optional font
 * resource and a webViewFixNeeded flag. It has value-based equals, hashCode and toString.
 * `TextBlockStylePlugin` reads its link colour for the markdown theme, and the text renderers
 * receive it to build their view factories.
 */
package app.content.blocks;

public final class TextBlockStyle {

    public final long color;

    public final long linkColor;

    public final long fontSize;

    /**
     * This field may be null. equals compares it null-safely through `jg.c_2.l`, and hashCode
     * counts a null as 0.
     */
    public final Integer fontResource;

    public final boolean webViewFixNeeded;

    public TextBlockStyle(long color, long linkColor, long fontSize, Integer fontResource, boolean webViewFixNeeded) {
        this.color = color;
        this.linkColor = linkColor;
        this.fontSize = fontSize;
        this.fontResource = fontResource;
        this.webViewFixNeeded = webViewFixNeeded;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextBlockStyle)) {
            return false;
        } else {
            TextBlockStyle that = (TextBlockStyle) other;
            long otherColor = that.color;
            if (!b1.q_2.c(color, otherColor)) {
                return false;
            } else if (!b1.q_2.c(linkColor, that.linkColor)) {
                return false;
            } else if (!j2.j_2.a(fontSize, that.fontSize)) {
                return false;
            } else if (!jg.c_2.l(fontResource, that.fontResource)) {
                return false;
            } else {
                return webViewFixNeeded == that.webViewFixNeeded;
            }
        }
    }

    public final int hashCode() {
        int colorFieldValue = b1.q_2.i;
        int d = q1.g0_2.d(linkColor, Long.hashCode(color) * 31, 31);
        j2.k_2[] unitTypes = j2.j_2.b;
        int fontSizeHash = q1.g0_2.d(fontSize, d, 31);
        Integer num = fontResource;
        int i = 0;
        if (num != null) {
            i = num.hashCode();
        }
        // The hash folds color, linkColor, fontSize, fontResource and the flag, in that order,
        // with multiplier 31, matching the fields equals checks.
        return Boolean.hashCode(webViewFixNeeded) + ((fontSizeHash + i) * 31);
    }

    public final String toString() {
        String colorText = b1.q_2.i(color);
        String linkColorText = b1.q_2.i(linkColor);
        String d = j2.j_2.d(fontSize);
        StringBuilder o = ac.c_2.o("BridgeTextBlockStyle(color=", colorText, ", linkColor=", linkColorText, ", fontSize=");
        o.append(d);
        o.append(", fontResource=");
        o.append(fontResource);
        o.append(", webViewFixNeeded=");
        return g0.f_2.m(o, webViewFixNeeded, ")");
    }
}
