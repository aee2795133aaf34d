/*
 * Groups a video's content entries and thumbnails, and parcels them as two lists, content first
 * and then thumbnail. The Parcel constructor fills new ArrayLists with readList, using each
 * element class's loader, so every element is rebuilt through its own CREATOR.
 */
package com.cysanix.rugbyunion.data.video.tv.model

import android.os.Parcel
import android.os.Parcelable

class TvVideoMedia(
        var content: List<TvVideoContent>,
        var thumbnail: List<TvVideoThumbnail>
) : Parcelable {

    constructor(source: Parcel) : this(
            ArrayList<TvVideoContent>().apply { source.readList(this, TvVideoContent::class.java.classLoader) },
            ArrayList<TvVideoThumbnail>().apply { source.readList(this, TvVideoThumbnail::class.java.classLoader) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // This write order must match the order of the constructor's reads.
        this?.writeList(content)
        this?.writeList(thumbnail)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvVideoMedia> = object : Parcelable.Creator<TvVideoMedia> {
            override fun createFromParcel(source: Parcel): TvVideoMedia = TvVideoMedia(source)
            override fun newArray(size: Int): Array<TvVideoMedia?> = arrayOfNulls(size)
        }
    }
}
