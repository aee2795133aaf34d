/*
 * Creates the NEWS tab constant from the news screen, its navigation event, an icon drawable and a
 * label string; its constructor adds no logic and just calls BottomNavTab with them.
 */
package app.main;

import com.cysanix.rugby.leinster.R;
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent;
import com.cysanix.rugby.leinster.navigation.NewsNavigationEvent;
import com.cysanix.rugby.leinster.navigation.Screen;

public final class NewsTab extends BottomNavTab {

    public static final NewsTab NEWS = new NewsTab(Screen.NewsScreen.INSTANCE, NewsNavigationEvent.INSTANCE, R.drawable.ic_news, R.string.bottom_nav_news);

    public NewsTab(Screen screen, MainNavigationEvent mainNavigationEvent, int iconRes, int labelRes) {
        super(screen, mainNavigationEvent, iconRes, labelRes);
    }
}
