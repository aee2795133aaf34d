/*
 * Holds a thumbnail URL with its width and height, parcelled as a string and then two ints; the
 * constructor reads them in that order, and a null URL comes back as an empty string.
 */
package com.cysanix.rugbyunion.data.video.tv.model

import android.os.Parcel
import android.os.Parcelable

class TvVideoThumbnail(
        var url: String,
        var width: Int,
        var height: Int
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readInt(),
            source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        this?.writeString(url)
        this?.writeInt(width)
        this?.writeInt(height)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvVideoThumbnail> = object : Parcelable.Creator<TvVideoThumbnail> {
            override fun createFromParcel(source: Parcel): TvVideoThumbnail = TvVideoThumbnail(source)
            override fun newArray(size: Int): Array<TvVideoThumbnail?> = arrayOfNulls(size)
        }
    }
}
