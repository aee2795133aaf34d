/*
 * Keeps a link mask and hands addLinks straight to Android's Linkify.addLinks with the mask given
 * per call.
 */
package text.linkify;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

public class LinkifyHelper {
    public final int linkMask;

    public LinkifyHelper(int linkMask) {
        this.linkMask = linkMask;
    }

    public boolean addLinks(SpannableStringBuilder spannable, int i) {
        return Linkify.addLinks(spannable, i);
    }
}
