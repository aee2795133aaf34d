/*
 * Groups the styling for a related-content block: a title text style and transform, a background
 * color, the spacing between items, the style for each item and a composable slot for items. The
 * constructor takes five arguments and sets the title transform itself, so callers cannot choose
 * it. equals, hashCode and toString all cover the same six fields in the same order.
 */
package app.content.blocks;

import androidx.compose.ui.text.TextStyle;
import functions.ComposableFunction4;
import functions.TextTransform;
import graphics.Color2;
import kotlin.jvm.internal.Intrinsics;
import layout.ComposeLayout;
import runtime.ComposableLambda;
import unit.DimensionHelper;

public final class BridgeRelatedContentBlockStyle {
    public final TextStyle titleTextStyle;
    public final TextTransform titleTextTransform;
    public final long backgroundColor;
    public final float itemSpacing;
    public final BridgeRelatedContentItemStyle itemStyle;
    public final ComposableFunction4 itemSlot;

    /**
     * Rejects a null itemSlot immediately through Intrinsics.checkNotNullParameter. The other
     * reference arguments are not checked, yet hashCode calls hashCode directly on titleTextStyle
     * and itemStyle, so a null there only fails once the style is hashed.
     */
    public BridgeRelatedContentBlockStyle(TextStyle titleTextStyle, long backgroundColor, float itemSpacing, BridgeRelatedContentItemStyle itemStyle, ComposableLambda itemSlot) {
        PassThroughStringLambda titleTextTransform = PassThroughStringLambda.VARIANT_11;
        Intrinsics.checkNotNullParameter(itemSlot, "itemSlot");
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.backgroundColor = backgroundColor;
        this.itemSpacing = itemSpacing;
        this.itemStyle = itemStyle;
        this.itemSlot = itemSlot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeRelatedContentBlockStyle)) {
            return false;
        }
        BridgeRelatedContentBlockStyle that = (BridgeRelatedContentBlockStyle) obj;
        TextStyle otherTitleTextStyle = that.titleTextStyle;
        if (!Intrinsics.areEqual(this.titleTextStyle, otherTitleTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleTextTransform, that.titleTextTransform)) {
            return false;
        }
        if (!Color2.isEqual(this.backgroundColor, that.backgroundColor)) {
            return false;
        }
        // itemSpacing is a float, so it is compared with DimensionHelper.isEqual and printed
        // through DimensionHelper.toDpString.
        if (!DimensionHelper.isEqual(this.itemSpacing, that.itemSpacing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemStyle, that.itemStyle)) {
            return false;
        }
        // itemSlot is compared with the lambda object's own equals. Two styles built with separate
        // slot instances are unequal unless that equals says they match.
        if (!Intrinsics.areEqual(this.itemSlot, that.itemSlot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.titleTextStyle.hashCode() * 31;
        result = (this.titleTextTransform.hashCode() + result) * 31;
        int colorSeed = Color2.seed;
        result = ComposeLayout.hashLong(this.backgroundColor, result, 31);
        // Spacing is folded in through ComposeLayout.hashFloat with the running value and
        // multiplier 31, keeping the same order as the equals checks.
        result = ComposeLayout.hashFloat(this.itemSpacing, result, 31);
        result = (this.itemStyle.hashCode() + result) * 31;
        return this.itemSlot.hashCode() + result;
    }

    @Override
    public final String toString() {
        String backgroundColorText = Color2.toColorString(this.backgroundColor);
        String itemSpacingText = DimensionHelper.toDpString(this.itemSpacing);
        return "BridgeRelatedContentBlockStyle(titleTextStyle=" + this.titleTextStyle + ", titleTextTransform=" + this.titleTextTransform + ", backgroundColor=" + backgroundColorText + ", itemSpacing=" + itemSpacingText + ", itemStyle=" + this.itemStyle + ", itemSlot=" + this.itemSlot + ")";
    }
}
