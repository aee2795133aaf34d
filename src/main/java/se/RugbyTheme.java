/*
 * Supplies the team theme to composable content through two static locals. ProvideTheme picks the
 * light or dark TeamColors from ThemeDefaults, remembers a ripple indication, and passes
 * ProvideColors a wrapped lambda carrying defaultTypography, that ripple and the caller's content.
 * ProvideColors and ProvideTypography each keep one remembered copy of the first value they
 * receive, overwrite its observable states on every later pass, and then provide a binding to
 * content. Each of the three methods ends by storing a lambda that captures its own arguments in
 * the restart scope, when one exists.
 */
package se;

import app.theme3.BridgeScreenLambda;

import app.lambda.ComposableContentLambda;

import files.ScopeResolver;

import fonts.Weight;

import graphics.Color2;
import graphics.FillBrush;

import jg.c_2;

import l0.b0_2;
import l0.m_2;

import lambdas.ComposeLambdaFactory;

import ripple.RippleFactory;
import ripple.RippleIndication;

import runtime.LocalBinding;
import runtime.RememberMarkers;
import runtime.RestartScope;
import runtime.StaticLocal;

import app.ui.ScreenContentLambda;

import app.work.store.ComposeFlags;

import text.TextStyleSpec;

import wg.n_2;

public abstract class RugbyTheme {
   /**
    * ProvideColors binds its remembered TeamColors here, so readers get the same instance on every
    * pass.
    */
   public static final StaticLocal localColors = new StaticLocal(LocalDefaults.COLORS);
   /**
    * ProvideTypography binds its typography argument to this local.
    */
   public static final StaticLocal localShapes = new StaticLocal(LocalDefaults.TYPOGRAPHY);
   /**
    * Eleven styles in constructor order, h1 through small: sizes fall from 34 with line height 40
    * for h1, through 17 for body and subtitle, to 11 with line height 13 for small; all use
    * ThemeDefaults.fontFamily and the same final argument 16646105.
    */
   public static final TeamTypography defaultTypography = new TeamTypography(new TextStyleSpec(0L, ScopeResolver.textUnit(34), Weight.BLACK, ThemeDefaults.fontFamily, ScopeResolver.textUnit(40), 16646105), new TextStyleSpec(0L, ScopeResolver.textUnit(28), Weight.BOLD, ThemeDefaults.fontFamily, ScopeResolver.textUnit(33), 16646105), new TextStyleSpec(0L, ScopeResolver.textUnit(22), Weight.BOLD, ThemeDefaults.fontFamily, ScopeResolver.textUnit(26), 16646105), new TextStyleSpec(0L, ScopeResolver.textUnit(20), Weight.BOLD, ThemeDefaults.fontFamily, ScopeResolver.textUnit(24), 16646105), new TextStyleSpec(0L, ScopeResolver.textUnit(17), Weight.BOLD, ThemeDefaults.fontFamily, ScopeResolver.textUnit(20), 16646105), new TextStyleSpec(0L, ScopeResolver.textUnit(17), Weight.REGULAR, ThemeDefaults.fontFamily, ScopeResolver.textUnit(20), 16646105), new TextStyleSpec(0L, ScopeResolver.textUnit(16), Weight.BOLD, ThemeDefaults.fontFamily, ScopeResolver.textUnit(19), 16646105), new TextStyleSpec(0L, ScopeResolver.textUnit(15), Weight.BOLD, ThemeDefaults.fontFamily, ScopeResolver.textUnit(18), 16646105), new TextStyleSpec(0L, ScopeResolver.textUnit(13), Weight.REGULAR, ThemeDefaults.fontFamily, ScopeResolver.textUnit(16), 16646105), new TextStyleSpec(0L, ScopeResolver.textUnit(12), Weight.BOLD, ThemeDefaults.fontFamily, ScopeResolver.textUnit(14), 16646105), new TextStyleSpec(0L, ScopeResolver.textUnit(11), Weight.MEDIUM, ThemeDefaults.fontFamily, ScopeResolver.textUnit(13), 16646105));

