/*
 * Draws a poll content block as one column, top to bottom: an optional hero image with a play icon
 * for video heroes, an optional sponsor image, an optional label, a caption, the vote button and
 * an optional sponsor footer. Colors, fonts and corner radii come from the block's ui config
 * theme. A missing or unparseable color falls back to a BridgeThemeLocals color. The thumbnail
 * URL, the video source, the hero click handler and the button's enabled flag are cached in
 * composer slots and rebuilt only when their inputs change. Before returning, PollBlock stores a
 * PollBlockRecompose so the same call can run again later.
 */
package app.content.blocks;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.events2.HeroBlockMapper;
import app.events2.VideoSource;
import app.image.ImageParameters;
import app.theme3.BridgeColors;
import app.theme3.BridgeThemeLocals;
import app.theme3.BridgeTypography;
import app.theme3.PollState;
import app.theme3.PollStateResolver;
import app.theme3.PollTextFormatter;
import app.theme3.ThemeSource;
import app.ui.compose.BridgeUiUtils;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.BridgePollTheme;
import com.cysanix.bridge.core.domain.models.BridgePollUiConfig;
import com.cysanix.bridge.core.domain.models.BridgeThemeFont;
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.Sponsor;
import com.cysanix.rugby.leinster.R;

import app.tabrow.l6_2;

import java.util.List;

import l0.u2_2;

