/*
 * Parcelable model for a fixture's gallery. writeToParcel writes the fixture id, title, link and
 * image list in that order, and the Parcel constructor, which CREATOR calls, reads them back in
 * the same order.
 */
package com.cysanix.rugbyunion.data.sotic.model

import android.os.Parcel
import android.os.Parcelable

open class Gallery(
    var fixtureId: Int? = null,
    var title: String? = null,
    var link: String? = null,
    var images: List<GalleryImage>? = emptyList()
) : Parcelable {

    /**
     * The read order must match writeToParcel exactly, because Parcel values are positional.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<GalleryImage>().apply {
            parcel.readList(this, GalleryImage::class.java.classLoader)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null fixtureId is written as 0, so after a round trip it comes back as 0, not null.
        parcel?.writeInt(fixtureId ?: 0)
        parcel?.writeString(title)
        parcel?.writeString(link)
        parcel?.writeList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gallery> = object : Parcelable.Creator<Gallery> {
            override fun createFromParcel(parcel: Parcel): Gallery {
                return Gallery(parcel)
            }

            override fun newArray(size: Int): Array<Gallery?> {
                return arrayOfNulls(size)
            }
        }
    }
}
