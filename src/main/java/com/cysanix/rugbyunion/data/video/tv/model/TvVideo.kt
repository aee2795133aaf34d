/*
 * Represents one feed video and lets it pass through an Android Parcel. writeToParcel writes the
 * published time, title, description and media in that order, and the Parcel constructor reads
 * them back in the same order, so both must change together.
 */
package com.cysanix.rugbyunion.data.video.tv.model

import android.os.Parcel
import android.os.Parcelable

class TvVideo(
        var publishedTime: Long,
        var title: String,
        var description: String,
        var media: TvVideoMedia
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readParcelable<TvVideoMedia>(TvVideoMedia::class.java.classLoader)!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        this?.writeLong(publishedTime)
        this?.writeString(title)
        this?.writeString(description)
        this?.writeParcelable(media, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvVideo> = object : Parcelable.Creator<TvVideo> {
            override fun createFromParcel(source: Parcel): TvVideo = TvVideo(source)
            override fun newArray(size: Int): Array<TvVideo?> = arrayOfNulls(size)
        }
    }
}
