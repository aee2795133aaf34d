/*
 * Supplies the single rivalry tab instance, labelled and typed by the rivalry tab string resource.
 */
package app.garremex;

import com.cysanix.rugby.leinster.R;

public final class RivalryTab extends MatchTabItem {

    public static final RivalryTab INSTANCE = new RivalryTab(R.string.match_centre_tab_rivalry);

    public RivalryTab(int labelRes) {
        super(labelRes);
    }
}
