/*
 * Parcelable gallery passed to GalleryActivity: id, optional title, clientId and an ordered list
 * of GalleryImage. writeToParcel writes the three strings, then the image count, then each image
 * through its own writeToParcel. equals and hashCode cover all four fields, including list order.
 */
package com.cysanix.bridge.ui.compose.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import ib.e_2;

import jg.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GalleryItem implements Parcelable {

    public static final Parcelable.Creator CREATOR = new e_2(4);

    public final String id;
    public final String title;
    public final String clientId;
    public final List<GalleryImage> images;

    public GalleryItem(String id, String title, String clientId, List<GalleryImage> images) {
        // id and clientId go through Intrinsics.u, while title stays nullable. images is stored as
        // given, and hashCode and writeToParcel call it directly.
        Intrinsics.u(id, "id");
        Intrinsics.u(clientId, "clientId");
        this.id = id;
        this.title = title;
        this.clientId = clientId;
        this.images = images;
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
        if (!(obj instanceof GalleryItem)) {
            return false;
        }
        GalleryItem other = (GalleryItem) obj;
        return Intrinsics.l(this.id, other.id) && Intrinsics.l(this.title, other.title) && Intrinsics.l(this.clientId, other.clientId) && Intrinsics.l(this.images, other.images);
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        String titleValue = this.title;
        // Computes ((id×31 + title)×31 + clientId)×31 + images, with a null title counting 0.
        // Reordering images changes the result, since the list's own hash depends on order.
        return this.images.hashCode() + ((hash + (titleValue == null ? 0 : titleValue.hashCode())) * 31 + this.clientId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The label reads "BridgeGalleryItem", unlike the class name.
        return "BridgeGalleryItem(id=" + this.id + ", title=" + this.title + ", clientId=" + this.clientId + ", images=" + this.images + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.u(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.clientId);
        List<GalleryImage> list = this.images;
        // The size is written before the elements so that a reader knows how many images follow.
        // An empty list writes just 0. Each image receives the same flags.
        parcel.writeInt(list.size());
        Iterator<GalleryImage> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }
}
