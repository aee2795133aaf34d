/*
 * Describes a gallery carousel: title styling, background color, image-count styling, spacing
 * between items, a nested BridgeGalleryCarouselItemStyle for the cards, and an item slot. Six
 * values come from the constructor. titleTextTransform, titleLines and showImageCount are fixed
 * there, so every instance carries the same three values. equals, hashCode and toString all walk
 * the nine fields in declaration order.
 */
package app.content.blocks;

public final class BridgeGalleryCarouselStyle {
    public final w1.a0_2 titleTextStyle;
    public final wg.k_2 titleTextTransform;
    public final int titleLines;
    public final long backgroundColor;
    public final w1.a0_2 imageCountTextStyle;
    public final boolean showImageCount;
    public final float itemSpacing;
    public final BridgeGalleryCarouselItemStyle itemStyle;
    /**
     * Declared as wg.q_2, although the constructor accepts an s0.b_2 and stores it here unchanged.
     */
    public final wg.q_2 itemSlot;

    public BridgeGalleryCarouselStyle(w1.a0_2 titleTextStyle, long backgroundColor, w1.a0_2 imageCountTextStyle, float itemSpacing, BridgeGalleryCarouselItemStyle itemStyle, s0.b_2 itemSlot) {
        jg.c_2.u(itemSlot, "itemSlot");
        this.titleTextStyle = titleTextStyle;
        // The title transform is not a parameter, so callers of this constructor cannot choose how
        // the title text is transformed.
        this.titleTextTransform = PassThroughStringLambda.GALLERY_TITLE;
        // titleLines is always 1 and showImageCount always true, yet both still take part in
        // equals and hashCode.
        this.titleLines = 1;
        this.backgroundColor = backgroundColor;
        this.imageCountTextStyle = imageCountTextStyle;
        this.showImageCount = true;
        this.itemSpacing = itemSpacing;
        this.itemStyle = itemStyle;
        this.itemSlot = itemSlot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BridgeGalleryCarouselStyle)) {
            return false;
        }
        BridgeGalleryCarouselStyle bridgeGalleryCarouselStyle = (BridgeGalleryCarouselStyle) other;
        if (!jg.c_2.l(this.titleTextStyle, bridgeGalleryCarouselStyle.titleTextStyle)) {
            return false;
        }
        if (!jg.c_2.l(this.titleTextTransform, bridgeGalleryCarouselStyle.titleTextTransform)) {
            return false;
        }
        if (this.titleLines != bridgeGalleryCarouselStyle.titleLines) {
            return false;
        }
        if (!b1.q_2.c(this.backgroundColor, bridgeGalleryCarouselStyle.backgroundColor)) {
            return false;
        }
        if (!jg.c_2.l(this.imageCountTextStyle, bridgeGalleryCarouselStyle.imageCountTextStyle)) {
            return false;
        }
        if (this.showImageCount != bridgeGalleryCarouselStyle.showImageCount) {
            return false;
        }
        if (!j2.d_2.a(this.itemSpacing, bridgeGalleryCarouselStyle.itemSpacing)) {
            return false;
        }
        if (!jg.c_2.l(this.itemStyle, bridgeGalleryCarouselStyle.itemStyle)) {
            return false;
        }
        return jg.c_2.l(this.itemSlot, bridgeGalleryCarouselStyle.itemSlot);
    }

    @Override
    public final int hashCode() {
        // Running hash: start from titleTextStyle, fold in titleTextTransform, then multiply by
        // 31. Each helper call after that receives the next field, the running result and 31.
        // itemSlot is added last without a final multiply.
        int result = (this.titleTextStyle.hashCode() * 31 + this.titleTextTransform.hashCode()) * 31;
        result = ac.c_2.u(this.titleLines, result, 31);
        result = q1.g0_2.d(this.backgroundColor, result, 31);
        result = g0.f_2.f(this.imageCountTextStyle, result, 31);
        result = q1.g0_2.e(this.showImageCount, result, 31);
        result = q1.g0_2.c(this.itemSpacing, result, 31);
        // itemStyle is dereferenced directly, so its own hashCode decides this step and a null
        // itemStyle throws here.
        result = (this.itemStyle.hashCode() + result) * 31;
        return this.itemSlot.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BridgeGalleryCarouselStyle(titleTextStyle=" + this.titleTextStyle + ", titleTextTransform=" + this.titleTextTransform + ", titleLines=" + this.titleLines + ", backgroundColor=" + b1.q_2.i(this.backgroundColor) + ", imageCountTextStyle=" + this.imageCountTextStyle + ", showImageCount=" + this.showImageCount + ", itemSpacing=" + j2.d_2.b(this.itemSpacing) + ", itemStyle=" + this.itemStyle + ", itemSlot=" + this.itemSlot + ')';
    }
}
