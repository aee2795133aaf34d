/*
 * Holds default theme values and four Composer-driven methods that make colors, typography and
 * component styles available to content. MaterialTheme resolves omitted arguments from
 * ThemeDefaults.defaultConfig and calls ProvideColorScheme with a lambda carrying typography,
 * styles and content. Each Provide method keeps one stored copy of its argument and refreshes that
 * copy's fields on every pass. It then calls l5.f_2.b with its s3_2 key and sets a
 * ThemeProviderRecompose on scope.d when p.v() returns a scope.
 */
package app.theme;

import app.compose.support.ScreenComposableLambda;

import app.theme3.BridgeScreenLambda;

import b1.q_2;

import b2.j0;

import d5.i0_2;

import files.a1_2;

import jg.Intrinsics;

import l0.Composer;
import l0.ComposerImpl;
import l0.a2_2;
import l0.c2_2;
import l0.s3_2;

import w1.a0_2;

import wg.Function2;
import wg.o_2;

public abstract class ThemeDefaults2 {
    /**
     * defaultColors is the key ProvideColorScheme uses, primaryText the one for ProvideTypography
     * and secondaryText the one for ProvideComponentStyles.
     */
    public static final s3_2 defaultColors = new s3_2(ThemeLocalFactory.COLORS);
    public static final s3_2 primaryText = new s3_2(ThemeLocalFactory.TYPOGRAPHY);
    public static final s3_2 secondaryText = new s3_2(ThemeLocalFactory.STYLES);
    public static final UpdaterColors disabledText = new UpdaterColors(q_2.d, q_2.b, q_2.b, true);
    /**
     * The first a0_2 becomes title3 and the second body, per TypographyStyles' constructor; a1_2.H
     * gets 20 and 24 for the first, 17 and 20 for the second.
     */
    public static final TypographyStyles defaultTypography = new TypographyStyles(new a0_2(0L, a1_2.H(20), j0.H, null, a1_2.H(24), 16646137), new a0_2(0L, a1_2.H(17), j0.F, null, a1_2.H(20), 16646137));
    /**
     * Button, image background and icon style, the same order ProvideComponentStyles uses when
     * copying an UpdaterStyles.
     */
    public static final UpdaterStyles defaultStyles = new UpdaterStyles(new UpdaterButtonStyle(e0.f_2.a(1), q_2.c, q_2.b, new a0_2(0L, a1_2.H(17), null, null, 0L, 16777213)), new UpdaterImageBackgroundStyle(), new UpdaterImageIconStyle(null));