public abstract class PollBlockKt {
    /**
     * Bit 4 of defaults means the caller passed no modifier. changed is not read here; it is only
     * handed to PollBlockRecompose at the end. scope and block are passed to jg.c_2.u with their
     * names before anything is drawn.
     */
    public static final void PollBlock(ThemeSource scope, ContentBlock.PollBlock block, w0.o_2 modifier, l0.m_2 composer, int changed, int defaults) {
        jg.c_2.u(scope, "scope");
        jg.c_2.u(block, "block");
        l0.b0_2 composerImpl = (l0.b0_2) composer;
        composerImpl.b0(1143990814);
        w0.l_2 baseModifier = w0.l_2.c;
        w0.o_2 actualModifier;
        // Example: defaults = 4 ignores the modifier argument and uses w0.l_2.c. defaults = 0
        // keeps the caller's modifier. The chosen value is also the one handed to
        // PollBlockRecompose.
        if ((defaults & 4) != 0) {
            actualModifier = baseModifier;
        } else {
            actualModifier = modifier;
        }
        // The Context comes from composerImpl.l(r1.q0_2.b). Its Resources are used later for the
        // caption and for the button content.
        Resources resources = ((Context) composerImpl.l(r1.q0_2.b)).getResources();
        // Resolved once per pass from the block. The same pollState drives the caption text, the
        // button's enabled flag and the button content, so all three agree.
        PollState pollState = PollStateResolver.getPollState(block);
        BridgePollUiConfig uiConfig = block.getUiConfig();
        BridgePollTheme theme;
        String backgroundColor;
        b1.q_2 parsedBackgroundColor;
        // Each step of uiConfig, theme and backgroundColor may be null. A null at any step, or a
        // string that parseColorOrNull rejects, leaves parsedBackgroundColor null.
        if (uiConfig != null && (theme = uiConfig.getTheme()) != null
                && (backgroundColor = theme.getBackgroundColor()) != null) {
            parsedBackgroundColor = BridgeUiUtils.parseColorOrNull(backgroundColor);
        } else {
            parsedBackgroundColor = null;
        }
        composerImpl.a0(493320883);
        long background;
        // With no usable configured color, the background is themeColors.background() from
        // BridgeThemeLocals.colors.
        if (parsedBackgroundColor == null) {
            composerImpl.a0(-725001686);
            BridgeColors themeColors = (BridgeColors) composerImpl.l(BridgeThemeLocals.colors);
            composerImpl.t(false);
            background = themeColors.background();
        } else {
            background = parsedBackgroundColor.a;
        }
        composerImpl.t(false);
        BridgePollUiConfig radiusConfig = block.getUiConfig();
        BridgePollTheme radiusTheme;
        BridgeThemeRadius backgroundRadius;
        if (radiusConfig != null && (radiusTheme = radiusConfig.getTheme()) != null) {
            backgroundRadius = radiusTheme.getBackgroundRadius();
        } else {
            backgroundRadius = null;
        }
        // -1 marks a radius that is not configured. It is reused for the button radius, so it
        // never matches case 1 or 2.
        int unmappedRadius = -1;
        int backgroundRadiusCase;
        if (backgroundRadius == null) {
            backgroundRadiusCase = -1;
        } else {
            backgroundRadiusCase = PollBlockWhenMappings.$SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius[backgroundRadius.ordinal()];
        }
        b1.e0_2 rectangleShape = b1.f0_2.a;
        b1.k0_2 backgroundShape;
        // Example: a background radius mapped to case 1 or 2 gives e0.f_2.a(4). A missing radius
        // (-1) or any other case keeps rectangleShape.
        if (backgroundRadiusCase != 1 && backgroundRadiusCase != 2) {
            backgroundShape = rectangleShape;
        } else {
            backgroundShape = e0.f_2.a(4);
        }
        BridgePollUiConfig borderConfig = block.getUiConfig();
        BridgePollTheme borderTheme;
        String backgroundBorderColor;
        b1.q_2 parsedBorderColor;
        // Same null chain as the background color. A missing or unparseable border color means no
        // border is added.
        if (borderConfig != null && (borderTheme = borderConfig.getTheme()) != null
                && (backgroundBorderColor = borderTheme.getBackgroundBorderColor()) != null) {
            parsedBorderColor = BridgeUiUtils.parseColorOrNull(backgroundBorderColor);
        } else {
            parsedBorderColor = null;
        }
        // backgroundShape is applied to the caller's modifier first. The border and the background
        // fill are chained after it, so both follow that shape's setup.
        w0.o_2 clippedModifier = androidx.compose.ui.draw.a_2.b(actualModifier, backgroundShape);
        w0.o_2 borderModifier;
        if (parsedBorderColor != null) {
            jg.c_2.q(parsedBorderColor);
            // The border has width 1, the parsed color and backgroundShape.
            borderModifier = androidx.compose.foundation.a_2.e(baseModifier, 1, parsedBorderColor.a, backgroundShape);
        } else {
            borderModifier = baseModifier;
        }
        // The fill is given rectangleShape, not backgroundShape. Any rounding of the card comes
        // from the earlier clippedModifier step.
        w0.o_2 columnModifier = androidx.compose.foundation.a_2.d(clippedModifier.l(borderModifier), background, rectangleShape);
        composerImpl.a0(-483455358);
        o1.h0_2 columnPolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl);
        composerImpl.a0(-1323940314);
        int columnKeyHash = composerImpl.N;
        l0.w1_2 columnLocals = composerImpl.o();
        q1.m_2.v_3.getClass();
        q1.k_2 nodeConstructor = q1.l_2.b;
        s0.b_2 columnContent = androidx.compose.ui.layout.a_2.l(columnModifier);
        // Checked once and reused for the hero box. If composerImpl.a is not an l0.e_2,
        // d5.i0_2.l0() is called and the method ends with throw null.
        boolean validApplier = composerImpl.a instanceof l0.e_2;
        if (!validApplier) {
            d5.i0_2.l0();
            throw null;
        }
        composerImpl.d0();
        // composerImpl.M selects between building a node with nodeConstructor and calling o0. The
        // same choice is repeated for the hero box.
        if (composerImpl.M) {
            composerImpl.n(nodeConstructor);
        } else {
            composerImpl.o0();
        }
        q1.j_2 setMeasurePolicy = q1.l_2.e;
        d5.i0_2.s0(composerImpl, columnPolicy, setMeasurePolicy);
        q1.j_2 setLocals = q1.l_2.d;
        d5.i0_2.s0(composerImpl, columnLocals, setLocals);
        q1.j_2 setKeyHash = q1.l_2.f;
        // The key hash is written again only when M is set or the value from E() differs from
        // columnKeyHash.
        if (composerImpl.M || !jg.c_2.l(composerImpl.E(), columnKeyHash)) {
            q1.g0_2.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        q1.g0_2.n(0, columnContent, new u2_2(composerImpl), composerImpl, 2058660585);
        ContentBlock.HeroBlock heroMedia = block.getHeroMedia();
        composerImpl.a0(-889917115);
        // Same caching pattern as every block below. The slot value from E() is kept unless f
        // reports a change or the slot still holds the l0.l_2.A marker. In either of those cases
        // the value is recomputed and stored with m0.
        boolean heroChanged = composerImpl.f(heroMedia);
        Object thumbnailValue = composerImpl.E();
        io.sentry.hints.i_2 empty = l0.l_2.A;
        if (heroChanged || thumbnailValue == empty) {
            // Prefer the video thumbnail, then the thumbnail, then the image URL.
            ContentBlock.HeroBlock heroMedia1 = block.getHeroMedia();
            String videoThumbnail;
            // Example: a hero with no videoThumbnail, no thumbnailUrl and imageUrl "a.jpg" yields
            // "a.jpg". A block with no hero yields null, which skips the whole hero section.
            if (heroMedia1 == null || (videoThumbnail = heroMedia1.getVideoThumbnail()) == null) {
                ContentBlock.HeroBlock heroMedia2 = block.getHeroMedia();
                if (heroMedia2 != null) {
                    videoThumbnail = heroMedia2.getThumbnailUrl();
                } else {
                    videoThumbnail = null;
                }
                if (videoThumbnail == null) {
                    ContentBlock.HeroBlock heroMedia3 = block.getHeroMedia();
                    if (heroMedia3 == null) {
                        thumbnailValue = null;
                    } else {
                        videoThumbnail = heroMedia3.getImageUrl();
                        thumbnailValue = videoThumbnail;
                    }
                } else {
                    thumbnailValue = videoThumbnail;
                }
            } else {
                thumbnailValue = videoThumbnail;
            }
            composerImpl.m0(thumbnailValue);
        }
        String thumbnailUrl = (String) thumbnailValue;
        composerImpl.t(false);
        ContentBlock.HeroBlock heroMedia1 = block.getHeroMedia();
        composerImpl.a0(-889916966);
        boolean heroChangedForVideo = composerImpl.f(heroMedia1);
        Object videoValue = composerImpl.E();
        // Cached the same way, keyed on heroMedia. videoSource is null only when the block has no
        // hero.
        if (heroChangedForVideo || videoValue == empty) {
            ContentBlock.HeroBlock heroMedia2 = block.getHeroMedia();
            if (heroMedia2 != null) {
                videoValue = HeroBlockMapper.fromHeroBlock(heroMedia2);
            } else {
                videoValue = null;
            }
            composerImpl.m0(videoValue);
        }
        VideoSource videoSource = (VideoSource) videoValue;
        composerImpl.t(false);
        composerImpl.a0(-889916861);
        zj.u_2 crop = o1.k_2.d;
        b1.k0_2 buttonShape;
        // The hero box is drawn only when some thumbnail URL exists. It is clickable only when
        // videoSource is non-null, so an image hero is shown but ignores taps.
        if (thumbnailUrl != null) {
            boolean heroClickable = videoSource != null;
            composerImpl.a0(-889916762);
            boolean videoSourceChanged = composerImpl.f(videoSource);
            Object heroClickValue = composerImpl.E();
            // The click handler is rebuilt only when videoSource changes, so recompositions with
            // the same source reuse the stored PollBlockHeroClick.
            if (videoSourceChanged || heroClickValue == empty) {
                heroClickValue = new PollBlockHeroClick(videoSource);
                composerImpl.m0(heroClickValue);
            }
            wg.a_2 onHeroClick = (wg.a_2) heroClickValue;
            composerImpl.t(false);
            w0.o_2 heroModifier = androidx.compose.foundation.a_2.i(baseModifier, heroClickable, onHeroClick, 6);
            composerImpl.a0(733328855);
            o1.h0_2 boxPolicy = z.u_2.c(w0.a_2.A, false, composerImpl);
            composerImpl.a0(-1323940314);
            int boxKeyHash = composerImpl.N;
            l0.w1_2 boxLocals = composerImpl.o();
            s0.b_2 boxContent = androidx.compose.ui.layout.a_2.l(heroModifier);
            if (!validApplier) {
                d5.i0_2.l0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeConstructor);
            } else {
                composerImpl.o0();
            }
            d5.i0_2.s0(composerImpl, boxPolicy, setMeasurePolicy);
            d5.i0_2.s0(composerImpl, boxLocals, setLocals);
            if (composerImpl.M || !jg.c_2.l(composerImpl.E(), boxKeyHash)) {
                q1.g0_2.m(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            q1.g0_2.n(0, boxContent, new u2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            w0.o_2 heroImageModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
            // The sponsor image is built with these same ImageParameters arguments.
            ImageParameters imageParameters = new ImageParameters(null, null, crop, 26);
            // buttonShape gets rectangleShape in both branches, so it is assigned before the
            // button radius mapping. That mapping may then replace it.
            buttonShape = rectangleShape;
            BridgeUiUtils.loadImageFromUrl(heroImageModifier, null, thumbnailUrl, null, null, false, true, imageParameters, null, composerImpl, 1572870, 314);
            composerImpl.a0(-889916377);
            ContentBlock.HeroBlock heroMedia2 = block.getHeroMedia();
            // The play icon is added only for video heroes. It is 48 in size and placed inside the
            // box with w0.a_2.E, over the image.
            if (heroMedia2 != null && heroMedia2.isVideoHero()) {
                w0.o_2 playIconModifier = boxScope.a(androidx.compose.foundation.layout.c_2.i(baseModifier, 48), w0.a_2.E);
                i0.p2_2.a(r7.a_2.W0(R.drawable.bridge_ui_compose_ic_play, composerImpl), null, playIconModifier, b1.q_2.h, composerImpl, 3128, 0);
            }
            // Closes the hero box's groups. They must stay balanced with those opened at 342 and
            // 344.
            q1.g0_2.q(composerImpl, false, false, true, false);
            composerImpl.t(false);
        } else {
            buttonShape = rectangleShape;
        }
        composerImpl.t(false);
        String sponsorImageUrl = block.getSponsorImageUrl();
        composerImpl.a0(-889915912);
        // The sponsor image is full width and drawn only when a URL is set.
        if (sponsorImageUrl != null) {
            BridgeUiUtils.loadImageFromUrl(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), null, sponsorImageUrl, null, null, false, true,
                    new ImageParameters(null, null, crop, 26), null, composerImpl, 1572870, 314);
        }
        composerImpl.t(false);
        float smallSpacing = 8;
        // This spacer of 8 is always drawn. A label adds 8 before and 8 after itself. Example:
        // with a label, the gap above it is 8 + 8 = 16.
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(baseModifier, smallSpacing), composerImpl, 6);
        String label = block.getLabel();
        composerImpl.a0(-889915496);
        if (label != null) {
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(baseModifier, smallSpacing), composerImpl, 6);
            BridgePollUiConfig titleFontConfig = block.getUiConfig();
            BridgePollTheme titleFontTheme;
            BridgeThemeFont titleFont;
            // Same null chain as the colors. A null titleFont is still passed on to
            // textStyleFromFont, along with the resolved color.
            if (titleFontConfig != null && (titleFontTheme = titleFontConfig.getTheme()) != null) {
                titleFont = titleFontTheme.getTitleFont();
            } else {
                titleFont = null;
            }
            BridgePollUiConfig titleColorConfig = block.getUiConfig();
            BridgePollTheme titleColorTheme;
            String titleFontColor;
            b1.q_2 parsedTitleColor;
            if (titleColorConfig != null && (titleColorTheme = titleColorConfig.getTheme()) != null
                    && (titleFontColor = titleColorTheme.getTitleFontColor()) != null) {
                parsedTitleColor = BridgeUiUtils.parseColorOrNull(titleFontColor);
            } else {
                parsedTitleColor = null;
            }
            composerImpl.a0(-889915348);
            long titleColor;
            // A missing or unparseable title color falls back to themeColors.text(). The caption
            // uses the same fallback below.
            if (parsedTitleColor == null) {
                composerImpl.a0(-725001686);
                BridgeColors themeColors = (BridgeColors) composerImpl.l(BridgeThemeLocals.colors);
                composerImpl.t(false);
                titleColor = themeColors.text();
            } else {
                titleColor = parsedTitleColor.a;
            }
            composerImpl.t(false);
            // The label gets horizontal padding of 16, matching the caption and the button.
            l6_2.b(label, androidx.compose.foundation.layout.a_2.o(baseModifier, 16, 0.0F, 2), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, BridgeUiUtils.textStyleFromFont(titleFont, titleColor, composerImpl), composerImpl, 48, 0, 65532);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(baseModifier, smallSpacing), composerImpl, 6);
        }
        composerImpl.t(false);
        jg.c_2.q(resources);
        // An empty caption skips both the caption text and its trailing spacer of 8.
        String caption = PollTextFormatter.captionText(resources, block, pollState);
        composerImpl.a0(-889914852);
        if (caption.length() > 0) {
            BridgePollUiConfig captionFontConfig = block.getUiConfig();
            BridgePollTheme captionFontTheme;
            BridgeThemeFont captionFont;
            if (captionFontConfig != null && (captionFontTheme = captionFontConfig.getTheme()) != null) {
                captionFont = captionFontTheme.getCaptionFont();
            } else {
                captionFont = null;
            }
            BridgePollUiConfig captionColorConfig = block.getUiConfig();
            BridgePollTheme captionColorTheme;
            String captionFontColor;
            b1.q_2 parsedCaptionColor;
            if (captionColorConfig != null && (captionColorTheme = captionColorConfig.getTheme()) != null
                    && (captionFontColor = captionColorTheme.getCaptionFontColor()) != null) {
                parsedCaptionColor = BridgeUiUtils.parseColorOrNull(captionFontColor);
            } else {
                parsedCaptionColor = null;
            }
            composerImpl.a0(-889914734);
            long captionColor;
            if (parsedCaptionColor == null) {
                composerImpl.a0(-725001686);
                BridgeColors themeColors = (BridgeColors) composerImpl.l(BridgeThemeLocals.colors);
                composerImpl.t(false);
                captionColor = themeColors.text();
            } else {
                captionColor = parsedCaptionColor.a;
            }
            composerImpl.t(false);
            l6_2.b(caption, androidx.compose.foundation.layout.a_2.o(baseModifier, 16, 0.0F, 2), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, BridgeUiUtils.textStyleFromFont(captionFont, captionColor, composerImpl), composerImpl, 48, 0, 65532);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(baseModifier, smallSpacing), composerImpl, 6);
        }
        composerImpl.t(false);
        // A further spacer of 8 sits before the button. Example: with no label and an empty
        // caption, the gap between the sponsor image and the button is 8 + 8 = 16.
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(baseModifier, smallSpacing), composerImpl, 6);
        BridgePollUiConfig buttonColorConfig = block.getUiConfig();
        BridgePollTheme buttonColorTheme;
        String buttonBackgroundColor;
        b1.q_2 parsedButtonColor;
        if (buttonColorConfig != null && (buttonColorTheme = buttonColorConfig.getTheme()) != null
                && (buttonBackgroundColor = buttonColorTheme.getButtonBackgroundColor()) != null) {
            parsedButtonColor = BridgeUiUtils.parseColorOrNull(buttonBackgroundColor);
        } else {
            parsedButtonColor = null;
        }
        composerImpl.a0(-889914308);
        long buttonBackground;
        // A missing or unparseable button color falls back to themeColors.buttonBackground().
        if (parsedButtonColor == null) {
            composerImpl.a0(-725001686);
            BridgeColors themeColors = (BridgeColors) composerImpl.l(BridgeThemeLocals.colors);
            composerImpl.t(false);
            buttonBackground = themeColors.buttonBackground();
        } else {
            buttonBackground = parsedButtonColor.a;
        }
        composerImpl.t(false);
        BridgePollUiConfig buttonRadiusConfig = block.getUiConfig();
        BridgePollTheme buttonRadiusTheme;
        BridgeThemeRadius buttonRadius;
        if (buttonRadiusConfig != null && (buttonRadiusTheme = buttonRadiusConfig.getTheme()) != null) {
            buttonRadius = buttonRadiusTheme.getButtonRadius();
        } else {
            buttonRadius = null;
        }
        int buttonRadiusCase = buttonRadius != null
                ? PollBlockWhenMappings.$SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius[buttonRadius.ordinal()]
                : unmappedRadius;
        // Case 1 gives e0.f_2.a(4) and case 2 gives the field e0.f_2.a. Any other value, including
        // -1 for no radius, keeps rectangleShape.
        if (buttonRadiusCase != 1) {
            if (buttonRadiusCase == 2) {
                buttonShape = e0.f_2.a;
            }
        } else {
            buttonShape = e0.f_2.a(4);
        }
        BridgePollUiConfig buttonBorderConfig = block.getUiConfig();
        BridgePollTheme buttonBorderTheme;
        String buttonBorderColor;
        w.w_2 buttonBorder;
        // A border appears only when a border color string is configured. An unparseable string
        // still gets a border of width 1, drawn in buttonBackground. A missing string gets no
        // border at all.
        if (buttonBorderConfig != null && (buttonBorderTheme = buttonBorderConfig.getTheme()) != null
                && (buttonBorderColor = buttonBorderTheme.getButtonBorderColor()) != null) {
            b1.q_2 parsedButtonBorderColor = BridgeUiUtils.parseColorOrNull(buttonBorderColor);
            long borderColor = parsedButtonBorderColor != null ? parsedButtonBorderColor.a : buttonBackground;
            buttonBorder = new w.w_2(1, new b1.n0_2(borderColor));
        } else {
            buttonBorder = null;
        }
        composerImpl.a0(-889913784);
        // The non-short-circuit | makes both composerImpl.f calls run on every pass. A change in
        // either the block or the poll state then refreshes the flag.
        boolean stateChanged = composerImpl.f(block) | composerImpl.f(pollState);
        Object enabledValue = composerImpl.E();
        if (stateChanged || enabledValue == empty) {
            // The button is disabled while the poll is loading or pending.
            enabledValue = !l5.f_2.V(pollState, new PollState[]{PollState.LOADING, PollState.PENDING});
            composerImpl.m0(enabledValue);
        }
        boolean buttonEnabled = (Boolean) enabledValue;
        composerImpl.t(false);
        w0.o_2 buttonWidthModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
        float largeSpacing = 16;
        w0.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.o(buttonWidthModifier, largeSpacing, 0.0F, 2);
        z.z0_2 defaultButtonPadding = i0.i0_2.a;
        // The second color is buttonBackground with 0.38 passed to b1.q_2.b.
        i0.v0_2 buttonColors = i0.i0_2.a(buttonBackground, b1.q_2.b(buttonBackground, 0.38F), composerImpl, 0, 10);
        // A tap creates PollBlockButtonClick for the block. The label comes from
        // PollBlockButtonContent with the same resources, block and pollState used for the
        // caption.
        i0.f1_2.c(new PollBlockButtonClick(block), buttonModifier, buttonEnabled, null, null, buttonShape, buttonBorder, buttonColors, null,
                d5.i0_2.S(composerImpl, 1074797316, new PollBlockButtonContent(resources, block, pollState)), composerImpl, 805306416, 280);
        // A spacer of 16 separates the button from the sponsor footer, or from the end of the
        // column when there is no sponsor.
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(baseModifier, largeSpacing), composerImpl, 6);
        Sponsor sponsor = block.getSponsor();
        composerImpl.a0(493326990);
        // The single sponsor is wrapped in a one-element list. It is padded by 8, aligned with
        // w0.a_2.O and drawn in the theme's footnote typography.
        if (sponsor != null) {
            w0.o_2 sponsorModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(baseModifier, smallSpacing), null,
                    3);
            w0.e_2 horizontalAlignment = w0.a_2.O;
            jg.c_2.u(sponsorModifier, "<this>");
            w0.o_2 alignedSponsorModifier = sponsorModifier.l(new HorizontalAlignElement(horizontalAlignment));
            List sponsors = kg.q_2.W(sponsor);
            composerImpl.a0(-865136112);
            BridgeTypography typography = (BridgeTypography) composerImpl.l(BridgeThemeLocals.typography);
            composerImpl.t(false);
            l3_2.f(alignedSponsorModifier, sponsors, typography.footnote(), composerImpl, 64, 0);
        }
        // Closes the column's groups. They must stay balanced with those opened at 250 and 252.
        q1.g0_2.q(composerImpl, false, false, true, false);
        composerImpl.t(false);
        l0.c2_2 recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            // Stores actualModifier rather than the original modifier argument, together with the
            // same defaults. A later run from this scope resolves the modifier the same way.
            recomposeScope.d = new PollBlockRecompose(scope, block, actualModifier, changed, defaults);
        }
    }
}
