/*
 * Base type for block renderers: a subclass supplies the composable Render and the BlockHandler
 * returned by getCore, and canHandle answers for any block by delegating to that handler.
 */
package content.render;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import app.core.BlockHandler;
import app.theme3.ThemeSource;

import w0.o_2;

import app.ui2.y0_2;

import l0.m_2;

public abstract class BaseBlockRenderer {
    public static final int $stable = 0;

    public abstract void Render(ThemeSource themeSource, ContentBlock contentBlock, o_2 modifier, y0_2 paddingValues, m_2 composer, int changed);

    public abstract BlockHandler getCore();

    public final boolean canHandle(ContentBlock block) {
        jg.c_2.u(block, "block");
        return getCore().canHandle(block);
    }
}
