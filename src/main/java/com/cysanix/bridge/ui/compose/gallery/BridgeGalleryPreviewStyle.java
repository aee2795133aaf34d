/*
 * Immutable style bundle for a gallery preview screen: colors held as longs, text styles, a card
 * shape and a title text transform. Callers supply the eight color and text values through the
 * constructor, while the transform and shape are fixed there. equals, hashCode and toString each
 * cover the same ten fields, so two styles built from equal arguments compare equal and can serve
 * as map or cache keys.
 */
package com.cysanix.bridge.ui.compose.gallery;

import ac.c_2;

import b1.e0_2;
import b1.f0_2;
import b1.k0_2;
import b1.q_2;

import g0.f_2;

import jg.Intrinsics;

import q1.g0_2;

import w1.a0_2;

import wg.Function1;

public final class BridgeGalleryPreviewStyle {
    public final long backgroundColor;
    public final a0_2 titleTextStyle;
    /**
     * Always StringIdentity.A: the constructor has no parameter for it, so every instance carries
     * the same transform.
     */
    public final Function1 titleTextTransform;
    public final long cardColor;
    /**
     * Always f0_2.a. It is not settable, so changing the card shape means changing the
     * constructor.
     */
    public final k0_2 cardShape;
    public final a0_2 descriptionTextStyle;
    public final long buttonIconTint;
    public final a0_2 navigationTextStyle;
    public final long closeButtonBackgroundColor;
    public final long closeButtonContentColor;

    /**
     * The argument order differs from the field order: titleTextTransform and cardShape are
     * skipped because they are filled from constants. Callers passing the eight values
     * positionally must follow this signature, not the field list.
     */
    public BridgeGalleryPreviewStyle(long backgroundColor, a0_2 titleTextStyle, long cardColor, a0_2 descriptionTextStyle, long buttonIconTint, a0_2 navigationTextStyle, long closeButtonBackgroundColor, long closeButtonContentColor) {
        StringIdentity identity = StringIdentity.A;
        e0_2 defaultCardShape = f0_2.a;
        this.backgroundColor = backgroundColor;
        this.titleTextStyle = titleTextStyle;
        this.titleTextTransform = identity;
        this.cardColor = cardColor;
        this.cardShape = defaultCardShape;
        this.descriptionTextStyle = descriptionTextStyle;
        this.buttonIconTint = buttonIconTint;
        this.navigationTextStyle = navigationTextStyle;
        this.closeButtonBackgroundColor = closeButtonBackgroundColor;
        this.closeButtonContentColor = closeButtonContentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeGalleryPreviewStyle)) {
            return false;
        }
        BridgeGalleryPreviewStyle galleryPreviewStyle = (BridgeGalleryPreviewStyle) obj;
        // Field by field: the five long colors go through q_2.c and the other five fields through
        // Intrinsics.l. The chain stops at the first mismatch, starting with backgroundColor.
        return q_2.c(this.backgroundColor, galleryPreviewStyle.backgroundColor) && Intrinsics.l(this.titleTextStyle, galleryPreviewStyle.titleTextStyle) && Intrinsics.l(this.titleTextTransform, galleryPreviewStyle.titleTextTransform) && q_2.c(this.cardColor, galleryPreviewStyle.cardColor) && Intrinsics.l(this.cardShape, galleryPreviewStyle.cardShape) && Intrinsics.l(this.descriptionTextStyle, galleryPreviewStyle.descriptionTextStyle) && q_2.c(this.buttonIconTint, galleryPreviewStyle.buttonIconTint) && Intrinsics.l(this.navigationTextStyle, galleryPreviewStyle.navigationTextStyle) && q_2.c(this.closeButtonBackgroundColor, galleryPreviewStyle.closeButtonBackgroundColor) && q_2.c(this.closeButtonContentColor, galleryPreviewStyle.closeButtonContentColor);
    }

    @Override
    public final int hashCode() {
        int colorClassValue = q_2.i;
        // Folds the fields inside out, starting from backgroundColor's hash times 31. Each later
        // field (titleTextStyle, titleTextTransform, cardColor and so on) is mixed in with another
        // factor of 31, and closeButtonContentColor's hash is added last without a multiplier.
        return Long.hashCode(this.closeButtonContentColor) + g0_2.d(this.closeButtonBackgroundColor, f_2.f(this.navigationTextStyle, g0_2.d(this.buttonIconTint, f_2.f(this.descriptionTextStyle, (this.cardShape.hashCode() + g0_2.d(this.cardColor, (this.titleTextTransform.hashCode() + f_2.f(this.titleTextStyle, Long.hashCode(this.backgroundColor) * 31, 31)) * 31, 31)) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The five colors are turned into text with q_2.i up front. The text styles, shape and
        // transform are appended as objects.
        String backgroundColorText = q_2.i(this.backgroundColor);
        String cardColorText = q_2.i(this.cardColor);
        String buttonIconTintText = q_2.i(this.buttonIconTint);
        String closeButtonBackgroundColorText = q_2.i(this.closeButtonBackgroundColor);
        String closeButtonContentColorText = q_2.i(this.closeButtonContentColor);
        StringBuilder builder = c_2.n("BridgeGalleryPreviewStyle(backgroundColor=", backgroundColorText, ", titleTextStyle=");
        builder.append(this.titleTextStyle);
        builder.append(", titleTextTransform=");
        builder.append(this.titleTextTransform);
        builder.append(", cardColor=");
        builder.append(cardColorText);
        builder.append(", cardShape=");
        builder.append(this.cardShape);
        builder.append(", descriptionTextStyle=");
        builder.append(this.descriptionTextStyle);
        builder.append(", buttonIconTint=");
        builder.append(buttonIconTintText);
        builder.append(", navigationTextStyle=");
        builder.append(this.navigationTextStyle);
        builder.append(", closeButtonBackgroundColor=");
        builder.append(closeButtonBackgroundColorText);
        builder.append(", closeButtonContentColor=");
        return c_2.l(builder, closeButtonContentColorText, ")");
    }
}
