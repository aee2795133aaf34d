/*
 * Provides the two commentary tab constants, each carrying a string resource id that
 * CommentaryTabItem also reports as its view type.
 */
package app.garremex;

import com.cysanix.rugby.leinster.R;

public final class CommentaryTab extends CommentaryTabItem {

    public static final CommentaryTab COMMENTARY = new CommentaryTab(R.string.match_centre_commentary_tab_commentary);

    public static final CommentaryTab KEY_EVENTS = new CommentaryTab(R.string.match_centre_commentary_tab_key_events);

    public CommentaryTab(int labelRes) {
        super(labelRes);
    }
}
