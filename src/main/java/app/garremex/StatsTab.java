/*
 * Supplies the single stats tab instance, labelled and typed by the stats tab string resource.
 */
package app.garremex;

import com.cysanix.rugby.leinster.R;

public final class StatsTab extends MatchTabItem {

    public static final StatsTab INSTANCE = new StatsTab(R.string.match_centre_tab_stats);

    public StatsTab(int labelRes) {
        super(labelRes);
    }
}
