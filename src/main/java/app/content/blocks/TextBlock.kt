package app.content.blocks

import android.content.res.Resources
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme3.AppTheme
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.R
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableTheme
import io.noties.markwon.linkify.LinkifyPlugin

/** Kotlin form of TextBlockKt.java: a text block as HTML in a WebView or as markdown in a TextView, then its sponsor. */
@Composable
fun RenderTextBlock(scope: ThemeSource, block: ContentBlock.TextBlock, modifier: Modifier = Modifier, style: TextBlockStyle = AppTheme.LocalBlockStyles.current.textBlockStyle) {
    Column(modifier) {
        if (block.isHtml) RenderHtmlText(Modifier.fillMaxWidth(), block, style) else RenderMarkdownText(Modifier.fillMaxWidth(), block, style)
        block.sponsor?.let { BlockSponsor(it) }
    }
}

/** Markdown in a TextView; the renderer (core, link colour, linkify, tables with 4 dp cell padding and 1 dp borders) is built once. */
@Composable
fun RenderMarkdownText(modifier: Modifier, block: ContentBlock.TextBlock, style: TextBlockStyle) {
    val context = LocalContext.current
    val markwon = remember {
        val density = context.resources.displayMetrics.density
        val tableTheme = TableTheme.Builder().tableCellPadding((4 * density + 0.5f).toInt()).tableBorderWidth((1 * density + 0.5f).toInt()).build()
        Markwon.builder(context).usePlugin(CorePlugin.create()).usePlugin(TextBlockStylePlugin(style)).usePlugin(LinkifyPlugin.create())
            .usePlugin(TablePlugin.create(tableTheme)).build()
    }
    AndroidView(factory = { TextView(it).apply { setTextColor(style.textColor.toArgb()) } }, modifier = modifier, update = { markwon.setMarkdown(it, block.text.orEmpty()) })
}

/** HTML in the block WebView, wrapped in the app's article CSS. */
@Composable
fun RenderHtmlText(modifier: Modifier, block: ContentBlock.TextBlock, style: TextBlockStyle) {
    val factory = remember(style) { WebViewFactory(style) }
    AndroidView(factory = factory, modifier = modifier, update = TextBlockWebViewUpdate(block))
}

/** "" for null; else a whole HTML page with the article CSS (raw resource) in its head and this text as its body. */
fun String?.wrapInHtmlTemplate(resources: Resources): String {
    if (this == null) return ""
    val css = resources.openRawResource(R.raw.bridge_ui_compose_article_default_css).bufferedReader().use { it.readText() }
    return "<html>\n<head>\n<style type=\"text/css\">\n$css\n</style>\n</head>\n<body>\n$this\n</body>\n</html>"
}