    public static final void ProvideColorScheme(UpdaterColors colors, Function2 content, Composer composer, int i) {
        int i2;
        ComposerImpl p = (ComposerImpl) composer;
        p.b0(-1947108002);
        // Bits 14 of i carry the colors flags, and when they are zero p.f decides between 4 and 2.
        // Example: i = 0, p.f true and p.h false give i2 = 4 | 16 = 20.
        if ((i & 14) == 0) {
            i2 = (p.f((Object) colors) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= p.h((Object) content) ? 32 : 16;
        }
        // Under mask 91, 18 is 2 | 16, so the body is skipped only when both arguments got the low
        // codes and p.B() is true; for i2 = 20 the masked value is 16, so the body runs.
        if ((i2 & 91) != 18 || !p.B()) {
            p.a0(1990490226);
            Object remembered = p.E();
            // A new UpdaterColors is built and stored through p.m0 only when p.E() returns
            // l0.l_2.A; otherwise the earlier object is reused.
            if (remembered == l0.l_2.A) {
                remembered = new UpdaterColors(((q_2) colors.background.getValue()).a, ((q_2) colors.primary.getValue()).a, ((q_2) colors.accent.getValue()).a, (Boolean) colors.isDark.getValue());
                p.m0(remembered);
            }
            UpdaterColors colorScheme = (UpdaterColors) remembered;
            p.t(false);
            Intrinsics.u(colors, "newColors");
            // Rewriting each field on every pass keeps the stored copy matching the latest colors,
            // although it was built from the first ones.
            colorScheme.background.setValue(new q_2(((q_2) colors.background.getValue()).a));
            colorScheme.primary.setValue(new q_2(((q_2) colors.primary.getValue()).a));
            colorScheme.accent.setValue(new q_2(((q_2) colors.accent.getValue()).a));
            colorScheme.isDark.setValue((Boolean) colors.isDark.getValue());
            // defaultColors.b receives the stored copy, not colors itself.
            l5.f_2.b(new a2_2[]{defaultColors.b(colorScheme)}, content, p, (i2 & 112) | 8);
        } else {
            p.U();
        }
        // The lambda keeps the original i, not i2; its selector is 1 here, 2 in
        // ProvideComponentStyles and 3 in ProvideTypography.
        c2_2 scope = p.v();
        if (scope != null) {
            scope.d = new ThemeProviderRecompose(i, 1, colors, content);
        }
    }

    /**
     * i holds flag groups 14, 112, 896 and 7168, one per argument; i2 bits 1, 2, 4 and 8 mark
     * colors, typography, styles and content as omitted.
     */
    public static final void MaterialTheme(UpdaterColors colors, TypographyStyles typography, UpdaterStyles styles, o_2 content, Composer composer, int i, int i2) {
        int i3;
        UpdaterStyles styles2;
        TypographyStyles typography2;
        UpdaterColors colors2;
        Intrinsics.u(content, "content");
        ComposerImpl p = (ComposerImpl) composer;
        p.b0(880036682);
        if ((i & 14) == 0) {
            // An omitted argument skips p.f and takes its low code: 2 here, 16 for typography, 128
            // for styles.
            if ((i2 & 1) == 0) {
                colors2 = colors;
                if (p.f((Object) colors2)) {
                    i3 = 4;
                } else {
                    i3 = 2;
                }
            } else {
                colors2 = colors;
                i3 = 2;
            }
            i3 |= i;
        } else {
            i3 = i;
            colors2 = colors;
        }
        if ((i & 112) == 0) {
            if ((i2 & 2) == 0) {
                typography2 = typography;
                if (p.f((Object) typography2)) {
                    i3 |= 32;
                } else {
                    i3 |= 16;
                }
            } else {
                typography2 = typography;
                i3 |= 16;
            }
        } else {
            typography2 = typography;
        }
        if ((i & 896) == 0) {
            if ((i2 & 4) == 0) {
                styles2 = styles;
                if (p.f((Object) styles2)) {
                    i3 |= 256;
                } else {
                    i3 |= 128;
                }
            } else {
                styles2 = styles;
                i3 |= 128;
            }
        } else {
            styles2 = styles;
        }
        // An omitted content sets 3072, both content bits, without calling p.h.
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= p.h(content) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024, so the skip path needs every argument on its low code and
        // p.B() true.
        if ((i3 & 5851) != 1170 || !p.B()) {
            p.W();
            // Defaults apply when bit 1 of i is clear or p.A() is true; otherwise the passed
            // values stay and only the flags are cleared.
            if ((i & 1) == 0 || p.A()) {
                // Fill in the defaults for arguments that were not passed.
                if ((i2 & 1) != 0) {
                    colors2 = ThemeDefaults.defaultConfig.colors;
                    // -15 is ~14: an omitted colors left i3 = 2, and 2 & -15 = 0, so
                    // ProvideColorScheme computes that group itself.
                    i3 &= -15;
                }
                if ((i2 & 2) != 0) {
                    typography2 = ThemeDefaults.defaultConfig.typography;
                    i3 &= -113;
                }
                if ((i2 & 4) != 0) {
                    styles2 = ThemeDefaults.defaultConfig.styles;
                    i3 &= -897;
                }
            } else {
                p.U();
                if ((i2 & 1) != 0) {
                    i3 &= -15;
                }
                if ((i2 & 2) != 0) {
                    i3 &= -113;
                }
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
            }
            p.u();
            // The 48 presets the content group, so ProvideColorScheme does not call p.h, and 48 &
            // 91 = 16 counts as the low code.
            ThemeDefaults2.ProvideColorScheme(colors2, i0_2.S(p, 686519056, new BridgeScreenLambda(typography2, styles2, content, 6)), p, (i3 & 14) | 48);
        } else {
            p.U();
        }
        c2_2 scope = p.v();
        if (scope != null) {
            // Stores the resolved values with the original i and i2.
            scope.d = new ScreenComposableLambda(colors2, typography2, styles2, content, i, i2, 11);
        }
    }

    public static final void ProvideComponentStyles(UpdaterStyles styles, Function2 content, Composer composer, int i) {
        int i2;
        ComposerImpl p = (ComposerImpl) composer;
        p.b0(-1392838534);
        if ((i & 14) == 0) {
            i2 = (p.f((Object) styles) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= p.h((Object) content) ? 32 : 16;
        }
        if ((i2 & 91) != 18 || !p.B()) {
            p.a0(-834269207);
            Object remembered = p.E();
            if (remembered == l0.l_2.A) {
                // As in ProvideColorScheme, the first pass stores a copy of styles, not the
                // object itself. Later passes write the new values into that stored copy.
                remembered = new UpdaterStyles((UpdaterButtonStyle) styles.buttonStyle.getValue(), (UpdaterImageBackgroundStyle) styles.imageBackgroundStyle.getValue(), (UpdaterImageIconStyle) styles.iconStyle.getValue());
                p.m0(remembered);
            }
            UpdaterStyles componentStyles = (UpdaterStyles) remembered;
            p.t(false);
            Intrinsics.u(styles, "newStyles");
            // Each style is copied into the stored UpdaterStyles on every pass.
            componentStyles.buttonStyle.setValue((UpdaterButtonStyle) styles.buttonStyle.getValue());
            componentStyles.imageBackgroundStyle.setValue((UpdaterImageBackgroundStyle) styles.imageBackgroundStyle.getValue());
            componentStyles.iconStyle.setValue((UpdaterImageIconStyle) styles.iconStyle.getValue());
            // secondaryText.b is given the styles argument itself.
            l5.f_2.b(new a2_2[]{secondaryText.b(styles)}, content, p, (i2 & 112) | 8);
        } else {
            p.U();
        }
        c2_2 scope = p.v();
        if (scope != null) {
            scope.d = new ThemeProviderRecompose(i, 2, styles, content);
        }
    }

    public static final void ProvideTypography(TypographyStyles typography, Function2 content, Composer composer, int i) {
        int i2;
        ComposerImpl p = (ComposerImpl) composer;
        p.b0(1541221088);
        if ((i & 14) == 0) {
            i2 = (p.f((Object) typography) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= p.h((Object) content) ? 32 : 16;
        }
        if ((i2 & 91) != 18 || !p.B()) {
            p.a0(896021859);
            Object remembered = p.E();
            if (remembered == l0.l_2.A) {
                // As in ProvideComponentStyles, a copy of the first typography object is kept, and
                // later passes only refresh its two styles.
                remembered = new TypographyStyles((a0_2) typography.title3Style.getValue(), (a0_2) typography.bodyStyle.getValue());
                p.m0(remembered);
            }
            TypographyStyles typographyStyles = (TypographyStyles) remembered;
            p.t(false);
            Intrinsics.u(typography, "newTypography");
            // Only these two styles are refreshed in the stored TypographyStyles.
            typographyStyles.title3Style.setValue((a0_2) typography.title3Style.getValue());
            typographyStyles.bodyStyle.setValue((a0_2) typography.bodyStyle.getValue());
            // primaryText.b is given the typography argument itself.
            l5.f_2.b(new a2_2[]{primaryText.b(typography)}, content, p, (i2 & 112) | 8);
        } else {
            p.U();
        }
        c2_2 scope = p.v();
        if (scope != null) {
            scope.d = new ThemeProviderRecompose(i, 3, typography, content);
        }
    }
}
