package app.main;

import com.cysanix.rugby.leinster.navigation.MainNavigationEvent;
import com.cysanix.rugby.leinster.navigation.Screen;

/** A tab of the main bottom bar: its route, the event a click sends, its icon and label resources. */
public abstract class BottomNavTab {
    public final Screen screen;
    public final MainNavigationEvent event;
    public final int icon;
    public final int label;

    public BottomNavTab(Screen screen, MainNavigationEvent event, int icon, int label) {
        this.screen = screen;
        this.event = event;
        this.icon = icon;
        this.label = label;
    }
}
