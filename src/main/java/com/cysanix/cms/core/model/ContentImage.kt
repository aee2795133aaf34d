/*
 * Copies a content block's id, title, content, image, thumbnail and link into a Parcelable, which
 * @Parcelize implements.
 */
package com.cysanix.cms.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ContentImage(
    val id: String?,
    val title: String?,
    val content: String?,
    val image: String?,
    val imageThumbnail: String?,
    val link: String?
) : Parcelable {
    companion object {
        fun fromContent(content: CmsContent): ContentImage {
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return ContentImage(content.id, content.title, content.content, content.image, content.imageThumbnail, content.link)
        }
    }
}
