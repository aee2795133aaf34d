/*
 * Holds fifteen colour slots of a theme as observable states, each created with the
 * StructuralEquality policy: primary and gradientBrush through ComposeFlags.stateOf, the rest
 * through ColorStateFactory.colorState. RugbyTheme.ProvideColors constructs one instance from the
 * first scheme it sees and overwrites these states on later passes, so the fields are final but
 * their values change. Nine slots have getters that unwrap a Color2 to its packed long; the other
 * six are read by calling getValue on the field.
 */
package se;

import graphics.Color2;
import graphics.FillBrush;

import jg.c_2;

import runtime.ObservableState;
import runtime.StructuralEquality;

import states.ColorStateFactory;

import app.work.store.ComposeFlags;

public final class TeamColors {
   public final ObservableState primary;
   public final ObservableState secondary;
   public final ObservableState onPrimary;
   public final ObservableState onSecondary;
   public final ObservableState surface;
   public final ObservableState onSurface;
   public final ObservableState background;
   public final ObservableState gradientBrush;
   public final ObservableState error;
   public final ObservableState success;
   public final ObservableState warning;
   public final ObservableState outline;
   public final ObservableState divider;
   public final ObservableState accent;
   public final ObservableState highlight;

   /**
    * Arguments are positional and a FillBrush sits among the longs, so ThemeDefaults and
    * ProvideColors must keep gradient eighth, between background and error.
    */
   public TeamColors(long primary, long secondary, long onPrimary, long onSecondary, long surface, long onSurface, long background, FillBrush gradient, long error, long success, long warning, long outline, long divider, long accent, long highlight) {
      c_2.u(gradient, "gradient");
      StructuralEquality policy = StructuralEquality.INSTANCE;
      // primary is boxed as a Color2 before going into its state, matching what the getters cast
      // back to.
      this.primary = ComposeFlags.stateOf(new Color2(primary), policy);
      this.secondary = ColorStateFactory.colorState(secondary, policy);
      this.onPrimary = ColorStateFactory.colorState(onPrimary, policy);
      this.onSecondary = ColorStateFactory.colorState(onSecondary, policy);
      this.surface = ColorStateFactory.colorState(surface, policy);
      this.onSurface = ColorStateFactory.colorState(onSurface, policy);
      this.background = ColorStateFactory.colorState(background, policy);
      this.gradientBrush = ComposeFlags.stateOf(gradient, policy);
      this.error = ColorStateFactory.colorState(error, policy);
      this.success = ColorStateFactory.colorState(success, policy);
      this.warning = ColorStateFactory.colorState(warning, policy);
      this.outline = ColorStateFactory.colorState(outline, policy);
      this.divider = ColorStateFactory.colorState(divider, policy);
      this.accent = ColorStateFactory.colorState(accent, policy);
      this.highlight = ColorStateFactory.colorState(highlight, policy);
   }

   public final long getPrimary() {
      // The cast throws ClassCastException if a value other than Color2 has been written into this
      // state; every getter below follows the same pattern.
      Color2 color = (Color2)this.primary.getValue();
      return color.value;
   }

   public final long getOnPrimary() {
      Color2 color = (Color2)this.onPrimary.getValue();
      return color.value;
   }

   public final long getSecondary() {
      Color2 color = (Color2)this.secondary.getValue();
      return color.value;
   }

   public final long getBackground() {
      Color2 color = (Color2)this.background.getValue();
      return color.value;
   }

   public final long getSurface() {
      Color2 color = (Color2)this.surface.getValue();
      return color.value;
   }

   public final long getDivider() {
      Color2 color = (Color2)this.divider.getValue();
      return color.value;
   }

   public final long getOutline() {
      Color2 color = (Color2)this.outline.getValue();
      return color.value;
   }

   public final long getSuccess() {
      Color2 color = (Color2)this.success.getValue();
      return color.value;
   }

   public final long getWarning() {
      Color2 color = (Color2)this.warning.getValue();
      return color.value;
   }
}
