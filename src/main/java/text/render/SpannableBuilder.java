/*
 * Plain SpannableStringBuilder subtype whose class SpanBuilder.copySpans tests to choose iteration
 * order.
 */
package text.render;

import android.text.SpannableStringBuilder;

public final class SpannableBuilder extends SpannableStringBuilder {
    public SpannableBuilder(CharSequence charSequence) {
        super(charSequence);
    }
}
