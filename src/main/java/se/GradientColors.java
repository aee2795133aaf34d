/*
 * Builds shared colour constants once, when the class initialises: a two-stop GradientFill that
 * ThemeDefaults hands to both of its colour schemes, and five packed long colours.
 */
package se;

import androidx.compose.ui.graphics.a_2;

import collections.ListFactory;

import graphics.Color2;
import graphics.FillBrush;
import graphics.GradientFill;

import io.sentry.hints.i_2;

public abstract class GradientColors {
   public static final GradientFill gradientStyle;
   public static final long gradientStart;
   public static final long gradientMiddle;
   public static final long gradientEnd;
   public static final long gradientAccent;
   public static final long gradientTint;

   static {
      // read for its class initialisation only
      int brushType = FillBrush.TYPE;
      // Stop order follows array order; the first stop is built from an int, the second from a
      // long.
      Color2[] stops = new Color2[]{new Color2(a_2.b(3026478)), new Color2(a_2.c(4278595949L))};
      gradientStyle = i_2.e(ListFactory.listOf(stops));
      gradientStart = a_2.c(4292730333L);
      gradientMiddle = a_2.c(4283979864L);
      gradientEnd = a_2.c(4283210597L);
      gradientAccent = a_2.c(4281648985L);
      gradientTint = a_2.c(4283979864L);
   }
}
