/*
 * Holds the look of an image block: title and description text styles, a title transform, a card
 * colour and a card shape, with value-based equals, hashCode and toString. The constructor takes
 * only the two text styles and the colour. It fixes the transform to
 * `PassThroughStringLambda.VARIANT_9` and the shape to `b1.f0_2.a`, so instances built through it
 * can differ only in those three inputs.
 */
package app.content.blocks;

public final class ImageBlockStyle {

    public final w1.a0_2 titleTextStyle;

    public final wg.k_2 titleTextTransform;

    public final w1.a0_2 descriptionTextStyle;

    public final long cardColor;

    public final b1.k0_2 cardShape;

    public ImageBlockStyle(w1.a0_2 titleTextStyle, w1.a0_2 descriptionTextStyle, long cardColor) {
        PassThroughStringLambda fn = PassThroughStringLambda.VARIANT_9;
        b1.e0_2 shape = b1.f0_2.a;
        this.titleTextStyle = titleTextStyle;
        titleTextTransform = fn;
        this.descriptionTextStyle = descriptionTextStyle;
        this.cardColor = cardColor;
        cardShape = shape;
    }

    /**
     * All five fields must match. cardColor is compared through `b1.q_2.c`, and the other fields
     * through `jg.c_2.l`.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageBlockStyle)) {
            return false;
        } else {
            ImageBlockStyle that = (ImageBlockStyle) other;
            w1.a0_2 titleTextStyle2 = that.titleTextStyle;
            if (!jg.c_2.l(titleTextStyle, titleTextStyle2)) {
                return false;
            } else if (!jg.c_2.l(titleTextTransform, that.titleTextTransform)) {
                return false;
            } else if (!jg.c_2.l(descriptionTextStyle, that.descriptionTextStyle)) {
                return false;
            } else if (!b1.q_2.c(cardColor, that.cardColor)) {
                return false;
            } else if (!jg.c_2.l(cardShape, that.cardShape)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // The hash folds the fields in the order title style, transform, description style, card
        // colour, card shape with multiplier 31. It uses the same fields that equals compares, so
        // equal styles hash alike.
        int f = g0.f_2.f(descriptionTextStyle, (titleTextTransform.hashCode() + (titleTextStyle.hashCode() * 31)) * 31, 31);
        int colorFieldValue = b1.q_2.i;
        return cardShape.hashCode() + q1.g0_2.d(cardColor, f, 31);
    }

    public final String toString() {
        String cardColorText = b1.q_2.i(cardColor);
        // The text labels the type "BridgeImageBlockStyle" and shows cardColor through `b1.q_2.i`
        // rather than as a raw long.
        StringBuilder builder = new StringBuilder("BridgeImageBlockStyle(titleTextStyle=");
        builder.append(titleTextStyle);
        builder.append(", titleTextTransform=");
        builder.append(titleTextTransform);
        builder.append(", descriptionTextStyle=");
        builder.append(descriptionTextStyle);
        builder.append(", cardColor=");
        builder.append(cardColorText);
        builder.append(", cardShape=");
        builder.append(cardShape);
        builder.append(")");
        return builder.toString();
    }
}
