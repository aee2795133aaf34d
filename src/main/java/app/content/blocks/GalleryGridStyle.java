/*
 * Immutable style value for a whole gallery grid: the title's text style, text transform and line
 * count, the spacing between items, the nested GalleryGridItemStyle and the slot that draws each
 * item. Only the title style, spacing, item style and slot come from the constructor. The
 * transform is always PassThroughStringLambda.VARIANT_6 and the line count is always 1. equals,
 * hashCode and toString cover all six fields, so the nested item style's own equality decides part
 * of whether two grid styles match.
 */
package app.content.blocks;

public final class GalleryGridStyle {
    public final wg.k_2 titleTextTransform;

    public final w1.a0_2 titleTextStyle;

    /**
     * Always 1, because the constructor sets it and nothing else assigns it.
     */
    public final int titleLines;
    public final float itemSpacing;
    public final GalleryGridItemStyle itemStyle;
    /**
     * Receives the s0.b_2 passed to the constructor, stored as given.
     */
    public final wg.r_2 itemSlot;

    public GalleryGridStyle(w1.a0_2 titleTextStyle, float itemSpacing, GalleryGridItemStyle itemStyle, s0.b_2 itemSlot) {
        PassThroughStringLambda passThroughStringLambda = PassThroughStringLambda.VARIANT_6;
        jg.c_2.u(itemSlot, "itemSlot");
        this.titleTextStyle = titleTextStyle;
        titleTextTransform = passThroughStringLambda;
        titleLines = 1;
        this.itemSpacing = itemSpacing;
        this.itemStyle = itemStyle;
        this.itemSlot = itemSlot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryGridStyle)) {
            return false;
        }
        GalleryGridStyle galleryGridStyle = (GalleryGridStyle) obj;
        if (!jg.c_2.l(this.titleTextStyle, galleryGridStyle.titleTextStyle)) {
            return false;
        }
        if (!jg.c_2.l(this.titleTextTransform, galleryGridStyle.titleTextTransform)) {
            return false;
        }
        if (this.titleLines != galleryGridStyle.titleLines) {
            return false;
        }
        // itemSpacing is compared through j2.d_2.a rather than with ==, and toString formats it
        // through j2.d_2.b.
        return j2.d_2.a(this.itemSpacing, galleryGridStyle.itemSpacing) && jg.c_2.l(this.itemStyle, galleryGridStyle.itemStyle) && jg.c_2.l(this.itemSlot, galleryGridStyle.itemSlot);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.titleTextStyle.hashCode() * 31;
        // Fields are folded in equals order with 31 as the multiplier: titleTextStyle,
        // titleTextTransform, titleLines, itemSpacing, then itemStyle. itemSlot is added last
        // without a further multiply.
        int iHashCombine = ac.c_2.u(this.titleLines, (this.titleTextTransform.hashCode() + iHashCode) * 31, 31);
        return this.itemSlot.hashCode() + ((this.itemStyle.hashCode() + q1.g0_2.c(this.itemSpacing, iHashCombine, 31)) * 31);
    }

    @Override
    public final String toString() {
        String strDpToString = j2.d_2.b(this.itemSpacing);
        StringBuilder sb2 = new StringBuilder("BridgeGalleryGridStyle(titleTextStyle=");
        sb2.append(this.titleTextStyle);
        sb2.append(", titleTextTransform=");
        sb2.append(this.titleTextTransform);
        sb2.append(", titleLines=");
        sb2.append(this.titleLines);
        sb2.append(", itemSpacing=");
        sb2.append(strDpToString);
        sb2.append(", itemStyle=");
        sb2.append(this.itemStyle);
        sb2.append(", itemSlot=");
        sb2.append(this.itemSlot);
        sb2.append(")");
        return sb2.toString();
    }
}
