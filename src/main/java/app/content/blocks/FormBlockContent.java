/*
 * Renders a form content block as a vertical card holding an optional hero image, an optional
 * title and description, a submit button and an optional sponsor line. Each colour, font and
 * corner radius is read from the block's optional theme, parsed with BridgeUiUtils.parseColor, and
 * replaced by the app theme's PollColors when missing. Whether the state is OPENED sets the alpha
 * of the button and its border, and it is also passed to the button call. FormSubmitAction and
 * FormButtonContent receive the block, and the button content also gets the Context. Once the
 * column is closed, a FormBlockComposable holding the same arguments is stored on the restart
 * scope.
 */
package app.content.blocks;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.image.ImageParameters;
import app.theme3.AppTheme;
import app.theme3.PollColors;
import app.theme3.ThemeSource;
import app.theme3.Typography;
import app.ui.compose.BridgeUiUtils;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.BridgeFormTheme;
import com.cysanix.bridge.core.domain.models.BridgeThemeFont;
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.Sponsor;

import app.tabrow.l6_2;

import java.util.List;

import jg.Intrinsics;

import l0.Composer;
import l0.ComposerImpl;
import l0.u2_2;

/**
 * Holds no state; its single static method does all the work through the passed Composer.
 */
public abstract class FormBlockContent
{
    public static final void renderFormBlock(ThemeSource scope, ContentBlock.FormBlock block, w0.o_2 modifier, Composer composer, int changed, int defaults)
    {
        Intrinsics.u(scope, "scope");
        Intrinsics.u(block, "block");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(-1519016189);
        // Bit 2 of defaults: no modifier was passed
        w0.o_2 resolvedModifier = (defaults & 4) != 0 ? w0.l_2.c : modifier;
        // Read once here from the r1.q0_2.b composition local and handed only to
        // FormButtonContent.
        Context context = (Context) composerImpl.l(r1.q0_2.b);
        BridgeFormTheme theme;
        // The theme is optional: this lookup and every later one re-read block.getTheme() and
        // yield null when it is absent, so a block with no theme takes every colour from AppTheme.
        String backgroundColor = (theme = block.getTheme()) == null ? null : theme.getBackgroundColor();
        // parseColor runs only for a present string, and a null result from it takes the same
        // fallback as a missing string.
        b1.q_2 color = backgroundColor == null ? null : BridgeUiUtils.parseColor(backgroundColor);
        composerImpl.a0(-2023060927);
        // Colours missing from the block's theme fall back to the app theme
        long cardColor;
        if (color == null) {
            composerImpl.a0(-725001686);
            PollColors colors = (PollColors) composerImpl.l(AppTheme.localColors);
            composerImpl.t(false);
            cardColor = colors.background();
        } else {
            cardColor = color.a;
        }
        composerImpl.t(false);
        BridgeThemeRadius backgroundRadius = (theme = block.getTheme()) == null ? null : theme.getBackgroundRadius();
        // A missing radius maps to -1; otherwise the enum's ordinal is translated through
        // ThemeRadiusSwitchMap3 into the index that picks the shape below.
        int backgroundRadiusIndex = backgroundRadius == null ? -1 : ThemeRadiusSwitchMap3.$SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius[backgroundRadius.ordinal()];
        b1.e0_2 rectangleShape = b1.f0_2.a;
        // Indexes 1 and 2 both give the card e0.f_2.a(4), and any other value keeps the rectangle.
        // For example, a theme with no backgroundRadius gives index -1 and square corners.
        b1.k0_2 backgroundShape = (backgroundRadiusIndex == 1 || backgroundRadiusIndex == 2) ? e0.f_2.a(4) : rectangleShape;
        String backgroundBorderColor = (theme = block.getTheme()) == null ? null : theme.getBackgroundBorderColor();
        // A border is added only when this colour parses. It is 1 wide and uses backgroundShape,
        // so its outline has the same corners as the card.
        b1.q_2 borderColor = backgroundBorderColor == null ? null : BridgeUiUtils.parseColor(backgroundBorderColor);
        // The chain starts from resolvedModifier with backgroundShape, appends the optional
        // border, and then fills cardColor using rectangleShape.
        w0.o_2 backgroundModifier = androidx.compose.foundation.a_2.d(androidx.compose.ui.draw.a_2.b(resolvedModifier, backgroundShape).l(borderColor != null ? androidx.compose.foundation.a_2.e(w0.l_2.c, 1, borderColor.a, backgroundShape) : w0.l_2.c), cardColor, rectangleShape);
        composerImpl.a0(-483455358);
        o1.h0_2 measurePolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl);
        composerImpl.a0(-1323940314);
        int compoundKeyHash = composerImpl.N;
        l0.w1_2 localMap = composerImpl.o();
        q1.m_2.v_3.getClass();
        q1.k_2 nodeFactory = q1.l_2.b;
        s0.b_2 columnContent = androidx.compose.ui.layout.a_2.l(backgroundModifier);
        // Building the column needs composerImpl.a to be an l0.e_2. Any other type reaches
        // d5.i0_2.l0() followed by throw null, so the method never gets past this check.
        if (!(composerImpl.a instanceof l0.e_2)) {
            d5.i0_2.l0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.M) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.o0();
        }
        d5.i0_2.s0(composerImpl, measurePolicy, q1.l_2.e);
        d5.i0_2.s0(composerImpl, localMap, q1.l_2.d);
        q1.j_2 setKeyHash = q1.l_2.f;
        // The compound key hash is written when composerImpl.M is set or when the stored value no
        // longer equals compoundKeyHash, and skipped otherwise.
        if (composerImpl.M || !Intrinsics.l(composerImpl.E(), compoundKeyHash)) {
            q1.g0_2.m(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
        }
        q1.g0_2.n(0, columnContent, new u2_2(composerImpl), composerImpl, 2058660585);
        ContentBlock.HeroBlock heroMedia = block.getHeroMedia();
        // The hero's video thumbnail wins over its image URL. A hero with both shows the
        // thumbnail, one with only an image URL shows that, and no hero or neither value shows no
        // image.
        String videoThumbnail = heroMedia == null ? null : heroMedia.getVideoThumbnail();
        if (videoThumbnail == null) {
            ContentBlock.HeroBlock heroMedia2 = block.getHeroMedia();
            videoThumbnail = heroMedia2 == null ? null : heroMedia2.getImageUrl();
        }
        composerImpl.a0(-233643654);
        if (videoThumbnail != null) {
            // The image spans the full width (fraction 1.0f) and loads whichever URL was chosen
            // above.
            BridgeUiUtils.RemoteImage(androidx.compose.foundation.layout.c_2.d(w0.l_2.c, 1.0f), null, videoThumbnail, null, null, false, true, new ImageParameters(null, null, o1.k_2.d, 26), null, composerImpl, 1572870, 314);
        }
        composerImpl.t(false);
        // This 8 spacer is always present. With a title another 8 follows, giving 16 above the
        // title; without one, only 8 separates the image from what comes next.
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(w0.l_2.c, (float) 8), composerImpl, 6);
        String title = block.getTitle();
        composerImpl.a0(-233643252);
        if (title != null) {
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(w0.l_2.c, (float) 8), composerImpl, 6);
            BridgeThemeFont titleFont = (theme = block.getTheme()) == null ? null : theme.getTitleFont();
            String titleFontColor = (theme = block.getTheme()) == null ? null : theme.getTitleFontColor();
            b1.q_2 titleColor = titleFontColor == null ? null : BridgeUiUtils.parseColor(titleFontColor);
            composerImpl.a0(-233643114);
            long titleTextColor;
            // The title falls back to the app theme's textColor, the same fallback the description
            // uses.
            if (titleColor == null) {
                composerImpl.a0(-725001686);
                PollColors colors = (PollColors) composerImpl.l(AppTheme.localColors);
                composerImpl.t(false);
                titleTextColor = colors.textColor();
            } else {
                titleTextColor = titleColor.a;
            }
            composerImpl.t(false);
            // Title and description both get 16 of horizontal padding, matching the button below.
            // Their text style combines the theme font with the colour chosen above.
            l6_2.b(title, androidx.compose.foundation.layout.a_2.o(w0.l_2.c, (float) 16, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, BridgeUiUtils.themedTextStyle(titleFont, titleTextColor, composerImpl), composerImpl, 48, 0, 65532);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(w0.l_2.c, (float) 8), composerImpl, 6);
        }
        composerImpl.t(false);
        String description = block.getDescription();
        composerImpl.a0(-233642729);
        if (description != null) {
            // The description uses the theme's caption font and caption colour, independent of the
            // title settings.
            BridgeThemeFont captionFont = (theme = block.getTheme()) == null ? null : theme.getCaptionFont();
            String captionFontColor = (theme = block.getTheme()) == null ? null : theme.getCaptionFontColor();
            b1.q_2 captionColor = captionFontColor == null ? null : BridgeUiUtils.parseColor(captionFontColor);
            composerImpl.a0(-233642626);
            long captionTextColor;
            if (captionColor == null) {
                composerImpl.a0(-725001686);
                PollColors colors = (PollColors) composerImpl.l(AppTheme.localColors);
                composerImpl.t(false);
                captionTextColor = colors.textColor();
            } else {
                captionTextColor = captionColor.a;
            }
            composerImpl.t(false);
            l6_2.b(description, androidx.compose.foundation.layout.a_2.o(w0.l_2.c, (float) 16, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, BridgeUiUtils.themedTextStyle(captionFont, captionTextColor, composerImpl), composerImpl, 48, 0, 65532);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(w0.l_2.c, (float) 8), composerImpl, 6);
        }
        composerImpl.t(false);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(w0.l_2.c, (float) 8), composerImpl, 6);
        // Only the OPENED state counts as open. Any other state gives false here, which lowers the
        // button's alpha and is passed to the button call.
        boolean opened = block.getState() == ContentBlock.FormBlock.State.OPENED;
        String buttonBackgroundColor = (theme = block.getTheme()) == null ? null : theme.getButtonBackgroundColor();
        b1.q_2 buttonColor = buttonBackgroundColor == null ? null : BridgeUiUtils.parseColor(buttonBackgroundColor);
        composerImpl.a0(-233642131);
        long buttonBackground;
        if (buttonColor == null) {
            composerImpl.a0(-725001686);
            PollColors colors = (PollColors) composerImpl.l(AppTheme.localColors);
            composerImpl.t(false);
            // With no theme button colour, the app's buttonBackground is used. This value is also
            // the border colour used when a border string fails to parse.
            buttonBackground = colors.buttonBackground();
        } else {
            buttonBackground = buttonColor.a;
        }
        composerImpl.t(false);
        BridgeThemeRadius buttonRadius = (theme = block.getTheme()) == null ? null : theme.getButtonRadius();
        int buttonRadiusIndex = buttonRadius == null ? -1 : ThemeRadiusSwitchMap3.$SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius[buttonRadius.ordinal()];
        // Unlike the card, index 2 maps to e0.f_2.a itself rather than e0.f_2.a(4). Index 1 gets
        // e0.f_2.a(4), and anything else, including -1, gets the rectangle.
        b1.k0_2 buttonShape = buttonRadiusIndex != 1 ? buttonRadiusIndex != 2 ? rectangleShape : e0.f_2.a : e0.f_2.a(4);
        String buttonBorderColor = (theme = block.getTheme()) == null ? null : theme.getButtonBorderColor();
        composerImpl.a0(-233641781);
        w.w_2 buttonBorder;
        // With no border colour string there is no border at all. A string that fails to parse
        // still gives a 1-wide border, drawn in buttonBackground.
        if (buttonBorderColor == null) {
            buttonBorder = null;
        } else {
            b1.q_2 parsedBorderColor = BridgeUiUtils.parseColor(buttonBorderColor);
            long borderColorValue = parsedBorderColor != null ? parsedBorderColor.a : buttonBackground;
            composerImpl.a0(-233641663);
            // An open form draws the border at full alpha; otherwise the alpha comes from
            // i0.f1_2.v, the same source buttonAlpha uses below.
            float borderAlpha = opened ? 1.0f : i0.f1_2.v(composerImpl, 0);
            composerImpl.t(false);
            buttonBorder = new w.w_2(1, new b1.n0_2(b1.q_2.b(borderColorValue, borderAlpha)));
        }
        composerImpl.t(false);
        // The caller's modifier applies only to the card. The button starts from an empty modifier.
        w0.o_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.d(w0.l_2.c, 1.0f);
        float horizontalPadding = 16;
        w0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(fillWidthModifier, horizontalPadding, 0.0f, 2);
        composerImpl.a0(-233641497);
        // buttonAlpha is applied through paddedModifier, so it covers the whole button rather than
        // only its border.
        float buttonAlpha = opened ? 1.0f : i0.f1_2.v(composerImpl, 0);
        composerImpl.t(false);
        i0.v0_2 buttonColors = i0.i0_2.a(buttonBackground, buttonBackground, composerImpl, 0, 10);
        // The third argument is opened, so the button call follows the block state.
        // FormSubmitAction gets the block, and FormButtonContent gets the block plus the Context
        // read at the start.
        i0.f1_2.c(new FormSubmitAction(block), androidx.compose.ui.draw.a_2.a(paddedModifier, buttonAlpha), opened, null, null, buttonShape, buttonBorder, buttonColors, null, d5.i0_2.S(composerImpl, -1588209687, new FormButtonContent(block, context)), composerImpl, 805306368, 280);
        // horizontalPadding also serves as the height of the gap under the button, 16.
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(w0.l_2.c, horizontalPadding), composerImpl, 6);
        Sponsor sponsor = block.getSponsor();
        composerImpl.a0(-2023056523);
        if (sponsor != null) {
            // The sponsor row has 8 of padding and is aligned with w0.a_2.O. The single Sponsor is
            // wrapped in a one-element list and passed with the typography's sponsorTextStyle.
            w0.o_2 sponsorModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(w0.l_2.c, (float) 8), null, 3);
            w0.e_2 alignment = w0.a_2.O;
            Intrinsics.u(sponsorModifier, "<this>");
            w0.o_2 alignedModifier = sponsorModifier.l(new HorizontalAlignElement(alignment));
            List sponsors = kg.q_2.W(sponsor);
            composerImpl.a0(-865136112);
            Typography typography = (Typography) composerImpl.l(AppTheme.localTypography);
            composerImpl.t(false);
            l3_2.f(alignedModifier, sponsors, typography.sponsorTextStyle(), composerImpl, 64, 0);
        }
        q1.g0_2.q(composerImpl, false, false, true, false);
        composerImpl.t(false);
        // If a restart scope exists, FormBlockComposable stores scope, block, resolvedModifier and
        // the original changed and defaults. If none exists, the method returns here.
        l0.c2_2 restartScope = composerImpl.v();
        if (restartScope == null) {
            return;
        }
        restartScope.d = new FormBlockComposable(scope, block, resolvedModifier, changed, defaults);
    }
}
