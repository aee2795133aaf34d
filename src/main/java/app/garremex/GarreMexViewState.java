/*
 * Holds the match screen's view state as one immutable snapshot: three tab lists, five Resource
 * values and two item lists. Changes are made by copy, which builds a new snapshot and takes each
 * field either from the old state or from its argument according to a bit mask. equals and
 * hashCode cover all ten fields in declaration order, and every field may be null.
 */
package app.garremex;

import com.cysanix.network.core.resource.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GarreMexViewState {

    public final List tabs;

    /**
     * Tab lists at three levels are kept separately, so replacing one through copy leaves the
     * other two untouched.
     */
    public final List lineupsTabs;

    public final List commentaryTabs;

    /**
     * The five Resource fields are only stored, compared and printed here; this class never looks
     * inside them.
     */
    public final Resource newsItems;

    public final Resource fixtureItem;

    public final Resource rivalry;

    public final Resource matchLineups;

    public final Resource statsConfig;

    public final List keyEventItems;

    public final List commentaryItems;

    public GarreMexViewState(List tabs, List lineupsTabs, List commentaryTabs, Resource newsItems, Resource fixtureItem, Resource rivalry, Resource matchLineups, Resource statsConfig, List keyEventItems, List commentaryItems) {
        this.tabs = tabs;
        this.lineupsTabs = lineupsTabs;
        this.commentaryTabs = commentaryTabs;
        this.newsItems = newsItems;
        this.fixtureItem = fixtureItem;
        this.rivalry = rivalry;
        this.matchLineups = matchLineups;
        this.statsConfig = statsConfig;
        this.keyEventItems = keyEventItems;
        this.commentaryItems = commentaryItems;
    }

    /**
     * Each bit of i, from 1 for tabs up to 512 for commentaryItems in declaration order, means
     * keep the state's own value; a clear bit takes the matching argument instead, even if that
     * argument is null. For example, i = 1015 (1023 minus 8) keeps nine fields and replaces only
     * newsItems with news, while i = 1023 returns a field-for-field duplicate.
     */
    public static GarreMexViewState copy(GarreMexViewState state, List list, List list2, lg.a_2 list3, Resource news, Resource fixture, Resource rivalry, Resource lineups, Resource stats, List list4, List list5, int i) {
        List list6;
        List list7;
        List list8;
        Resource newsValue;
        Resource fixtureValue;
        Resource rivalryValue;
        Resource lineupsValue;
        Resource statsValue;
        List list9;
        List list10;
        if ((i & 1) != 0) {
            list6 = state.tabs;
        } else {
            list6 = list;
        }
        if ((i & 2) != 0) {
            list7 = state.lineupsTabs;
        } else {
            list7 = list2;
        }
        if ((i & 4) != 0) {
            list8 = state.commentaryTabs;
        } else {
            list8 = list3;
        }
        if ((i & 8) != 0) {
            newsValue = state.newsItems;
        } else {
            newsValue = news;
        }
        if ((i & 16) != 0) {
            fixtureValue = state.fixtureItem;
        } else {
            fixtureValue = fixture;
        }
        if ((i & 32) != 0) {
            rivalryValue = state.rivalry;
        } else {
            rivalryValue = rivalry;
        }
        if ((i & 64) != 0) {
            lineupsValue = state.matchLineups;
        } else {
            lineupsValue = lineups;
        }
        if ((i & 128) != 0) {
            statsValue = state.statsConfig;
        } else {
            statsValue = stats;
        }
        if ((i & 256) != 0) {
            list9 = state.keyEventItems;
        } else {
            list9 = list4;
        }
        if ((i & 512) != 0) {
            list10 = state.commentaryItems;
        } else {
            list10 = list5;
        }
        // With no bit of i set, no field of state is read, so this call is the step that rejects a
        // null state with a NullPointerException.
        state.getClass();
        return new GarreMexViewState(list6, list7, list8, newsValue, fixtureValue, rivalryValue, lineupsValue, statsValue, list9, list10);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarreMexViewState)) {
            return false;
        }
        GarreMexViewState state = (GarreMexViewState) other;
        if (!Intrinsics.areEqual(this.tabs, state.tabs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineupsTabs, state.lineupsTabs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentaryTabs, state.commentaryTabs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newsItems, state.newsItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fixtureItem, state.fixtureItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rivalry, state.rivalry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matchLineups, state.matchLineups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statsConfig, state.statsConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyEventItems, state.keyEventItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentaryItems, state.commentaryItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        List list = this.tabs;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.lineupsTabs;
        int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.commentaryTabs;
        int hashCode3 = (hashCode2 + (list3 == null ? 0 : list3.hashCode())) * 31;
        Resource news = this.newsItems;
        int hashCode4 = (hashCode3 + (news == null ? 0 : news.hashCode())) * 31;
        Resource fixture = this.fixtureItem;
        int hashCode5 = (hashCode4 + (fixture == null ? 0 : fixture.hashCode())) * 31;
        Resource rivalry = this.rivalry;
        int hashCode6 = (hashCode5 + (rivalry == null ? 0 : rivalry.hashCode())) * 31;
        Resource lineups = this.matchLineups;
        int hashCode7 = (hashCode6 + (lineups == null ? 0 : lineups.hashCode())) * 31;
        Resource stats = this.statsConfig;
        int hashCode8 = (hashCode7 + (stats == null ? 0 : stats.hashCode())) * 31;
        List list4 = this.keyEventItems;
        int hashCode9 = (hashCode8 + (list4 == null ? 0 : list4.hashCode())) * 31;
        List list5 = this.commentaryItems;
        if (list5 != null) {
            i = list5.hashCode();
        } else {
            i = 0;
        }
        return hashCode9 + i;
    }

    @Override
    public final String toString() {
        return "ViewState(tabs=" + this.tabs + ", lineupsTabs=" + this.lineupsTabs + ", commentaryTabs=" + this.commentaryTabs + ", newsItems=" + this.newsItems + ", fixtureItem=" + this.fixtureItem + ", rivalry=" + this.rivalry + ", matchLineups=" + this.matchLineups + ", statsConfig=" + this.statsConfig + ", keyEventItems=" + this.keyEventItems + ", commentaryItems=" + this.commentaryItems + ')';
    }
}
