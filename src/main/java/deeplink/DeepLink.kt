package deeplink

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * A link into the app, `<scheme>://<section>[/<id>]`, from a launch intent, a push payload or a
 * CMS block. It travels between activities as its text.
 */
open class DeepLink(private val link: String) : Parcelable {
    fun url(): String = link

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(link)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLink> {
            override fun createFromParcel(source: Parcel) = source.readString().orEmpty().let { DeepLinkParser.parse(it) ?: DeepLink(it) }
            override fun newArray(size: Int) = arrayOfNulls<DeepLink>(size)
        }

        /** The deep link an intent was started with (its data), if any. */
        fun from(intent: Intent): DeepLink? = intent.dataString?.let { DeepLinkParser.parse(it) }
    }
}

/** A link to a section of the app (`news`, `video`, `matches`), with an optional item id. */
class ContentDeepLink(link: String, val section: String, val id: String?) : DeepLink(link) {
    val key: String get() = section
}

object DeepLinkParser {
    /** Null for text that is no link or is a web link (http, https): those open as web links. */
    fun parse(link: String): DeepLink? {
        val uri = android.net.Uri.parse(link.trim())
        val scheme = uri.scheme ?: return null
        if (scheme == "http" || scheme == "https" || !uri.isHierarchical) return null
        val parts = listOfNotNull(uri.host?.takeIf { it.isNotEmpty() }) + uri.pathSegments
        return if (parts.isEmpty()) DeepLink(link) else ContentDeepLink(link, parts[0], parts.getOrNull(1))
    }

    fun parseFrom(link: String?): ContentDeepLink? = link?.let { parse(it) } as? ContentDeepLink
}
