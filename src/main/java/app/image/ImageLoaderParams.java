/*
 * Carries what an image load needs: the source URL, placeholder and error images, and flags for
 * cross-fading and resizing, all compared and hashed by value. The constructor rejects a null
 * placeholder or error through Intrinsics checks but stores the URL unchecked.
 */
package app.image;

import g0.ColorStateFactory;

import jg.Intrinsics;

import q1.ComposeLayout;

import app.url.ImageData;
import app.url.ImageSource;
import app.url.Url;

public final class ImageLoaderParams {
    public final ImageData data;
    public final ImageSource placeholder;
    public final ImageSource error;
    public final boolean crossFade;
    public final boolean resizeBridgeImages;

    public ImageLoaderParams(Url url, ImageSource placeholder, ImageSource error, boolean crossFade, boolean resizeBridgeImages) {
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(error, "error");
        // The Url is kept in a field typed as ImageData. hashCode dereferences it, so a null URL
        // makes hashing throw.
        this.data = url;
        this.placeholder = placeholder;
        this.error = error;
        this.crossFade = crossFade;
        this.resizeBridgeImages = resizeBridgeImages;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLoaderParams)) {
            return false;
        }
        ImageLoaderParams imageLoaderParams = (ImageLoaderParams) obj;
        // Uses the same five fields as hashCode. The URL and images go through null-safe areEqual,
        // and the flags through ==.
        return Intrinsics.areEqual(this.data, imageLoaderParams.data) && Intrinsics.areEqual(this.placeholder, imageLoaderParams.placeholder) && Intrinsics.areEqual(this.error, imageLoaderParams.error) && this.crossFade == imageLoaderParams.crossFade && this.resizeBridgeImages == imageLoaderParams.resizeBridgeImages;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode = this.data.hashCode() * 31;
        int iHashCode2 = (this.placeholder.hashCode() + iHashCode) * 31;
        return Boolean.hashCode(this.resizeBridgeImages) + ComposeLayout.hashBoolean(this.crossFade, (this.error.hashCode() + iHashCode2) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageLoaderParams(data=");
        sb.append(this.data);
        sb.append(", placeholder=");
        sb.append(this.placeholder);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", crossFade=");
        sb.append(this.crossFade);
        sb.append(", resizeBridgeImages=");
        // The last flag and the closing parenthesis text are passed to ColorStateFactory.finish,
        // which produces the returned string.
        return ColorStateFactory.finish(sb, this.resizeBridgeImages, ")");
    }
}
