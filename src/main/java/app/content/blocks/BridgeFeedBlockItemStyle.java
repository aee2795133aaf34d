/*
 * Immutable value describing how one item card in a feed block looks: its width, colours, shape,
 * text styles, date pattern, image scrim and play-icon colour. The only constructor takes eight of
 * the twelve values and fixes the other four, so every instance built through it shares the same
 * card shape, title transform, three-line title limit and date pattern. equals, hashCode and
 * toString all cover the same twelve fields, which lets instances compare and hash as plain
 * values.
 */
package app.content.blocks;

public final class BridgeFeedBlockItemStyle {
    public final long cardColor;
    public final b1.k0_2 cardShape;
    public final w1.a0_2 categoryTextStyle;
    /**
     * Pattern letters give a two-digit day, an abbreviated month name and a four-digit year,
     * separated by spaces.
     */
    public final String dateFormat;
    public final w1.a0_2 dateTextStyle;
    public final w1.a0_2 durationTextStyle;
    public final b1.m_2 imageScrimGradient;
    public final float itemWidth;
    public final long playIconColor;
    public final int titleLines;
    public final w1.a0_2 titleTextStyle;
    public final wg.k_2 titleTextTransform;

    /**
     * Card shape, title transform, title line count and date format are not parameters; callers
     * who need other values cannot set them through this constructor.
     */
    public BridgeFeedBlockItemStyle(float itemWidth, long cardColor, w1.a0_2 titleTextStyle, w1.a0_2 dateTextStyle, w1.a0_2 categoryTextStyle, b1.z_2 imageScrimGradient, long playIconColor, w1.a0_2 durationTextStyle) {
        b1.e0_2 rectangleShape = b1.f0_2.a;
        // The title transform is the shared pass-through lambda instance, so two styles built here
        // hold the identical transform object and compare equal on that field.
        PassThroughStringLambda passThroughStringLambda = PassThroughStringLambda.INSTANCE;
        this.itemWidth = itemWidth;
        this.cardColor = cardColor;
        this.cardShape = rectangleShape;
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = passThroughStringLambda;
        // Titles are capped at three lines for every style built by this constructor.
        this.titleLines = 3;
        this.dateTextStyle = dateTextStyle;
        this.categoryTextStyle = categoryTextStyle;
        this.dateFormat = "dd MMM yyyy";
        this.imageScrimGradient = imageScrimGradient;
        this.playIconColor = playIconColor;
        this.durationTextStyle = durationTextStyle;
    }

    /**
     * Fields are checked one at a time in declaration order, and the first mismatch returns false;
     * titleLines is the only field compared with a plain inequality.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeFeedBlockItemStyle)) {
            return false;
        }
        BridgeFeedBlockItemStyle bridgeFeedBlockItemStyle = (BridgeFeedBlockItemStyle) obj;
        if (!j2.d_2.a(this.itemWidth, bridgeFeedBlockItemStyle.itemWidth)) {
            return false;
        }
        if (!b1.q_2.c(this.cardColor, bridgeFeedBlockItemStyle.cardColor)) {
            return false;
        }
        if (!jg.c_2.l(this.cardShape, bridgeFeedBlockItemStyle.cardShape)) {
            return false;
        }
        if (!jg.c_2.l(this.titleTextStyle, bridgeFeedBlockItemStyle.titleTextStyle)) {
            return false;
        }
        if (!jg.c_2.l(this.titleTextTransform, bridgeFeedBlockItemStyle.titleTextTransform)) {
            return false;
        }
        if (this.titleLines != bridgeFeedBlockItemStyle.titleLines) {
            return false;
        }
        if (!jg.c_2.l(this.dateTextStyle, bridgeFeedBlockItemStyle.dateTextStyle)) {
            return false;
        }
        if (!jg.c_2.l(this.categoryTextStyle, bridgeFeedBlockItemStyle.categoryTextStyle)) {
            return false;
        }
        if (!jg.c_2.l(this.dateFormat, bridgeFeedBlockItemStyle.dateFormat)) {
            return false;
        }
        if (!jg.c_2.l(this.imageScrimGradient, bridgeFeedBlockItemStyle.imageScrimGradient)) {
            return false;
        }
        if (!b1.q_2.c(this.playIconColor, bridgeFeedBlockItemStyle.playIconColor)) {
            return false;
        }
        if (!jg.c_2.l(this.durationTextStyle, bridgeFeedBlockItemStyle.durationTextStyle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from the width's
        // float hash; any field added to equals must be folded in here too, or equal styles could
        // hash differently.
        return this.durationTextStyle.hashCode() + q1.g0_2.d(this.playIconColor, (this.imageScrimGradient.hashCode() + g0.f_2.e(this.dateFormat, g0.f_2.f(this.categoryTextStyle, g0.f_2.f(this.dateTextStyle, ac.c_2.u(this.titleLines, (this.titleTextTransform.hashCode() + g0.f_2.f(this.titleTextStyle, (this.cardShape.hashCode() + q1.g0_2.d(this.cardColor, Float.hashCode(this.itemWidth) * 31, 31)) * 31, 31)) * 31, 31), 31), 31), 31)) * 31, 31);
    }

    public String toString() {
        // Width and both colours are turned into text by helper formatters first, while the
        // remaining fields are appended through their own toString.
        String itemWidthText = j2.d_2.b(this.itemWidth);
        String cardColorText = b1.q_2.i(this.cardColor);
        String playIconColorText = b1.q_2.i(this.playIconColor);
        StringBuilder builder = ac.c_2.o("BridgeFeedBlockItemStyle(itemWidth=", itemWidthText, ", cardColor=", cardColorText, ", cardShape=");
        builder.append(this.cardShape);
        builder.append(", titleTextStyle=");
        builder.append(this.titleTextStyle);
        builder.append(", titleTextTransform=");
        builder.append(this.titleTextTransform);
        builder.append(", titleLines=");
        builder.append(this.titleLines);
        builder.append(", dateTextStyle=");
        builder.append(this.dateTextStyle);
        builder.append(", categoryTextStyle=");
        builder.append(this.categoryTextStyle);
        builder.append(", dateFormat=");
        builder.append(this.dateFormat);
        builder.append(", imageScrimGradient=");
        builder.append(this.imageScrimGradient);
        builder.append(", playIconColor=");
        builder.append(playIconColorText);
        builder.append(", durationTextStyle=");
        builder.append(this.durationTextStyle);
        builder.append(")");
        return builder.toString();
    }
}
