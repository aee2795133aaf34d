package app.content.blocks

import androidx.compose.ui.graphics.toArgb
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

/** Kotlin form of TextBlockStylePlugin.java: gives markdown links the block style's link colour. */
class TextBlockStylePlugin(val style: TextBlockStyle) : AbstractMarkwonPlugin() {
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.linkColor(style.linkColor.toArgb())
    }
}
