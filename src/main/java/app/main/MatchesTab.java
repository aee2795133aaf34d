/*
 * Defines MATCHES, the one bottom-navigation tab of this type, which binds the matches screen to
 * its navigation event, icon drawable and label string; the constructor passes all four straight
 * to BottomNavTab.
 */
package app.main;

import com.cysanix.rugby.leinster.R;
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent;
import com.cysanix.rugby.leinster.navigation.MatchesNavigationEvent;
import com.cysanix.rugby.leinster.navigation.Screen;

public final class MatchesTab extends BottomNavTab {

    public static final MatchesTab MATCHES = new MatchesTab(Screen.MatchesScreen.INSTANCE, MatchesNavigationEvent.INSTANCE, R.drawable.ic_matches, R.string.bottom_nav_matches);

    public MatchesTab(Screen screen, MainNavigationEvent mainNavigationEvent, int iconRes, int labelRes) {
        super(screen, mainNavigationEvent, iconRes, labelRes);
    }
}
