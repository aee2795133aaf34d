/*
 * Holds a title3 and a body text style, each wrapped by l5.f_2.g0 with u3_2.a; ProvideTypography
 * replaces both through setValue.
 */
package app.theme;

import jg.Intrinsics;

import l0.r1_2;
import l0.u3_2;

import w1.a0_2;

public final class TypographyStyles {
    public final r1_2 bodyStyle;
    public final r1_2 title3Style;

    public TypographyStyles(a0_2 title3, a0_2 body) {
        Intrinsics.u(title3, "title3");
        Intrinsics.u(body, "body");
        this.title3Style = l5.f_2.g0(title3, u3_2.a);
        this.bodyStyle = l5.f_2.g0(body, u3_2.a);
    }
}
