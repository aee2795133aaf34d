/*
 * Holds the visual settings for one poll option: whether vote counts show, the background shape,
 * paired colors for the selected and unselected looks, the check mark colors, an optional font and
 * two layout flags. It is an immutable value: equals and hashCode cover all thirteen fields, with
 * the eight colors compared and hashed through b1.q_2 and g0_2 helpers instead of plain long
 * arithmetic, and toString formats each color through b1.q_2.i.
 */
package app.poll;

import b1.k0_2;

import com.cysanix.bridge.core.domain.models.BridgeThemeFont;

import kotlin.jvm.internal.Intrinsics;
import q1.g0_2;

public final class PollOptionConfig {
    public final boolean showVotes;
    public final k0_2 backgroundShape;
    /**
     * Colors are stored as raw long values; the methods below compare them with b1.q_2.c and print
     * them through b1.q_2.i rather than as plain numbers.
     */
    public final long unselectedBackgroundColor;
    public final long selectedBackgroundColor;
    public final long unselectedBorderColor;
    public final long selectedBorderColor;
    public final long unselectedTextColor;
    public final long selectedTextColor;
    /**
     * Each look has a background, border and text color, in selected and unselected forms, plus
     * two colors for the check indicator that have no selected variant.
     */
    public final long checkBackgroundColor;
    public final long checkBorderColor;
    /**
     * The font may be null; equals uses areEqual, and hashCode counts a null font as 0.
     */
    public final BridgeThemeFont font;
    public final boolean isHorizontalPoll;
    /**
     * The layout flags are only stored here and included in equality, hashing and toString.
     */
    public final boolean portraitImages;

    public PollOptionConfig(boolean showVotes, k0_2 backgroundShape, long unselectedBackgroundColor,
            long selectedBackgroundColor, long unselectedBorderColor, long selectedBorderColor, long unselectedTextColor, long selectedTextColor,
            long checkBackgroundColor, long checkBorderColor, BridgeThemeFont font, boolean isHorizontalPoll, boolean portraitImages) {
        this.showVotes = showVotes;
        this.backgroundShape = backgroundShape;
        this.unselectedBackgroundColor = unselectedBackgroundColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.unselectedBorderColor = unselectedBorderColor;
        this.selectedBorderColor = selectedBorderColor;
        this.unselectedTextColor = unselectedTextColor;
        this.selectedTextColor = selectedTextColor;
        this.checkBackgroundColor = checkBackgroundColor;
        this.checkBorderColor = checkBorderColor;
        this.font = font;
        this.isHorizontalPoll = isHorizontalPoll;
        this.portraitImages = portraitImages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollOptionConfig)) {
            return false;
        }
        PollOptionConfig pollOptionConfig = (PollOptionConfig) other;
        if (this.showVotes != pollOptionConfig.showVotes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundShape, pollOptionConfig.backgroundShape)) {
            return false;
        }
        if (!b1.q_2.c(this.unselectedBackgroundColor, pollOptionConfig.unselectedBackgroundColor)) {
            return false;
        }
        if (!b1.q_2.c(this.selectedBackgroundColor, pollOptionConfig.selectedBackgroundColor)) {
            return false;
        }
        if (!b1.q_2.c(this.unselectedBorderColor, pollOptionConfig.unselectedBorderColor)) {
            return false;
        }
        if (!b1.q_2.c(this.selectedBorderColor, pollOptionConfig.selectedBorderColor)) {
            return false;
        }
        if (!b1.q_2.c(this.unselectedTextColor, pollOptionConfig.unselectedTextColor)) {
            return false;
        }
        if (!b1.q_2.c(this.selectedTextColor, pollOptionConfig.selectedTextColor)) {
            return false;
        }
        if (!b1.q_2.c(this.checkBackgroundColor, pollOptionConfig.checkBackgroundColor)) {
            return false;
        }
        if (!b1.q_2.c(this.checkBorderColor, pollOptionConfig.checkBorderColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.font, pollOptionConfig.font)) {
            return false;
        }
        if (this.isHorizontalPoll != pollOptionConfig.isHorizontalPoll) {
            return false;
        }
        return this.portraitImages == pollOptionConfig.portraitImages;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.backgroundShape.hashCode() + (Boolean.hashCode(this.showVotes) * 31)) * 31;
        int i = b1.q_2.i;
        int combineLong = g0_2.d(this.unselectedBackgroundColor, hashCode, 31);
        int combineLong2 = g0_2.d(this.selectedBackgroundColor, combineLong, 31);
        int combineLong3 = g0_2.d(this.unselectedBorderColor, combineLong2, 31);
        int combineLong4 = g0_2.d(this.selectedBorderColor, combineLong3, 31);
        int combineLong5 = g0_2.d(this.unselectedTextColor, combineLong4, 31);
        int combineLong6 = g0_2.d(this.selectedTextColor, combineLong5, 31);
        int combineLong7 = g0_2.d(this.checkBackgroundColor, combineLong6, 31);
        int combineLong8 = g0_2.d(this.checkBorderColor, combineLong7, 31);
        BridgeThemeFont bridgeThemeFont = this.font;
        return Boolean.hashCode(this.portraitImages) + g0_2.e(this.isHorizontalPoll, (combineLong8 + (bridgeThemeFont == null ? 0 : bridgeThemeFont.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // Formats all eight colors first, then appends every field in declaration order under the
        // label BridgePollOptionConfig, which is the name that shows up in logs.
        String longToString = b1.q_2.i(this.unselectedBackgroundColor);
        String longToString2 = b1.q_2.i(this.selectedBackgroundColor);
        String longToString3 = b1.q_2.i(this.unselectedBorderColor);
        String longToString4 = b1.q_2.i(this.selectedBorderColor);
        String longToString5 = b1.q_2.i(this.unselectedTextColor);
        String longToString6 = b1.q_2.i(this.selectedTextColor);
        String longToString7 = b1.q_2.i(this.checkBackgroundColor);
        String longToString8 = b1.q_2.i(this.checkBorderColor);
        StringBuilder output = new StringBuilder();
        output.append("BridgePollOptionConfig(showVotes=");
        output.append(this.showVotes);
        output.append(", backgroundShape=");
        output.append(this.backgroundShape);
        output.append(", unselectedBackgroundColor=");
        output.append(longToString);
        output.append(", selectedBackgroundColor=");
        output.append(longToString2);
        output.append(", unselectedBorderColor=");
        output.append(longToString3);
        output.append(", selectedBorderColor=");
        output.append(longToString4);
        output.append(", unselectedTextColor=");
        output.append(longToString5);
        output.append(", selectedTextColor=");
        output.append(longToString6);
        output.append(", checkBackgroundColor=");
        output.append(longToString7);
        output.append(", checkBorderColor=");
        output.append(longToString8);
        output.append(", font=");
        output.append(this.font);
        output.append(", isHorizontalPoll=");
        output.append(this.isHorizontalPoll);
        output.append(", portraitImages=");
        output.append(this.portraitImages);
        output.append(')');
        return output.toString();
    }
}
