/*
 * Parcelable model for one gallery image's URLs and caption, so that images can travel inside a
 * Gallery's parcelled list or between Android components.
 */
package com.cysanix.rugbyunion.data.sotic.model

import android.os.Parcel
import android.os.Parcelable

open class GalleryImage(
    var imageUrl: String? = null,
    var imageHiResUrl: String? = null,
    var imageThumbUrl: String? = null,
    var caption: String? = null
): Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them: standard URL, hi-res URL, thumbnail
     * URL, caption. Reordering only one side would scramble the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(imageUrl)
        dest?.writeString(imageHiResUrl)
        dest?.writeString(imageThumbUrl)
        dest?.writeString(caption)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryImage> = object : Parcelable.Creator<GalleryImage> {
            override fun createFromParcel(parcel: Parcel): GalleryImage {
                return GalleryImage(parcel)
            }

            override fun newArray(size: Int): Array<GalleryImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
