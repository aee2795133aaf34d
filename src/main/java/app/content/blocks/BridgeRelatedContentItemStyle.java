/*
 * Describes how one related-content card looks: its width, color and shape, the title text style,
 * transform and line count, date and category text styles, a date format, an image scrim gradient,
 * a play-icon color and a duration text style. Four of the twelve fields are set by the
 * constructor rather than taken from arguments: card shape, title transform, title line count and
 * date format. equals, hashCode and toString walk all twelve fields in declaration order.
 */
package app.content.blocks;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import functions.TextTransform;
import graphics.Color2;
import graphics.CornerShape;
import graphics.ScrimGradient;
import graphics.ScrimGradientSpec;
import graphics.Shapes;
import kotlin.jvm.internal.Intrinsics;
import layout.ComposeLayout;
import state.ColorStateFactory;
import unit.DimensionHelper;
import util.ConcatHelper;

public final class BridgeRelatedContentItemStyle {
    public final float itemWidth;
    public final long cardColor;
    public final Shape cardShape;
    public final TextStyle titleTextStyle;
    public final TextTransform titleTextTransform;
    public final int titleLines;
    public final TextStyle dateTextStyle;
    public final TextStyle categoryTextStyle;
    public final String dateFormat;
    public final ScrimGradient imageScrimGradient;
    public final long playIconColor;
    public final TextStyle durationTextStyle;

    /**
     * Takes a ScrimGradientSpec and stores it in a ScrimGradient field, so the gradient is
     * compared and hashed with that object's own equals and hashCode. The title transform, line
     * count and date format are constants. cardShape holds whatever Shapes.defaultCardShape refers
     * to when the constructor runs. As a result, equality between items built at the same time
     * depends only on the eight arguments.
     */
    public BridgeRelatedContentItemStyle(float itemWidth, long cardColor, TextStyle titleTextStyle, TextStyle dateTextStyle, TextStyle categoryTextStyle, ScrimGradientSpec imageScrimGradient, long playIconColor, TextStyle durationTextStyle) {
        CornerShape cardShape = Shapes.defaultCardShape;
        PassThroughStringLambda titleTextTransform = PassThroughStringLambda.VARIANT_12;
        this.itemWidth = itemWidth;
        this.cardColor = cardColor;
        this.cardShape = cardShape;
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        // The title line count is always 3 for instances built here. It still takes part in
        // equality through a plain int comparison.
        this.titleLines = 3;
        this.dateTextStyle = dateTextStyle;
        this.categoryTextStyle = categoryTextStyle;
        // Every instance uses this same literal. Read with the standard Java date pattern letters,
        // it means a two-digit day, an abbreviated month name and a four-digit year, separated by
        // spaces.
        this.dateFormat = "dd MMM yyyy";
        this.imageScrimGradient = imageScrimGradient;
        this.playIconColor = playIconColor;
        this.durationTextStyle = durationTextStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeRelatedContentItemStyle)) {
            return false;
        }
        BridgeRelatedContentItemStyle that = (BridgeRelatedContentItemStyle) obj;
        float otherItemWidth = that.itemWidth;
        // Width is checked first, through DimensionHelper.isEqual. The remaining fields follow in
        // declaration order, and the method returns false at the first mismatch.
        if (!DimensionHelper.isEqual(this.itemWidth, otherItemWidth)) {
            return false;
        }
        if (!Color2.isEqual(this.cardColor, that.cardColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardShape, that.cardShape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleTextStyle, that.titleTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleTextTransform, that.titleTextTransform)) {
            return false;
        }
        if (this.titleLines != that.titleLines) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTextStyle, that.dateTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryTextStyle, that.categoryTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateFormat, that.dateFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageScrimGradient, that.imageScrimGradient)) {
            return false;
        }
        if (!Color2.isEqual(this.playIconColor, that.playIconColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationTextStyle, that.durationTextStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.itemWidth) * 31;
        int colorSeed = Color2.seed;
        result = ComposeLayout.hashLong(this.cardColor, result, 31);
        result = (this.cardShape.hashCode() + result) * 31;
        result = ColorStateFactory.hashField(this.titleTextStyle, result, 31);
        result = (this.titleTextTransform.hashCode() + result) * 31;
        result = ConcatHelper.hashInt(this.titleLines, result, 31);
        result = ColorStateFactory.hashField(this.dateTextStyle, result, 31);
        result = ColorStateFactory.hashField(this.categoryTextStyle, result, 31);
        result = ColorStateFactory.hashField(this.dateFormat, result, 31);
        result = (this.imageScrimGradient.hashCode() + result) * 31;
        result = ComposeLayout.hashLong(this.playIconColor, result, 31);
        // The final field's hash is added without a closing multiply.
        return this.durationTextStyle.hashCode() + result;
    }

    @Override
    public final String toString() {
        String itemWidthText = DimensionHelper.toDpString(this.itemWidth);
        String cardColorText = Color2.toColorString(this.cardColor);
        String playIconColorText = Color2.toColorString(this.playIconColor);
        return ConcatHelper.startBuilder("BridgeRelatedContentItemStyle(itemWidth=", itemWidthText, ", cardColor=", cardColorText, ", cardShape=").append(this.cardShape).append(", titleTextStyle=").append(this.titleTextStyle).append(", titleTextTransform=").append(this.titleTextTransform).append(", titleLines=").append(this.titleLines).append(", dateTextStyle=").append(this.dateTextStyle).append(", categoryTextStyle=").append(this.categoryTextStyle).append(", dateFormat=").append(this.dateFormat).append(", imageScrimGradient=").append(this.imageScrimGradient).append(", playIconColor=").append(playIconColorText).append(", durationTextStyle=").append(this.durationTextStyle).append(")").toString();
    }
}
