/*
 * Describes one gallery carousel card: item width, card color, card shape and description text
 * style. Only width, color and text style come from the caller, and the shape is always b1.f0_2.a.
 * Because of that, two instances can differ only in the other three fields.
 */
package app.content.blocks;

public final class BridgeGalleryCarouselItemStyle {
    public final float itemWidth;
    public final long cardColor;
    public final b1.k0_2 cardShape;
    public final w1.a0_2 descriptionTextStyle;

    public BridgeGalleryCarouselItemStyle(float itemWidth, long cardColor, w1.a0_2 descriptionTextStyle) {
        // The shape is not a constructor parameter, so every instance stores this same shared
        // value.
        b1.e0_2 defaultShape = b1.f0_2.a;
        this.itemWidth = itemWidth;
        this.cardColor = cardColor;
        this.cardShape = defaultShape;
        this.descriptionTextStyle = descriptionTextStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BridgeGalleryCarouselItemStyle)) {
            return false;
        }
        BridgeGalleryCarouselItemStyle bridgeGalleryCarouselItemStyle = (BridgeGalleryCarouselItemStyle) other;
        // itemWidth is a float compared through a helper rather than with ==, and toString formats
        // it through a matching helper.
        if (!j2.d_2.a(this.itemWidth, bridgeGalleryCarouselItemStyle.itemWidth)) {
            return false;
        }
        if (!b1.q_2.c(this.cardColor, bridgeGalleryCarouselItemStyle.cardColor)) {
            return false;
        }
        if (!jg.c_2.l(this.cardShape, bridgeGalleryCarouselItemStyle.cardShape)) {
            return false;
        }
        return jg.c_2.l(this.descriptionTextStyle, bridgeGalleryCarouselItemStyle.descriptionTextStyle);
    }

    @Override
    public final int hashCode() {
        // Folds itemWidth, cardColor, cardShape and descriptionTextStyle in that order with
        // multiplier 31. cardShape and descriptionTextStyle are dereferenced directly.
        return (this.cardShape.hashCode() + q1.g0_2.d(this.cardColor, Float.hashCode(this.itemWidth) * 31, 31)) * 31 + this.descriptionTextStyle.hashCode();
    }

    @Override
    public final String toString() {
        return "BridgeGalleryCarouselItemStyle(itemWidth=" + j2.d_2.b(this.itemWidth) + ", cardColor=" + b1.q_2.i(this.cardColor) + ", cardShape=" + this.cardShape + ", descriptionTextStyle=" + this.descriptionTextStyle + ')';
    }
}
