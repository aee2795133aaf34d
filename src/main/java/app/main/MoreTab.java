/*
 * Provides the MORE tab constant, linking the more screen to its navigation event, icon and label
 * resources; construction does nothing beyond handing those four values to BottomNavTab.
 */
package app.main;

import com.cysanix.rugby.leinster.R;
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent;
import com.cysanix.rugby.leinster.navigation.MoreNavigationEvent;
import com.cysanix.rugby.leinster.navigation.Screen;

public final class MoreTab extends BottomNavTab {

    public static final MoreTab MORE = new MoreTab(Screen.MoreScreen.INSTANCE, MoreNavigationEvent.INSTANCE, R.drawable.ic_more, R.string.bottom_nav_more);

    public MoreTab(Screen screen, MainNavigationEvent mainNavigationEvent, int iconRes, int labelRes) {
        super(screen, mainNavigationEvent, iconRes, labelRes);
    }
}
