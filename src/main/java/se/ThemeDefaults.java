/*
 * Builds the light and dark TeamColors and the font family once at class load; RugbyTheme picks
 * between the schemes and uses the fonts in every default text style.
 */
package se;

import androidx.compose.ui.graphics.a_2;

import collections.ArrayConversions;

import com.cysanix.rugby.leinster.R;

import fonts.FontFamilyList;
import fonts.FontFile;
import fonts.Weight;

import jg.c_2;

public abstract class ThemeDefaults {
   public static final TeamColors lightColors;
   public static final TeamColors darkColors;
   public static final FontFamilyList fontFamily;

   static {
      long primaryArgb = 4278214059L;
      long secondaryArgb = 3741319167L;
      lightColors = new TeamColors(a_2.c(primaryArgb), a_2.c(secondaryArgb), a_2.c(4281043662L), a_2.c(4290040295L), a_2.c(4294967295L), a_2.c(4294046193L), a_2.c(4294046193L), GradientColors.gradientStyle, a_2.c(4294967295L), a_2.c(3724541952L), a_2.c(2566914048L), a_2.c(4294046193L), a_2.c(2566914048L), a_2.c(primaryArgb), a_2.c(secondaryArgb));
      // The dark scheme keeps the light scheme's primary, secondary, onPrimary, onSecondary,
      // gradient and error, and reuses primary for surface and secondary for success and divider.
      darkColors = new TeamColors(a_2.c(primaryArgb), a_2.c(secondaryArgb), a_2.c(4281043662L), a_2.c(4290040295L), a_2.c(primaryArgb), a_2.c(4294967295L), a_2.c(4278595949L), GradientColors.gradientStyle, a_2.c(4294967295L), a_2.c(secondaryArgb), a_2.c(2583691263L), a_2.c(4281216558L), a_2.c(secondaryArgb), a_2.c(4294967295L), a_2.c(3724541952L));
      // The four files cover bold, black, medium and regular, each weight that defaultTypography
      // asks for.
      FontFile[] fonts = new FontFile[]{c_2.c(R.font.roboto_bold, Weight.BOLD), c_2.c(R.font.roboto_black, Weight.BLACK), c_2.c(R.font.roboto_medium, Weight.MEDIUM), c_2.c(R.font.roboto_regular, Weight.REGULAR)};
      fontFamily = new FontFamilyList(ArrayConversions.toList(fonts));
   }
}
