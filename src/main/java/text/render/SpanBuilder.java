/*
 * Appendable character sequence that keeps plain text in a StringBuilder and records styling
 * separately as SpanEntry records of span, start, end and flags. Appends copy any spans of Spanned
 * input, shifted to where the text lands, and applySpan adds spans directly; subSequence then
 * rebuilds a SpannableStringBuilder for the asked range with the spans that overlap it.
 */
package text.render;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SpanBuilder implements Appendable, CharSequence {
    /**
     * Used as a stack: push adds at the head, so iteration from the head runs newest first, and
     * subSequence reverses that to set spans oldest first.
     */
    public final ArrayDeque spans = new ArrayDeque(8);
    public final StringBuilder text = new StringBuilder("");

    public static void applySpan(SpanBuilder spanBuilder, Object obj, int start, int end) {
        // A null span is ignored, and an array is flattened recursively so each element gets the
        // same range with flags 33.
        if (obj != null) {
            if (!obj.getClass().isArray()) {
                spanBuilder.getClass();
                spanBuilder.spans.push(new SpanEntry(obj, start, end, 33));
                return;
            }
            for (Object element : (Object[]) obj) {
                applySpan(spanBuilder, element, start, end);
            }
        }
    }

    public final void appendChar(char c) {
        this.text.append(c);
    }

    public final void copySpans(int offset, CharSequence charSequence) {
        int count;
        // Only Spanned input carries spans; a plain String adds none.
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            // Spans of a SpannableBuilder are copied in reverse order.
            boolean reversed = spanned instanceof SpannableBuilder;
            int length = spanned.length();
            Object[] spans = spanned.getSpans(0, length, Object.class);
            if (spans == null) {
                count = 0;
            } else {
                count = spans.length;
            }
            if (count > 0) {
                if (reversed) {
                    for (int index = count - 1; index >= 0; index--) {
                        Object obj = spans[index];
                        // offset is where the copied text starts in this builder, so a span at 0
                        // to 2 copied at offset 10 is recorded as 10 to 12.
                        this.spans.push(new SpanEntry(obj, spanned.getSpanStart(obj) + offset, spanned.getSpanEnd(obj) + offset, spanned.getSpanFlags(obj)));
                    }
                } else {
                    for (Object obj2 : spans) {
                        this.spans.push(new SpanEntry(obj2, spanned.getSpanStart(obj2) + offset, spanned.getSpanEnd(obj2) + offset, spanned.getSpanFlags(obj2)));
                    }
                }
            }
        }
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence) {
        StringBuilder stringBuilder = this.text;
        // Spans are copied before the text is appended so the offset is the old length; a null
        // argument adds no spans and StringBuilder appends the four characters null.
        copySpans(stringBuilder.length(), charSequence);
        stringBuilder.append(charSequence);
        return this;
    }

    @Override // java.lang.CharSequence
    public final char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.text.length();
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int start, int end) {
        List unmodifiableList;
        CharSequence subSequence;
        CharSequence subSequence2;
        StringBuilder stringBuilder = this.text;
        int length = stringBuilder.length();
        boolean inRange = false;
        if (end > start && start >= 0 && end <= length) {
            inRange = true;
        }
        if (!inRange) {
            unmodifiableList = Collections.emptyList();
        } else {
            ArrayDeque arrayDeque = this.spans;
            // The whole text returns every span; reversing the newest-first deque puts them in the
            // order they were added.
            if (start == 0 && length == end) {
                ArrayList arrayList = new ArrayList(arrayDeque);
                Collections.reverse(arrayList);
                unmodifiableList = Collections.unmodifiableList(arrayList);
            } else {
                ArrayList matching = new ArrayList(0);
                Iterator descendingIterator = arrayDeque.descendingIterator();
                while (descendingIterator.hasNext()) {
                    SpanEntry spanEntry = (SpanEntry) descendingIterator.next();
                    int spanStart = spanEntry.start;
                    // A span is kept if it starts inside [start, end), ends inside (start, end],
                    // or covers the whole range; for range 5 to 10, spans 6 to 12 and 2 to 11 are
                    // kept but 0 to 5 is not.
                    if (!(spanStart >= start && spanStart < end)) {
                        int spanEnd = spanEntry.end;
                        if (!(spanEnd <= end && spanEnd > start)) {
                            if (!(spanStart < start && spanEnd > end)) {
                                continue;
                            }
                        }
                    }
                    matching.add(spanEntry);
                }
                unmodifiableList = Collections.unmodifiableList(matching);
            }
        }
        // With no matching spans, including an empty or invalid range, the plain StringBuilder
        // slice is returned; an out-of-bounds range throws there.
        if (unmodifiableList.isEmpty()) {
            subSequence2 = stringBuilder.subSequence(start, end);
            return subSequence2;
        }
        subSequence = stringBuilder.subSequence(start, end);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(subSequence);
        int resultLength = spannableStringBuilder.length();
        Iterator it = unmodifiableList.iterator();
        while (it.hasNext()) {
            SpanEntry entry = (SpanEntry) it.next();
            // Positions are shifted to the slice and the end clamped to its length; span 6 to 12
            // in range 5 to 10 becomes 1 to 5.
            int max = Math.max(0, entry.start - start);
            spannableStringBuilder.setSpan(entry.span, max, Math.min(resultLength, (entry.end - entry.start) + max), entry.flags);
        }
        return spannableStringBuilder;
    }

    @Override // java.lang.CharSequence
    public final String toString() {
        // Returns only the text; recorded spans are dropped.
        return this.text.toString();
    }

    public SpanBuilder() {
        copySpans(0, "");
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence, int start, int end) {
        // Slicing first means copySpans reads the slice's own spans, measured from its start, and
        // lines them up with the current end of text.
        CharSequence subSequence = charSequence.subSequence(start, end);
        StringBuilder stringBuilder = this.text;
        copySpans(stringBuilder.length(), subSequence);
        stringBuilder.append(subSequence);
        return this;
    }
}
