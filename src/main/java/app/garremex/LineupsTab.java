/*
 * Defines the home and away lineup tab constants, each labelled by a string resource that also
 * serves as its view type.
 */
package app.garremex;

import com.cysanix.rugby.leinster.R;

public final class LineupsTab extends LineupsTabItem {

    public static final LineupsTab AWAY = new LineupsTab(R.string.match_centre_lineups_away_tab);

    public static final LineupsTab HOME = new LineupsTab(R.string.match_centre_lineups_home_tab);

    public LineupsTab(int labelRes) {
        super(labelRes);
    }
}
