/*
 * Holds the context for text rendering, an empty plugin list sized for three, the SPANNABLE buffer
 * type and a useSpannable flag fixed at true.
 */
package text.render;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

public final class TextConfig {
    public final Context context;
    public final ArrayList plugins = new ArrayList(3);
    public final TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
    public final boolean useSpannable = true;

    public TextConfig(Context context) {
        this.context = context;
    }
}
