/*
 * Parcelable value holding one gallery image: an id plus optional URLs, texts and links.
 * GalleryItem writes a list of these into its own parcel, and GalleryActivity copies each into a
 * ContentBlock.ImageBlock. equals and hashCode cover all seven fields, so duplicates compare
 * equal.
 */
package com.cysanix.bridge.ui.compose.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import ib.e_2;

import jg.Intrinsics;

public final class GalleryImage implements Parcelable {

    public static final Parcelable.Creator CREATOR = new e_2(5);

    public final String id;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String title;
    public final String caption;
    public final String link;
    public final String deepLink;

    /**
     * Only id is passed to Intrinsics.u. The other six fields may be null, and hashCode treats
     * them that way, mapping null to 0. A null id would make hashCode throw, because id.hashCode()
     * is called directly.
     */
    public GalleryImage(String id, String imageUrl, String thumbnailUrl, String title, String caption, String link, String deepLink) {
        Intrinsics.u(id, "id");
        this.id = id;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.caption = caption;
        this.link = link;
        this.deepLink = deepLink;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryImage)) {
            return false;
        }
        GalleryImage galleryImage = (GalleryImage) obj;
        // Compares all seven strings pairwise with Intrinsics.l, in declaration order, and returns
        // false at the first difference.
        return Intrinsics.l(this.id, galleryImage.id) && Intrinsics.l(this.imageUrl, galleryImage.imageUrl) && Intrinsics.l(this.thumbnailUrl, galleryImage.thumbnailUrl) && Intrinsics.l(this.title, galleryImage.title) && Intrinsics.l(this.caption, galleryImage.caption) && Intrinsics.l(this.link, galleryImage.link) && Intrinsics.l(this.deepLink, galleryImage.deepLink);
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with factor 31 over the seven fields in declaration order, using 0 for
        // null. For example, with every optional field null the result is id.hashCode() × 31^6,
        // wrapping on int overflow.
        int hash = this.id.hashCode() * 31;
        String imageUrlValue = this.imageUrl;
        int hash2 = (hash + (imageUrlValue == null ? 0 : imageUrlValue.hashCode())) * 31;
        String thumbnailUrlValue = this.thumbnailUrl;
        int hash3 = (hash2 + (thumbnailUrlValue == null ? 0 : thumbnailUrlValue.hashCode())) * 31;
        String titleValue = this.title;
        int hash4 = (hash3 + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String captionValue = this.caption;
        int hash5 = (hash4 + (captionValue == null ? 0 : captionValue.hashCode())) * 31;
        String linkValue = this.link;
        int hash6 = (hash5 + (linkValue == null ? 0 : linkValue.hashCode())) * 31;
        String deepLinkValue = this.deepLink;
        return hash6 + (deepLinkValue != null ? deepLinkValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label is "Image(", not the class name, so log searches must use that prefix.
        StringBuilder builder = new StringBuilder("Image(id=");
        builder.append(this.id);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", thumbnailUrl=");
        builder.append(this.thumbnailUrl);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", caption=");
        builder.append(this.caption);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", deepLink=");
        builder.append(this.deepLink);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.u(parcel, "out");
        // Writes exactly seven strings in declaration order. Any code reading this parcel must
        // read them back in the same order and count, or later fields shift.
        parcel.writeString(this.id);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.caption);
        parcel.writeString(this.link);
        parcel.writeString(this.deepLink);
    }
}
