/*
 * Describes a video card: text styles for title, description and duration, card color, play icon
 * color, and a scrim gradient. The title transform is always PassThroughStringLambda.VIDEO_TITLE
 * and the card shape always b1.f0_2.a, so only six values vary between instances. VideoBlock reads
 * the title transform and style, card shape and card color directly, and hands the whole object to
 * VideoBlockContent.
 */
package app.content.blocks;

public final class BridgeVideoBlockStyle {
    public final w1.a0_2 titleTextStyle;
    public final wg.k_2 titleTextTransform;
    public final w1.a0_2 descriptionTextStyle;
    public final w1.a0_2 durationTextStyle;
    public final long cardColor;
    public final b1.k0_2 cardShape;
    public final long playIconColor;
    /**
     * Declared as b1.m_2, although the constructor accepts a b1.z_2. equals and hashCode use
     * whatever object is stored.
     */
    public final b1.m_2 scrimGradient;

    public BridgeVideoBlockStyle(w1.a0_2 titleTextStyle, w1.a0_2 descriptionTextStyle, w1.a0_2 durationTextStyle, long cardColor, long playIconColor, b1.z_2 scrimGradient) {
        // The card shape is not a parameter, so every instance shares this value.
        b1.e0_2 defaultShape = b1.f0_2.a;
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = PassThroughStringLambda.VIDEO_TITLE;
        this.descriptionTextStyle = descriptionTextStyle;
        this.durationTextStyle = durationTextStyle;
        this.cardColor = cardColor;
        this.cardShape = defaultShape;
        this.playIconColor = playIconColor;
        this.scrimGradient = scrimGradient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BridgeVideoBlockStyle)) {
            return false;
        }
        BridgeVideoBlockStyle bridgeVideoBlockStyle = (BridgeVideoBlockStyle) other;
        if (!jg.c_2.l(this.titleTextStyle, bridgeVideoBlockStyle.titleTextStyle)) {
            return false;
        }
        if (!jg.c_2.l(this.titleTextTransform, bridgeVideoBlockStyle.titleTextTransform)) {
            return false;
        }
        if (!jg.c_2.l(this.descriptionTextStyle, bridgeVideoBlockStyle.descriptionTextStyle)) {
            return false;
        }
        if (!jg.c_2.l(this.durationTextStyle, bridgeVideoBlockStyle.durationTextStyle)) {
            return false;
        }
        // Colors are raw longs, so they are compared through a helper rather than through an
        // object's equals.
        if (!b1.q_2.c(this.cardColor, bridgeVideoBlockStyle.cardColor)) {
            return false;
        }
        if (!jg.c_2.l(this.cardShape, bridgeVideoBlockStyle.cardShape)) {
            return false;
        }
        if (!b1.q_2.c(this.playIconColor, bridgeVideoBlockStyle.playIconColor)) {
            return false;
        }
        return jg.c_2.l(this.scrimGradient, bridgeVideoBlockStyle.scrimGradient);
    }

    @Override
    public final int hashCode() {
        // Starts from titleTextStyle and titleTextTransform, then folds each later field in
        // declaration order with 31. scrimGradient is added last without a final multiply.
        int result = (this.titleTextStyle.hashCode() * 31 + this.titleTextTransform.hashCode()) * 31;
        result = g0.f_2.f(this.descriptionTextStyle, result, 31);
        result = g0.f_2.f(this.durationTextStyle, result, 31);
        result = q1.g0_2.d(this.cardColor, result, 31);
        result = (this.cardShape.hashCode() + result) * 31;
        result = q1.g0_2.d(this.playIconColor, result, 31);
        return this.scrimGradient.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BridgeVideoBlockStyle(titleTextStyle=" + this.titleTextStyle + ", titleTextTransform=" + this.titleTextTransform + ", descriptionTextStyle=" + this.descriptionTextStyle + ", durationTextStyle=" + this.durationTextStyle + ", cardColor=" + b1.q_2.i(this.cardColor) + ", cardShape=" + this.cardShape + ", playIconColor=" + b1.q_2.i(this.playIconColor) + ", scrimGradient=" + this.scrimGradient + ')';
    }
}
