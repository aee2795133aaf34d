package assets.fetch

import android.content.Context
import android.graphics.Typeface
import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import java.io.File
import java.net.URL

/** Downloads the fonts that Bridge themes name and keeps them as files under the app's files folder. */
class FontHelper(context: Context) {
    private val folder = File(context.filesDir, "bridge_fonts")

    fun fileFor(name: String): File = File(folder, name)

    fun getFontFile(name: String): File = fileFor(name)

    fun downloadFont(url: String, name: String) {
        folder.mkdirs()
        val part = File(folder, "$name.part")
        URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
        part.renameTo(fileFor(name))
    }

    /** The theme font's typeface, downloaded first when it is not stored yet. */
    fun fetchSystemFont(font: BridgeThemeFont): Typeface {
        if (!fileFor(font.name).exists()) downloadFont(font.url, font.name)
        return Typeface.createFromFile(fileFor(font.name))
    }
}
