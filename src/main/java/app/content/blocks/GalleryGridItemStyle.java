/*
 * Immutable style value for one gallery grid card: card color, card shape, image background color
 * and description text style. The constructor takes only the two colors and the text style and
 * always sets the shape to the rectangle constant b1.f0_2.a, so every instance has that shape.
 * equals, hashCode and toString each cover all four fields, so two styles built from the same
 * arguments compare equal and hash alike.
 */
package app.content.blocks;

public final class GalleryGridItemStyle {
    public final long cardColor;

    public final b1.k0_2 cardShape;
    public final long imageBackgroundColor;
    public final w1.a0_2 descriptionTextStyle;

    /**
     * cardShape is not a parameter. It is fixed to b1.f0_2.a here, and this is the only place it
     * is assigned.
     */
    public GalleryGridItemStyle(long cardColor, long imageBackgroundColor, w1.a0_2 descriptionTextStyle) {
        b1.e0_2 rectangleShape = b1.f0_2.a;
        this.cardColor = cardColor;
        cardShape = rectangleShape;
        this.imageBackgroundColor = imageBackgroundColor;
        this.descriptionTextStyle = descriptionTextStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryGridItemStyle)) {
            return false;
        }
        GalleryGridItemStyle galleryGridItemStyle = (GalleryGridItemStyle) obj;
        // The two colors are held as long values and compared through b1.q_2.c, not with ==.
        if (!b1.q_2.c(this.cardColor, galleryGridItemStyle.cardColor)) {
            return false;
        }
        if (!jg.c_2.l(this.cardShape, galleryGridItemStyle.cardShape)) {
            return false;
        }
        return b1.q_2.c(this.imageBackgroundColor, galleryGridItemStyle.imageBackgroundColor) && jg.c_2.l(this.descriptionTextStyle, galleryGridItemStyle.descriptionTextStyle);
    }

    @Override
    public final int hashCode() {
        int colorConstant = b1.q_2.i;
        // The hash folds the fields in the same order equals checks them, multiplying by 31
        // between steps. A field added to equals must also be added here, or equal styles could
        // hash differently.
        int iHashCode = Long.hashCode(this.cardColor) * 31;
        int iHashCombineLong = q1.g0_2.d(this.imageBackgroundColor, (this.cardShape.hashCode() + iHashCode) * 31, 31);
        return this.descriptionTextStyle.hashCode() + iHashCombineLong;
    }

    @Override
    public final String toString() {
        String strColorToString = b1.q_2.i(this.cardColor);
        String strColorToString2 = b1.q_2.i(this.imageBackgroundColor);
        StringBuilder sb2 = new StringBuilder("BridgeGalleryGridItemStyle(cardColor=");
        sb2.append(strColorToString);
        sb2.append(", cardShape=");
        sb2.append(this.cardShape);
        sb2.append(", imageBackgroundColor=");
        sb2.append(strColorToString2);
        sb2.append(", descriptionTextStyle=");
        sb2.append(this.descriptionTextStyle);
        sb2.append(")");
        return sb2.toString();
    }
}
