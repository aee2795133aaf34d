/*
 * Saves and restores a GalleryImage in a Bundle for the Evernote state-saving library, with one
 * Bundle entry per field.
 */
package com.cysanix.rugbyunion.data.sotic.model

import android.os.Bundle
import com.evernote.android.state.Bundler

open class GalleryImageBundler: Bundler<GalleryImage> {
    /**
     * The key argument is unused. Values come from fixed entry names, and a missing entry comes
     * back as an empty string.
     */
    override fun get(key: String, b: Bundle): GalleryImage? {
        return GalleryImage(b?.getString("url", ""),
                    b?.getString("hi", ""),
                    b?.getString("thumb", ""),
                    b?.getString("caption", ""))
    }

    override fun put(key: String, item: GalleryImage, b: Bundle) {
        b?.putString("url", item?.imageUrl)
        b?.putString("hi", item?.imageHiResUrl)
        b?.putString("thumb", item?.imageThumbUrl)
        b?.putString("caption", item?.caption)
    }
}
