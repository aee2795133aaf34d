/*
 * Rebuilds gallery objects from a Parcel by reading fields in a fixed order, which must match the
 * order they were written in.
 */
package ib;

import android.os.Parcel;
import android.os.Parcelable;

import com.cysanix.bridge.ui.compose.gallery.GalleryImage;
import com.cysanix.bridge.ui.compose.gallery.GalleryItem;

import java.util.ArrayList;

/** Parcelable creator for the gallery's extras: 4 reads a GalleryItem, 5 a GalleryImage (in their write order). */
public final class e_2 implements Parcelable.Creator<Object> {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any kind other than 4 falls through to reading a single image, not only kind 5.
        if (kind == 4) {
            String id = parcel.readString();
            String title = parcel.readString();
            String clientId = parcel.readString();
            // The count comes after id, title and clientId. For example, a count of 2 reads two
            // images of seven strings each. A negative count makes the ArrayList constructor
            // throw.
            int count = parcel.readInt();
            ArrayList<GalleryImage> images = new ArrayList<>(count);
            for (int i = 0; i < count; i++) images.add(readImage(parcel));
            return new GalleryItem(id, title, clientId, images);
        }
        return readImage(parcel);
    }

    private static GalleryImage readImage(Parcel parcel) {
        // Java evaluates arguments left to right, so the seven reads fill the constructor
        // parameters in order.
        return new GalleryImage(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows the same kind rule as createFromParcel: 4 gives GalleryItem,
        // anything else GalleryImage.
        return kind == 4 ? new GalleryItem[size] : new GalleryImage[size];
    }
}
