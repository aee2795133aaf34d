/*
 * Holds eleven text styles as observable states, each made by ComposeFlags.stateOf with the
 * StructuralEquality policy, so a style can be replaced without replacing the object. RugbyTheme
 * builds defaultTypography from it, and ProvideTypography copies a first instance and then writes
 * new styles into its states on later passes. Eight styles have getters; h1, h3 and label are read
 * through getValue on the field.
 */
package se;

import runtime.ObservableState;
import runtime.StructuralEquality;

import app.work.store.ComposeFlags;

import text.TextStyleSpec;

public final class TeamTypography {
   public final ObservableState h1;
   public final ObservableState h2;
   public final ObservableState h3;
   public final ObservableState h4;
   public final ObservableState body;
   public final ObservableState subtitle;
   public final ObservableState label;
   public final ObservableState caption;
   public final ObservableState overline;
   public final ObservableState button;
   public final ObservableState small;

   /**
    * All eleven parameters share one type, so a swap in argument order compiles unnoticed; callers
    * pass them as h1, h2, h3, h4, body, subtitle, label, caption, overline, button, small.
    */
   public TeamTypography(TextStyleSpec h1, TextStyleSpec h2, TextStyleSpec h3, TextStyleSpec h4, TextStyleSpec body, TextStyleSpec subtitle, TextStyleSpec label, TextStyleSpec caption, TextStyleSpec overline, TextStyleSpec button, TextStyleSpec small) {
      StructuralEquality policy = StructuralEquality.INSTANCE;
      this.h1 = ComposeFlags.stateOf(h1, policy);
      this.h2 = ComposeFlags.stateOf(h2, policy);
      this.h3 = ComposeFlags.stateOf(h3, policy);
      this.h4 = ComposeFlags.stateOf(h4, policy);
      this.body = ComposeFlags.stateOf(body, policy);
      this.subtitle = ComposeFlags.stateOf(subtitle, policy);
      this.label = ComposeFlags.stateOf(label, policy);
      this.caption = ComposeFlags.stateOf(caption, policy);
      this.overline = ComposeFlags.stateOf(overline, policy);
      this.button = ComposeFlags.stateOf(button, policy);
      this.small = ComposeFlags.stateOf(small, policy);
   }

   public final TextStyleSpec getH2() {
      // Returns the current state value cast to TextStyleSpec; the other getters work the same
      // way.
      return (TextStyleSpec)this.h2.getValue();
   }

   public final TextStyleSpec getH4() {
      return (TextStyleSpec)this.h4.getValue();
   }

   public final TextStyleSpec getBody() {
      return (TextStyleSpec)this.body.getValue();
   }

   public final TextStyleSpec getSubtitle() {
      return (TextStyleSpec)this.subtitle.getValue();
   }

   public final TextStyleSpec getCaption() {
      return (TextStyleSpec)this.caption.getValue();
   }

   public final TextStyleSpec getOverline() {
      return (TextStyleSpec)this.overline.getValue();
   }

   public final TextStyleSpec getButton() {
      return (TextStyleSpec)this.button.getValue();
   }

   public final TextStyleSpec getSmall() {
      return (TextStyleSpec)this.small.getValue();
   }
}