   /**
    * The low three-bit group of $changed and $dirty belongs to darkTheme (mask 14) and the next
    * group to content (mask 112); bit 1 of $default marks darkTheme's group 6 without comparing
    * and later forces darkTheme to false, and bit 2 likewise marks content's group 48.
    */
   public static final void ProvideTheme(boolean darkTheme, n_2 content, m_2 $composer, int $changed, int $default) {
      c_2.u(content, "content");
      b0_2 composer = (b0_2)$composer;
      composer.b0(1498674965);
      int $dirty;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | (composer.g(darkTheme) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= composer.h(content) ? 32 : 16;
      }

      TeamColors colors;
      RippleIndication rippleTheme;
      // Mask 91 keeps bits 1, 2, 8, 16 and 64, so this branch needs group values 2 and 16 with
      // bits 1, 8 and 64 clear. Example: $changed 0 and both comparisons false gives 2 | 16 = 18,
      // leaving the choice to composer.B(); if darkTheme's comparison is true its group is 4,
      // which the mask drops, so the result is 16, not 18, and the else branch runs.
      if (($dirty & 91) == 18 && composer.B()) {
         composer.U();
      } else {
         if (($default & 1) != 0) {
            darkTheme = false;
         }

         // Both schemes share the same gradient, primary and secondary values, so switching themes
         // changes only the remaining slots.
         colors = darkTheme ? ThemeDefaults.darkColors : ThemeDefaults.lightColors;
         rippleTheme = RippleFactory.remember(false, 0.0F, 0L, composer, 0, 7);
         // 48 sets both bits of the content group, so ProvideColors skips its own content
         // comparison and compares only colors; its $dirty then reaches 18 only when that
         // comparison returns false.
         ProvideColors(colors, ComposeLambdaFactory.wrap(composer, 1309389058, new BridgeScreenLambda(defaultTypography, rippleTheme, content)), composer, 48);
      }

      RestartScope scope = composer.v();
      if (scope != null) {
         // Captures darkTheme after the defaulting above, together with the original $changed and
         // $default.
         scope.block = new ComposableContentLambda(darkTheme, content, $changed, $default, 3);
      }
   }

   /**
    * Colors occupy the group masked by 14 and content the group masked by 112, checked as in
    * ProvideTheme; there is no $default argument, so both must always be passed.
    */
   public static final void ProvideColors(TeamColors colors, n_2 content, m_2 $composer, int $changed) {
      b0_2 composer = (b0_2)$composer;
      composer.b0(-2125095018);
      int $dirty;
      if (($changed & 14) == 0) {
         $dirty = ($changed | (composer.f(colors) ? 4 : 2));
      } else {
         $dirty = $changed;
      }

      if (($changed & 112) == 0) {
         $dirty |= composer.h(content) ? 32 : 16;
      }

      TeamColors themeColors;
      if (($dirty & 91) == 18 && composer.B()) {
         composer.U();
      } else {
         composer.a0(-882632769);
         Object it = composer.E();
         if (it == RememberMarkers.EMPTY) {
            // Built only when the slot holds RememberMarkers.EMPTY; onSecondary, onSurface,
            // gradientBrush, error, accent and highlight have no getters on TeamColors, so they
            // are read from their states and unwrapped.
            it = new TeamColors(colors.getPrimary(), colors.getSecondary(), colors.getOnPrimary(), ((Color2)colors.onSecondary.getValue()).value, colors.getSurface(), ((Color2)colors.onSurface.getValue()).value, colors.getBackground(), (FillBrush)colors.gradientBrush.getValue(), ((Color2)colors.error.getValue()).value, colors.getSuccess(), colors.getWarning(), colors.getOutline(), colors.getDivider(), ((Color2)colors.accent.getValue()).value, ((Color2)colors.highlight.getValue()).value);
            composer.m0(it);
         }

         themeColors = (TeamColors)it;
         composer.t(false);
         // copy the new values into the remembered instance
         themeColors.primary.setValue(new Color2(colors.getPrimary()));
         themeColors.secondary.setValue(new Color2(colors.getSecondary()));
         themeColors.onPrimary.setValue(new Color2(colors.getOnPrimary()));
         themeColors.onSecondary.setValue(new Color2(((Color2)colors.onSecondary.getValue()).value));
         themeColors.surface.setValue(new Color2(colors.getSurface()));
         themeColors.onSurface.setValue(new Color2(((Color2)colors.onSurface.getValue()).value));
         themeColors.background.setValue(new Color2(colors.getBackground()));
         themeColors.gradientBrush.setValue((FillBrush)colors.gradientBrush.getValue());
         themeColors.error.setValue(new Color2(((Color2)colors.error.getValue()).value));
         themeColors.success.setValue(new Color2(colors.getSuccess()));
         themeColors.warning.setValue(new Color2(colors.getWarning()));
         themeColors.outline.setValue(new Color2(colors.getOutline()));
         themeColors.divider.setValue(new Color2(colors.getDivider()));
         themeColors.accent.setValue(new Color2(((Color2)colors.accent.getValue()).value));
         themeColors.highlight.setValue(new Color2(((Color2)colors.highlight.getValue()).value));
         // The bound instance is the remembered one, so its identity stays fixed across passes and
         // new colours reach readers only through the state writes above; $dirty & 112 forwards
         // content's group, with 8 added.
         ComposeFlags.provide(new LocalBinding[]{localColors.provides(themeColors)}, content, composer, $dirty & 112 | 8);
      }

      RestartScope scope = composer.v();
      if (scope != null) {
         // Captures the original colors and $changed; ProvideTypography uses the same lambda class
         // with 28 in place of 27.
         scope.block = new ScreenContentLambda(colors, content, $changed, 27);
      }
   }

