/*
 * Declares SQUAD, a bottom-navigation tab built once at class load from the squad screen, its
 * navigation event, icon and label resources, which the constructor forwards unchanged to
 * BottomNavTab.
 */
package app.main;

import com.cysanix.rugby.leinster.R;
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent;
import com.cysanix.rugby.leinster.navigation.Screen;
import com.cysanix.rugby.leinster.navigation.SquadNavigationEvent;

public final class SquadTab extends BottomNavTab {

    public static final SquadTab SQUAD = new SquadTab(Screen.SquadScreen.INSTANCE, SquadNavigationEvent.INSTANCE, R.drawable.ic_squad, R.string.bottom_nav_squad);

    public SquadTab(Screen screen, MainNavigationEvent mainNavigationEvent, int iconRes, int labelRes) {
        super(screen, mainNavigationEvent, iconRes, labelRes);
    }
}
