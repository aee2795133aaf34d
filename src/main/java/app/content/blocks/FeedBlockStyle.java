/*
 * Holds the visual settings of a feed block in final fields and gives them value semantics. equals
 * and hashCode cover all six fields, and toString prints them under the name BridgeFeedBlockStyle.
 * FeedBlock reads the background, spacing, title style and title transform directly, and passes
 * the whole style on to the row items through FeedBlockLazyRow.
 */
package app.content.blocks;

import composable.LambdaHolder;
import functions.ItemSlot;
import functions.Mapper;
import graphics.Colors;
import intrinsics.NullChecks;
import app.ui2.LayoutHelpers;
import text.TextAppearance;
import unit.Dps;

public final class FeedBlockStyle {
    public final long backgroundColor;
    public final float itemSpacing;
    public final FeedBlockItemStyle itemStyle;
    public final ItemSlot itemSlot;
    public final TextAppearance titleTextStyle;
    public final Mapper titleTextTransform;

    /**
     * The title transform is not a parameter: every instance built here gets
     * BridgeFeedBlockItemStyleLambda.INSTANCE, so that field is equal across all of them. Only
     * itemSlot is null-checked.
     */
    public FeedBlockStyle(TextAppearance titleTextStyle, long backgroundColor, float itemSpacing, FeedBlockItemStyle itemStyle, LambdaHolder itemSlot) {
        BridgeFeedBlockItemStyleLambda defaultTransform = BridgeFeedBlockItemStyleLambda.INSTANCE;
        NullChecks.checkParameterNotNull(itemSlot, "itemSlot");
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = defaultTransform;
        this.backgroundColor = backgroundColor;
        this.itemSpacing = itemSpacing;
        this.itemStyle = itemStyle;
        this.itemSlot = itemSlot;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedBlockStyle)) {
            return false;
        }
        FeedBlockStyle other = (FeedBlockStyle)object;

        if (!NullChecks.areEqual(this.titleTextStyle, other.titleTextStyle)) return false;

        if (!NullChecks.areEqual(this.titleTextTransform, other.titleTextTransform)) return false;
        // Colour and spacing are compared through Colors.same and Dps.same rather than as raw long
        // and float values.
        if (!Colors.same(this.backgroundColor, other.backgroundColor)) return false;
        if (!Dps.same(this.itemSpacing, other.itemSpacing)) return false;

        if (!NullChecks.areEqual(this.itemStyle, other.itemStyle)) return false;

        if (!NullChecks.areEqual(this.itemSlot, other.itemSlot)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in the same order as equals with multiplier 31, adding each field's
        // hash before multiplying. titleTextStyle, titleTextTransform, itemStyle and itemSlot are
        // dereferenced directly here, so each must be non-null.
        int test = this.titleTextStyle.hashCode()*31;
        int result = (this.titleTextTransform.hashCode() + test) * 31;

        int colorHashOffset = Colors.HASH_OFFSET;
        int result2 = LayoutHelpers.hashLong(this.backgroundColor, result, 31);
        int result3 = LayoutHelpers.hashFloat(this.itemSpacing, result2, 31);
        int result4 = (this.itemStyle.hashCode() + result3) * 31;
        return this.itemSlot.hashCode() + result4;
    }

    @Override
    public final String toString() {

        // Colour and spacing are printed through their describe helpers; the other fields use
        // their own toString.
        String backgroundColorText = Colors.describe(this.backgroundColor);
        String b = Dps.describe(this.itemSpacing);

        TextAppearance textStyle = this.titleTextStyle;
        Mapper titleTextTransform = this.titleTextTransform;
        FeedBlockItemStyle itemStyle = this.itemStyle;
        ItemSlot itemSlot = this.itemSlot;

        StringBuilder sb = new StringBuilder("BridgeFeedBlockStyle(titleTextStyle=");
        sb.append(textStyle);
        sb.append(", titleTextTransform=");
        sb.append(titleTextTransform);
        sb.append(", backgroundColor=");
        sb.append(backgroundColorText);
        sb.append(", itemSpacing=");
        sb.append(b);
        sb.append(", itemStyle=");
        sb.append(itemStyle);
        sb.append(", itemSlot=");
        sb.append(itemSlot);
        sb.append(")");
        return sb.toString();
    }
}
