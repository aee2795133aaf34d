/*
 * Renders a button content block as a button sized by `androidx.compose.foundation.layout.c_2.d`
 * with fraction 1.0, with its shape, background colour and padding taken from a
 * `BridgeButtonBlockStyle`. `ButtonClickAction` handles the click and `ButtonBlockContent` draws
 * the label, and both are built from the same block. When the caller omits the modifier or style,
 * the function uses `w0.l_2.c` or the button style held in `AppTheme.LocalBlockStyles`. It ends by
 * storing a `ButtonBlockRestart` with the resolved arguments.
 */
package app.content.blocks;

import app.theme3.AppTheme;
import app.theme3.PollUiState;
import app.theme3.ThemeSource;
import com.cysanix.bridge.core.domain.models.ContentBlock;

public abstract class ButtonBlockKt {

    static {
        new ContentBlock.ButtonBlock("2", "client", "Button title", "https://thisisalink.com", null, null);
    }

    public static final void RenderButtonBlock(ThemeSource whetstoneScope, ContentBlock.ButtonBlock buttonBlock, w0.o_2 modifier2, BridgeButtonBlockStyle bridgeButtonBlockStyle, l0.m_2 composer, int changed, int changed1) {
        w0.o_2 modifier;
        BridgeButtonBlockStyle bridgeButtonBlockStyle2;
        jg.c_2.u(whetstoneScope, "scope");
        jg.c_2.u(buttonBlock, "block");
        l0.b0_2 composer2 = (l0.b0_2) composer;
        composer2.b0(124060560);
        // Bit 4 of changed1 marks the modifier as omitted and bit 8 marks the style as omitted,
        // and each omitted argument gets its own default.
        if ((changed1 & 4) != 0) {
            modifier = w0.l_2.c;
        } else {
            modifier = modifier2;
        }
        if ((changed1 & 8) != 0) {
            composer2.a0(1067929571);
            PollUiState blockStyles = (PollUiState) composer2.l(AppTheme.LocalBlockStyles);
            composer2.t(false);
            // Reading buttonBlockState from the block styles lets a theme change every button's
            // look without each caller passing a style.
            bridgeButtonBlockStyle2 = (BridgeButtonBlockStyle) blockStyles.buttonBlockState.getValue();
        } else {
            bridgeButtonBlockStyle2 = bridgeButtonBlockStyle;
        }
        w0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
        b1.k0_2 shape = bridgeButtonBlockStyle2.shape;
        z.z0_2 colors = i0.i0_2.a;
        i0.v0_2 buttonColors = i0.i0_2.a(bridgeButtonBlockStyle2.backgroundColor, 0L, composer2, 0, 14);
        z.y0_2 contentPadding = bridgeButtonBlockStyle2.contentPadding;
        ButtonClickAction onClick = new ButtonClickAction(buttonBlock);
        i0.f1_2.c(onClick, fillWidth, false, null, null, shape, null, buttonColors, contentPadding, d5.i0_2.S(composer2, -2067425888, new ButtonBlockContent(buttonBlock, bridgeButtonBlockStyle2)), composer2, 805306368, 92);
        l0.c2_2 restartScope = composer2.v();
        if (restartScope != null) {
            // The restart object gets the resolved modifier and style, not the raw arguments,
            // along with the caller's original flag values.
            restartScope.d = new ButtonBlockRestart(whetstoneScope, buttonBlock, modifier, bridgeButtonBlockStyle2, changed, changed1);
        }
    }
}
