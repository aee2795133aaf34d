/*
 * Holds one static default item slot, created once from ImageGalleryComposable.instance.
 */
package app.content.blocks;

public abstract class GalleryGridDefaults {
    public static final s0.b_2 defaultSlot = d5.i0_2.T(123896859, ImageGalleryComposable.instance, false);
}
