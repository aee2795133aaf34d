/*
 * Holds the single HOME bottom-navigation tab, pairing the home screen object with its navigation
 * event, drawable icon and string label; the constructor only forwards these four values to
 * BottomNavTab.
 */
package app.main;

import com.cysanix.rugby.leinster.R;
import com.cysanix.rugby.leinster.navigation.HomeNavigationEvent;
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent;
import com.cysanix.rugby.leinster.navigation.Screen;

public final class HomeTab extends BottomNavTab {

    public static final HomeTab HOME = new HomeTab(Screen.HomeScreen.INSTANCE, HomeNavigationEvent.INSTANCE, R.drawable.ic_home, R.string.bottom_nav_home);

    public HomeTab(Screen screen, MainNavigationEvent mainNavigationEvent, int iconRes, int labelRes) {
        super(screen, mainNavigationEvent, iconRes, labelRes);
    }
}
