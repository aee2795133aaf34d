/*
 * Builds thirteen ComposableLambda constants once, in the static initializer, each from i0_2.T
 * with a fixed int key, a content object and false. Twelve wrap NavDestinations entries and are
 * named after them, except that garreMexContent holds MATCH_CENTRE and selriTiaContent holds
 * LIVE_BLOG. Callers read these fields directly; nothing in this class changes them after class
 * load.
 */
package app.main;

import androidx.compose.runtime.internal.ComposableLambda;

import d5.i0_2;

public abstract class NavKeys {
    public static final ComposableLambda homeContent;
    public static final ComposableLambda matchesContent;
    public static final ComposableLambda newsContent;
    public static final ComposableLambda videoContent;
    public static final ComposableLambda moreContent;
    public static final ComposableLambda squadContent;
    public static final ComposableLambda garreMexContent;
    public static final ComposableLambda bridgeArticleContent;
    public static final ComposableLambda bridgeFormContent;
    public static final ComposableLambda selriTiaContent;
    public static final ComposableLambda playerProfileContent;
    public static final ComposableLambda appSettingsContent;
    public static final ComposableLambda paddedContent;

    static {
        // The thirteen int keys in this block all differ from one another, and every call passes
        // false as its last argument.
        homeContent = i0_2.T(-1487362127, NavDestinations.HOME, false);
        matchesContent = i0_2.T(-1597995864, NavDestinations.MATCHES, false);
        newsContent = i0_2.T(-87974039, NavDestinations.NEWS, false);
        videoContent = i0_2.T(1422047786, NavDestinations.VIDEO, false);
        moreContent = i0_2.T(-1362897685, NavDestinations.MORE, false);
        squadContent = i0_2.T(147124140, NavDestinations.SQUAD, false);
        garreMexContent = i0_2.T(1657145965, NavDestinations.MATCH_CENTRE, false);
        bridgeArticleContent = i0_2.T(-1127799506, NavDestinations.BRIDGE_ARTICLE, false);
        bridgeFormContent = i0_2.T(1326778277, NavDestinations.BRIDGE_FORM, false);
        selriTiaContent = i0_2.T(-1458167194, NavDestinations.LIVE_BLOG, false);
        playerProfileContent = i0_2.T(382222319, NavDestinations.PLAYER_PROFILE, false);
        appSettingsContent = i0_2.T(1892244144, NavDestinations.APP_SETTINGS, false);
        // This is the only key that wraps PaddedContent.INSTANCE rather than a NavDestinations
        // entry.
        paddedContent = i0_2.T(-840825438, PaddedContent.INSTANCE, false);
    }
}
