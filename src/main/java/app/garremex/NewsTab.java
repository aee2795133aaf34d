/*
 * Supplies the single news tab instance, labelled and typed by the news tab string resource.
 */
package app.garremex;

import com.cysanix.rugby.leinster.R;

public final class NewsTab extends MatchTabItem {

    public static final NewsTab INSTANCE = new NewsTab(R.string.match_centre_tab_news);

    public NewsTab(int labelRes) {
        super(labelRes);
    }
}
