/*
 * Renders a text block as a column holding either an HTML body or a markdown body, chosen by
 * isHtml(), followed by an optional sponsor footnote. Both bodies go through `k2.i_2.a` with a
 * factory and an updater. The markdown path builds a renderer from a plugin list that includes
 * `TextBlockStylePlugin`, then pairs a `TextViewFactory` with `HtmlTextViewUpdater`. The HTML path
 * pairs `WebViewFactory` with `TextBlockWebViewUpdate`. The style comes from the caller or from
 * `AppTheme.LocalBlockStyles`. `wrapInHtmlTemplate` wraps an HTML fragment in a full page whose
 * style sheet is read from a raw resource.
 */
package app.content.blocks;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.theme3.AppTheme;
import app.theme3.PollUiState;
import app.theme3.ThemeSource;
import app.theme3.Typography;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.Sponsor;
import com.cysanix.rugby.leinster.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import l0.u2_2;

public abstract class TextBlockKt {

    public static final void RenderTextBlock(ThemeSource whetstoneScope, ContentBlock.TextBlock textBlock, w0.o_2 modifier2, TextBlockStyle textBlockStyle, l0.m_2 composer, int changed, int changed1) {
        TextBlockStyle textBlockStyle2;
        w0.o_2 modifier;
        int changedFlags;
        jg.c_2.u(whetstoneScope, "scope");
        jg.c_2.u(textBlock, "block");
        l0.b0_2 composer2 = (l0.b0_2) composer;
        composer2.b0(961712102);
        w0.l_2 fillModifiers = w0.l_2.c;
        // Bit 4 of changed1 marks the modifier as omitted and bit 8 marks the style as omitted.
        if ((changed1 & 4) != 0) {
            modifier = fillModifiers;
        } else {
            modifier = modifier2;
        }
        if ((changed1 & 8) != 0) {
            composer2.a0(1067929571);
            PollUiState blockStyles = (PollUiState) composer2.l(AppTheme.LocalBlockStyles);
            composer2.t(false);
            textBlockStyle2 = (TextBlockStyle) blockStyles.textBlockState.getValue();
            // A theme-supplied style clears the 0x1c00 bits of changed. changedFlags is then the
            // source of the flag arguments passed to the body calls.
            changedFlags = changed & ~0x1c00;
        } else {
            textBlockStyle2 = textBlockStyle;
            changedFlags = changed;
        }
        int columnFlags = changedFlags >> 6 & 0xe;
        composer2.a0(-483455358);
        o1.h0_2 columnMeasurePolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, composer2);
        composer2.a0(-1323940314);
        int effectiveCompositeKeyHash = composer2.N;
        l0.w1_2 localMap = composer2.o();
        q1.k_2 constructor = q1.l_2.b;
        s0.b_2 materializerOf = androidx.compose.ui.layout.a_2.l(modifier);
        // The masks leave no bit of columnFlags in the result: its bits move to 13–15 while 0x1c00
        // keeps 10–12. materializerFlags is therefore 6 for every input, and the first argument
        // below is (6 >> 3) & 0x70 = 0.
        int materializerFlags = (columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(composer2.a instanceof l0.e_2)) {
            d5.i0_2.l0();
            throw null;
        }
        composer2.d0();
        if (composer2.M) {
            composer2.n(constructor);
        } else {
            composer2.o0();
        }
        d5.i0_2.s0(composer2, columnMeasurePolicy, q1.l_2.e);
        d5.i0_2.s0(composer2, localMap, q1.l_2.d);
        q1.j_2 setCompositeKeyHash = q1.l_2.f;
        if (composer2.M || !jg.c_2.l(composer2.E(), effectiveCompositeKeyHash)) {
            q1.g0_2.m(effectiveCompositeKeyHash, composer2, effectiveCompositeKeyHash, setCompositeKeyHash);
        }
        q1.g0_2.n(materializerFlags >> 3 & 0x70, materializerOf, new u2_2(composer2), composer2, 2058660585);
        // Exactly one body is rendered: HTML when isHtml() is true, markdown otherwise. Each
        // branch sits in its own group. Both pass ((changedFlags >> 3) & 896) | 70, so
        // changedFlags 0 gives 70 and changedFlags 0x400 gives 0x80 | 70 = 198.
        if (textBlock.isHtml()) {
            composer2.a0(-2000638910);
            RenderHtmlText(androidx.compose.foundation.layout.c_2.d(fillModifiers, 1.0f), textBlock, textBlockStyle2, composer2, ((changedFlags >> 3) & 896) | 70);
            composer2.t(false);
        } else {
            composer2.a0(-2000638792);
            RenderMarkdownText(androidx.compose.foundation.layout.c_2.d(fillModifiers, 1.0f), textBlock, textBlockStyle2, composer2, ((changedFlags >> 3) & 896) | 70);
            composer2.t(false);
        }
        Sponsor sponsor = textBlock.getSponsor();
        composer2.a0(731541031);
        // A sponsor is drawn only when it is non-null, as a one-element list aligned with
        // `w0.a_2.O` in footnote typography.
        if (sponsor != null) {
            w0.o_2 modifier3 = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(fillModifiers, 8), null, 3);
            w0.e_2 horizontalAlignment = w0.a_2.O;
            jg.c_2.u(modifier3, "<this>");
            w0.o_2 wrapContentSizeAlign = modifier3.l(new HorizontalAlignElement(horizontalAlignment));
            List listOf = kg.q_2.W(sponsor);
            composer2.a0(-865136112);
            Typography typography = (Typography) composer2.l(AppTheme.LocalTypography);
            composer2.t(false);
            l3_2.f(wrapContentSizeAlign, listOf, typography.getFootnote(), composer2, 64, 0);
        }
        q1.g0_2.q(composer2, false, false, true, false);
        composer2.t(false);
        l0.c2_2 restartScope = composer2.v();
        if (restartScope != null) {
            // The restart keeps the resolved modifier and style, with the caller's original flags.
            restartScope.d = new TextBlockRestart(whetstoneScope, textBlock, modifier, textBlockStyle2, changed, changed1);
        }
    }

    public static final void RenderMarkdownText(w0.o_2 modifier2, ContentBlock.TextBlock textBlock, TextBlockStyle textBlockStyle, l0.m_2 composer, int changed) {
        l0.b0_2 composer2 = (l0.b0_2) composer;
        composer2.b0(103448539);
        Context currentContext = (Context) composer2.l(r1.q0_2.b);
        composer2.a0(1226828422);
        Object it = composer2.E();
        io.sentry.hints.i_2 empty = l0.l_2.A;
        // The renderer is built only when the slot holds the empty marker, with no key. Its
        // `TextBlockStylePlugin` therefore keeps the textBlockStyle passed at that first build.
        if (it == empty) {
            uf.c_2 builder = new uf.c_2(currentContext);
            vf.b_2 corePlugin = new vf.b_2();
            ArrayList plugins = builder.b;
            plugins.add(corePlugin);
            plugins.add(new TextBlockStylePlugin(textBlockStyle));
            plugins.add(new ag.b_2());
            float density = currentContext.getResources().getDisplayMetrics().density;
            yf.f_2 tableTheme = new yf.f_2();
            // Sizes are converted from density-independent units to pixels by multiplying by
            // density and adding 0.5 before truncation. At density 2.0, 4 units give (int) 8.5 = 8
            // and 1 unit gives 2.
            tableTheme.a = (int) ((4 * density) + 0.5f);
            tableTheme.b = 0;
            tableTheme.c = (int) ((1 * density) + 0.5f);
            tableTheme.d = 0;
            tableTheme.e = 0;
            tableTheme.f = 0;
            plugins.add(new yf.b_2(tableTheme));
            if (plugins.isEmpty()) {
                throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
            }
            uf.k_2 pluginRegistry = new uf.k_2(plugins);
            // Each plugin is passed to `pluginRegistry.a`. The order used afterwards is read back
            // from `pluginRegistry.b`, not from the list as added.
            for (uf.a_2 pluginCandidate : (ArrayList<uf.a_2>) plugins) {
                pluginRegistry.a(pluginCandidate);
            }
            ArrayList orderedPluginsCandidate = pluginRegistry.b;
            p.j_2 builder2 = new p.j_2(15);
            float density2 = builder.a.getResources().getDisplayMetrics().density;
            vf.e_2 defaults = new vf.e_2();
            defaults.f = -1;
            defaults.g = -1;
            // The defaults are 8, 24, 4, 1, 1 and 4 units scaled by the same density rounding. At
            // density 1.0 they are 8, 24, 4, 1, 1 and 4 pixels.
            defaults.e = (int) ((8 * density2) + 0.5f);
            defaults.b = (int) ((24 * density2) + 0.5f);
            defaults.c = (int) ((4 * density2) + 0.5f);
            defaults.d = (int) ((1 * density2) + 0.5f);
            defaults.f = (int) ((1 * density2) + 0.5f);
            defaults.g = (int) ((4 * density2) + 0.5f);
            uf.h_2 pluginRegistry2 = new uf.h_2();
            androidx.lifecycle.i0_2 nodeConfig = new androidx.lifecycle.i0_2(1);
            // Each plugin, in registry order, configures builder2, defaults, pluginRegistry2 and
            // nodeConfig in that order. A later plugin can therefore overwrite what an earlier one
            // set.
            for (uf.a_2 plugin2 : (ArrayList<uf.a_2>) orderedPluginsCandidate) {
                plugin2.e(builder2);
                plugin2.g(defaults);
                plugin2.h(pluginRegistry2);
                plugin2.f(nodeConfig);
            }
            // The theme is built from defaults after every plugin's g has run, so the link colour
            // set by `TextBlockStylePlugin` is included.
            vf.e_2 theme = new vf.e_2(defaults);
            Map unmodifiableMap = Collections.unmodifiableMap(nodeConfig.a);
            l1.b0_2 props = new l1.b0_2(unmodifiableMap);
            b6.p_2 firstFactory = new b6.p_2(26);
            b6.p_2 secondFactory = new b6.p_2(25);
            a6.c_2 resolver = new a6.c_2(null);
            uf.d_2 renderProps = new uf.d_2();
            renderProps.a = theme;
            renderProps.b = firstFactory;
            renderProps.c = secondFactory;
            renderProps.d = resolver;
            renderProps.e = props;
            uf.h_2 registry = new uf.h_2(pluginRegistry2, renderProps);
            TextView.BufferType bufferType = builder.c;
            al.a_2 parser = new al.a_2(builder2);
            List pluginList = Collections.unmodifiableList(orderedPluginsCandidate);
            boolean useSpannable = builder.d;
            uf.e_2 renderer = new uf.e_2(bufferType, parser, registry, pluginList, useSpannable);
            composer2.m0(renderer);
            it = renderer;
        }
        uf.b_2 renderer2 = (uf.b_2) it;
        composer2.t(false);
        jg.c_2.q(renderer2);
        composer2.a0(1226828959);
        // The factory is rebuilt when the 0x380 bits of changed equal 0x100, without asking
        // `composer2.f`. When those bits are 0, `composer2.f(textBlockStyle)` decides. When they
        // are 0x180 or 0x080, the cached factory is kept unless the slot is empty.
        boolean shouldUpdateOptions = (changed & 0x380 ^ 0x180) > 256 && composer2.f(textBlockStyle) || (changed & 0x180) == 256;
        Object factoryCandidate = composer2.E();
        if (shouldUpdateOptions || factoryCandidate == empty) {
            factoryCandidate = new TextViewFactory(textBlockStyle);
            composer2.m0(factoryCandidate);
        }
        wg.k_2 factory = (wg.k_2) factoryCandidate;
        composer2.t(false);
        // The flag argument moves changed's low bits up by 3 and keeps 0x70. For example, changed
        // 6 gives 48.
        k2.i_2.a(factory, modifier2, new HtmlTextViewUpdater(renderer2, textBlock), composer2, (changed << 3) & 112, 0);
        l0.c2_2 restartScope = composer2.v();
        if (restartScope != null) {
            restartScope.d = new MarkdownTextRestart(modifier2, textBlock, textBlockStyle, changed);
        }
    }

    public static final void RenderHtmlText(w0.o_2 modifier2, ContentBlock.TextBlock textBlock, TextBlockStyle textBlockStyle, l0.m_2 composer, int changed) {
        l0.b0_2 composer2 = (l0.b0_2) composer;
        composer2.b0(-504557047);
        composer2.a0(1767022294);
        // This uses the same rebuild rule as the markdown path, so a `WebViewFactory` is replaced
        // under the same flag and `composer2.f` conditions.
        boolean shouldUpdateOptions = (changed & 0x380 ^ 0x180) > 256 && composer2.f(textBlockStyle) || (changed & 0x180) == 256;
        Object it = composer2.E();
        if (shouldUpdateOptions || it == l0.l_2.A) {
            it = new WebViewFactory(textBlockStyle);
            composer2.m0(it);
        }
        wg.k_2 factory = (wg.k_2) it;
        composer2.t(false);
        k2.i_2.a(factory, modifier2, new TextBlockWebViewUpdate(textBlock), composer2, (changed << 3) & 112, 0);
        l0.c2_2 restartScope = composer2.v();
        if (restartScope != null) {
            restartScope.d = new HtmlTextRestart(modifier2, textBlock, textBlockStyle, changed);
        }
    }

    public static final String wrapInHtmlTemplate(String str, Resources resources) {
        try {
            String articleCss = null;
            // A null fragment skips reading the resource and yields "". A non-null fragment, even
            // an empty one, gets the full page.
            if (str != null) {
                StringBuilder html = new StringBuilder("<html>\n<head>\n<style type=\"text/css\">\n");
                InputStream stream = resources.openRawResource(R.raw.bridge_ui_compose_article_default_css);
                jg.c_2.t(stream, "openRawResource(...)");
                Reader reader = new InputStreamReader(stream, kj.a_2.a);
                BufferedReader bufferedReader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192);
                String css;
                try {
                    StringWriter out = new StringWriter();
                    char[] buffer = new char[8192];
                    // The style sheet is read in 8192-character chunks until read returns a
                    // negative count. An empty resource leaves css as "".
                    for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                        out.write(buffer, 0, read);
                    }
                    css = out.toString();
                    jg.c_2.t(css, "toString(...)");
                } catch (Throwable th) {
                    // On failure the reader is handed to `jg.c_2.x` together with the failure
                    // before it propagates. After a successful read it is handed over with null
                    // instead.
                    try {
                        throw th;
                    } finally {
                        jg.c_2.x(bufferedReader, th);
                    }
                }
                jg.c_2.x(bufferedReader, null);
                // For the fragment "<p>Hi</p>", the result is the head and style opening, the css,
                // the closing style and head tags, then a body holding "<p>Hi</p>", each part
                // separated by newlines.
                articleCss = html.append(css).append("\n</style>\n</head>\n<body>\n").append(str).append("\n</body>\n</html>").toString();
                jg.c_2.t(articleCss, "toString(...)");
            }
            if (articleCss != null) {
                return articleCss;
            }
            return "";
        } catch (Throwable undeclared) {
            // Any Throwable from the reading, including a checked I/O exception, leaves unchanged
            // through rethrow, so this method needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable escapes with its own type. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
