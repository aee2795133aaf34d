/*
 * Bundles how an image is drawn: a nullable description, content scale, alpha, alignment and an
 * optional color filter, all compared by value. Its one constructor fills alignment, content scale
 * and alpha from defaults chosen by a bit mask, and it always leaves the color filter null.
 */
package app.image;

import b1.ColorFilter;

import jg.Intrinsics;

import o1.ContentScale;
import o1.ContentScaleDefaults;

import q1.ComposeLayout;

import w0.Alignment;
import w0.AlignmentDefaults;
import w0.BiasAlignment;

public final class ImageParameters {
    public final String contentDescription;
    public final ContentScale contentScale;
    public final float alpha;
    public final Alignment alignment;
    public final ColorFilter colorFilter;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageParameters)) {
            return false;
        }
        ImageParameters imageParameters = (ImageParameters) obj;
        // Float.compare rather than == makes NaN alphas equal each other and keeps 0.0 and -0.0
        // apart.
        return Intrinsics.areEqual(this.contentDescription, imageParameters.contentDescription) && Intrinsics.areEqual(this.alignment, imageParameters.alignment) && Intrinsics.areEqual(this.contentScale, imageParameters.contentScale) && Float.compare(this.alpha, imageParameters.alpha) == 0 && Intrinsics.areEqual(this.colorFilter, imageParameters.colorFilter);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.contentDescription;
        // A null description contributes 0. Fields are folded in the order description, alignment,
        // content scale, alpha, with each step multiplied by 31, and a null color filter adds 0 at
        // the end.
        int iHashFloat = ComposeLayout.hashFloat(this.alpha, (this.contentScale.hashCode() + ((this.alignment.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31)) * 31, 31);
        ColorFilter colorFilter = this.colorFilter;
        return iHashFloat + (colorFilter != null ? colorFilter.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ImageParameters(contentDescription=" + this.contentDescription + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }

    // Bits of defaultMask select the default alignment (2), content scale (4) and full alpha (8)
    public ImageParameters(String contentDescription, BiasAlignment alignment, ContentScale contentScale, int defaultMask) {
        // Defaults are substituted before the null checks, so a null alignment or content scale is
        // accepted only when its bit is set.
        alignment = (defaultMask & 2) != 0 ? AlignmentDefaults.center : alignment;
        contentScale = (defaultMask & 4) != 0 ? ContentScaleDefaults.fit : contentScale;
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        Intrinsics.checkNotNullParameter(contentScale, "contentScale");
        // Without bit 8 alpha is 0.0, not a caller value: mask 14 (2|4|8) gives center, fit and
        // alpha 1.0, while mask 0 keeps the given alignment and scale with alpha 0.0.
        float alpha = (defaultMask & 8) != 0 ? 1.0f : 0.0f;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = null;
    }
}
