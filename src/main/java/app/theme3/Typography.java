/*
 * Holds ten named text styles, each wrapped in its own Compose mutable state, so code that reads a
 * style during composition is recomposed when that style is replaced. The constructor rejects null
 * styles before creating any state. Every state uses structural equality, so writing a style equal
 * to the current one is not treated as a change. Getters unwrap the state and cast it to
 * TextStyle; only three styles have getters here, and the rest are reached through the public
 * fields.
 */
package app.theme3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.ui.text.TextStyle;

import app.work.store.ComposeFlags;

import kotlin.jvm.internal.Intrinsics;

public final class Typography {
    public final MutableState body;
    public final MutableState title1;
    public final MutableState title2;
    public final MutableState title3;
    public final MutableState headline;
    public final MutableState callout;
    public final MutableState footnote;
    public final MutableState caption1;
    public final MutableState caption2;
    public final MutableState button;

    public Typography(TextStyle body, TextStyle title1, TextStyle title2, TextStyle title3, TextStyle headline, TextStyle callout, TextStyle footnote, TextStyle caption1, TextStyle caption2, TextStyle button) {
        // Each check throws with the parameter's name, so a null style fails here before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(title1, "title1");
        Intrinsics.checkNotNullParameter(title2, "title2");
        Intrinsics.checkNotNullParameter(title3, "title3");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(callout, "callout");
        Intrinsics.checkNotNullParameter(footnote, "footnote");
        Intrinsics.checkNotNullParameter(caption1, "caption1");
        Intrinsics.checkNotNullParameter(caption2, "caption2");
        Intrinsics.checkNotNullParameter(button, "button");
        // With structural equality, setting body to a TextStyle equal to the current one does not
        // notify readers.
        this.body = ComposeFlags.mutableStateOf(body, StructuralEqualityPolicy.INSTANCE);
        this.title1 = ComposeFlags.mutableStateOf(title1, StructuralEqualityPolicy.INSTANCE);
        this.title2 = ComposeFlags.mutableStateOf(title2, StructuralEqualityPolicy.INSTANCE);
        this.title3 = ComposeFlags.mutableStateOf(title3, StructuralEqualityPolicy.INSTANCE);
        this.headline = ComposeFlags.mutableStateOf(headline, StructuralEqualityPolicy.INSTANCE);
        this.callout = ComposeFlags.mutableStateOf(callout, StructuralEqualityPolicy.INSTANCE);
        this.footnote = ComposeFlags.mutableStateOf(footnote, StructuralEqualityPolicy.INSTANCE);
        this.caption1 = ComposeFlags.mutableStateOf(caption1, StructuralEqualityPolicy.INSTANCE);
        this.caption2 = ComposeFlags.mutableStateOf(caption2, StructuralEqualityPolicy.INSTANCE);
        this.button = ComposeFlags.mutableStateOf(button, StructuralEqualityPolicy.INSTANCE);
    }

    public final TextStyle getCaption1() {
        // Reading the value inside a composition subscribes that composition to later writes to
        // caption1.
        return (TextStyle) this.caption1.getValue();
    }

    public final TextStyle getFootnote() {
        return (TextStyle) this.footnote.getValue();
    }

    public final TextStyle getHeadline() {
        return (TextStyle) this.headline.getValue();
    }
}
