/*
 * Holds the fixed styling values for a hero content block. There are fifteen of them: eight text
 * styles (title, caption, info, summary, video duration, author name, author title, author social
 * handle), transforms for the title and summary text, three colors stored as long values, a date
 * format string and a video scrim gradient. The constructor copies each argument straight into a
 * public final field, so an instance never changes after it is built. equals, hashCode and
 * toString all visit the same fields in declaration order, which gives the class value-based
 * comparison.
 */
package app.content.blocks;

import androidx.compose.ui.text.TextStyle;
import functions.TextTransform;
import graphics.Color2;
import graphics.ScrimGradient;
import kotlin.jvm.internal.Intrinsics;
import layout.ComposeLayout;
import state.ColorStateFactory;

public final class BridgeHeroBlockStyle {
    public final TextStyle titleTextStyle;
    public final TextTransform titleTextTransform;
    public final TextStyle captionTextStyle;
    /**
     * The three color fields are plain longs, so they are compared and printed through the Color2
     * helpers instead of Intrinsics.areEqual and direct appending.
     */
    public final long captionBackgroundColor;
    public final TextStyle infoTextStyle;
    public final long dividerColor;
    public final TextStyle summaryTextStyle;
    public final TextTransform summaryTextTransform;
    public final String dateFormat;
    public final long videoPlayIconColor;
    public final ScrimGradient videoScrimGradient;
    public final TextStyle videoDurationTextStyle;
    public final TextStyle authorNameTextStyle;
    public final TextStyle authorTitleTextStyle;
    public final TextStyle authorSocialHandleTextStyle;

    /**
     * No argument is checked here. However, hashCode calls hashCode directly on titleTextStyle,
     * titleTextTransform, summaryTextTransform, videoScrimGradient and
     * authorSocialHandleTextStyle. A null in any of those is therefore accepted at construction
     * and only throws NullPointerException once the style is hashed.
     */
    public BridgeHeroBlockStyle(TextStyle titleTextStyle, TextTransform titleTextTransform, TextStyle captionTextStyle, long captionBackgroundColor, TextStyle infoTextStyle, long dividerColor, TextStyle summaryTextStyle, TextTransform summaryTextTransform, String dateFormat, long videoPlayIconColor, ScrimGradient videoScrimGradient, TextStyle videoDurationTextStyle, TextStyle authorNameTextStyle, TextStyle authorTitleTextStyle, TextStyle authorSocialHandleTextStyle) {
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = titleTextTransform;
        this.captionTextStyle = captionTextStyle;
        this.captionBackgroundColor = captionBackgroundColor;
        this.infoTextStyle = infoTextStyle;
        this.dividerColor = dividerColor;
        this.summaryTextStyle = summaryTextStyle;
        this.summaryTextTransform = summaryTextTransform;
        this.dateFormat = dateFormat;
        this.videoPlayIconColor = videoPlayIconColor;
        this.videoScrimGradient = videoScrimGradient;
        this.videoDurationTextStyle = videoDurationTextStyle;
        this.authorNameTextStyle = authorNameTextStyle;
        this.authorTitleTextStyle = authorTitleTextStyle;
        this.authorSocialHandleTextStyle = authorSocialHandleTextStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this instanceof test means the exact same class, and it also
        // makes equals(null) return false.
        if (!(obj instanceof BridgeHeroBlockStyle)) {
            return false;
        }
        BridgeHeroBlockStyle that = (BridgeHeroBlockStyle) obj;
        TextStyle otherTitleTextStyle = that.titleTextStyle;
        if (!Intrinsics.areEqual(this.titleTextStyle, otherTitleTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleTextTransform, that.titleTextTransform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionTextStyle, that.captionTextStyle)) {
            return false;
        }
        if (!Color2.isEqual(this.captionBackgroundColor, that.captionBackgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoTextStyle, that.infoTextStyle)) {
            return false;
        }
        if (!Color2.isEqual(this.dividerColor, that.dividerColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summaryTextStyle, that.summaryTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summaryTextTransform, that.summaryTextTransform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateFormat, that.dateFormat)) {
            return false;
        }
        if (!Color2.isEqual(this.videoPlayIconColor, that.videoPlayIconColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoScrimGradient, that.videoScrimGradient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoDurationTextStyle, that.videoDurationTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorNameTextStyle, that.authorNameTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorTitleTextStyle, that.authorTitleTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorSocialHandleTextStyle, that.authorSocialHandleTextStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.titleTextStyle.hashCode() * 31;
        result = (this.titleTextTransform.hashCode() + result) * 31;
        result = ColorStateFactory.hashField(this.captionTextStyle, result, 31);
        int colorSeed = Color2.seed;
        result = ComposeLayout.hashLong(this.captionBackgroundColor, result, 31);
        result = ColorStateFactory.hashField(this.infoTextStyle, result, 31);
        result = ComposeLayout.hashLong(this.dividerColor, result, 31);
        result = ColorStateFactory.hashField(this.summaryTextStyle, result, 31);
        result = (this.summaryTextTransform.hashCode() + result) * 31;
        result = ColorStateFactory.hashField(this.dateFormat, result, 31);
        result = ComposeLayout.hashLong(this.videoPlayIconColor, result, 31);
        result = (this.videoScrimGradient.hashCode() + result) * 31;
        result = ColorStateFactory.hashField(this.videoDurationTextStyle, result, 31);
        result = ColorStateFactory.hashField(this.authorNameTextStyle, result, 31);
        result = ColorStateFactory.hashField(this.authorTitleTextStyle, result, 31);
        // The last field is added without a closing multiply by 31.
        return this.authorSocialHandleTextStyle.hashCode() + result;
    }

    @Override
    public final String toString() {
        String captionBackgroundColorText = Color2.toColorString(this.captionBackgroundColor);
        String dividerColorText = Color2.toColorString(this.dividerColor);
        String videoPlayIconColorText = Color2.toColorString(this.videoPlayIconColor);
        StringBuilder builder = new StringBuilder("BridgeHeroBlockStyle(titleTextStyle=");
        builder.append(this.titleTextStyle);
        builder.append(", titleTextTransform=");
        builder.append(this.titleTextTransform);
        builder.append(", captionTextStyle=");
        builder.append(this.captionTextStyle);
        builder.append(", captionBackgroundColor=");
        builder.append(captionBackgroundColorText);
        builder.append(", infoTextStyle=");
        builder.append(this.infoTextStyle);
        builder.append(", dividerColor=");
        builder.append(dividerColorText);
        builder.append(", summaryTextStyle=");
        builder.append(this.summaryTextStyle);
        builder.append(", summaryTextTransform=");
        builder.append(this.summaryTextTransform);
        builder.append(", dateFormat=");
        // appendParts receives the builder together with dateFormat and the next labels and color
        // text in output order. The chain below continues from where it leaves the builder, so the
        // label passed last must match the value appended next.
        ColorStateFactory.appendParts(builder, this.dateFormat, ", videoPlayIconColor=", videoPlayIconColorText, ", videoScrimGradient=");
        return builder.append(this.videoScrimGradient).append(", videoDurationTextStyle=").append(this.videoDurationTextStyle).append(", authorNameTextStyle=").append(this.authorNameTextStyle).append(", authorTitleTextStyle=").append(this.authorTitleTextStyle).append(", authorSocialHandleTextStyle=").append(this.authorSocialHandleTextStyle).append(")").toString();
    }
}