   /**
    * Checks typography and content exactly as ProvideColors checks its arguments, with the same
    * masks 14, 112 and 91.
    */
   public static final void ProvideTypography(TeamTypography typography, n_2 content, m_2 $composer, int $changed) {
      b0_2 composer = (b0_2)$composer;
      composer.b0(-1132828455);
      int $dirty;
      if (($changed & 14) == 0) {
         $dirty = ($changed | (composer.f(typography) ? 4 : 2));
      } else {
         $dirty = $changed;
      }

      TeamTypography rememberedTypography;
      if (($changed & 112) == 0) {
         $dirty |= composer.h(content) ? 32 : 16;
      }

      if (($dirty & 91) == 18 && composer.B()) {
         composer.U();
      } else {
         composer.a0(-602991399);
         Object it = composer.E();
         // As in ProvideColors, a copy of the first typography passed is remembered, so later
         // calls write their styles into that copy.
         if (it == RememberMarkers.EMPTY) {
            // h1, h3 and label lack getters on TeamTypography, so they are read through their
            // states; argument order must match the constructor's h1-to-small order.
            it = new TeamTypography((TextStyleSpec)typography.h1.getValue(), typography.getH2(), (TextStyleSpec)typography.h3.getValue(), typography.getH4(), typography.getBody(), typography.getSubtitle(), (TextStyleSpec)typography.label.getValue(), typography.getCaption(), typography.getOverline(), typography.getButton(), typography.getSmall());
            composer.m0(it);
         }

         rememberedTypography = (TeamTypography)it;
         composer.t(false);
         // copy the new styles into the remembered instance
         rememberedTypography.h1.setValue(typography.h1.getValue());
         rememberedTypography.h2.setValue(typography.getH2());
         rememberedTypography.h3.setValue(typography.h3.getValue());
         rememberedTypography.h4.setValue(typography.getH4());
         rememberedTypography.body.setValue(typography.getBody());
         rememberedTypography.subtitle.setValue(typography.getSubtitle());
         rememberedTypography.label.setValue(typography.label.getValue());
         rememberedTypography.caption.setValue(typography.getCaption());
         rememberedTypography.overline.setValue(typography.getOverline());
         rememberedTypography.button.setValue(typography.getButton());
         rememberedTypography.small.setValue(typography.getSmall());
         ComposeFlags.provide(new LocalBinding[]{localShapes.provides(typography)}, content, composer, $dirty & 112 | 8);
      }

      RestartScope scope = composer.v();
      if (scope != null) {
         scope.block = new ScreenContentLambda(typography, content, $changed, 28);
      }
   }
}
