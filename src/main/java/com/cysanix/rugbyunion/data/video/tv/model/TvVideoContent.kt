/*
 * Holds one media URL and its type, parcelled as two strings that are written and read in the same
 * order; a null string read back becomes an empty string.
 */
package com.cysanix.rugbyunion.data.video.tv.model

import android.os.Parcel
import android.os.Parcelable

class TvVideoContent(
        var url: String,
        var type: String
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        this?.writeString(url)
        this?.writeString(type)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvVideoContent> = object : Parcelable.Creator<TvVideoContent> {
            // CREATOR is the entry point Android uses to rebuild instances from a Parcel.
            override fun createFromParcel(source: Parcel): TvVideoContent = TvVideoContent(source)
            override fun newArray(size: Int): Array<TvVideoContent?> = arrayOfNulls(size)
        }
    }
}
