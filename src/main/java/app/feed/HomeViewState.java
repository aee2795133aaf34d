/*
 * Holds an immutable snapshot of the home screen: resources for news, videos and header, plus
 * standings and two flags. From these the constructor derives the news sections, the video list,
 * and the loading, error and empty flags. Equality, hashing and toString use only the six inputs,
 * because everything else follows from them.
 */
package app.feed;

import app.model.NewsItemBase;
import app.model.StandingsItem;
import com.cysanix.network.core.resource.Resource;
import app.ui.compose.BridgeUiUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import layout.ComposeLayout;

import java.util.Collection;
import java.util.List;

public final class HomeViewState {
    public final Resource news;
    public final Resource videos;
    public final Resource header;
    public final StandingsItem standings;
    public final boolean isLoading;
    public final boolean isPlaceholder;
    public final boolean isRefreshing;
    public final List newsPreview;
    public final List newsRemainder;
    public final boolean showEmptyState;
    public final boolean showTable;
    public final List videoItems;

    /**
     * Convenience form: when bit 0 of i is set, news becomes null, and every other input is null
     * or false. For example, (r, 0) keeps r as news, while (r, 1) gives an all-empty state.
     */
    public HomeViewState(Resource resource, int i) {
        this((i & 1) != 0 ? null : resource, null, null, null, false, false);
    }

    public HomeViewState(Resource resource, Resource resource2, Resource resource3, StandingsItem standingsItem, boolean z, boolean z2) {
        this.news = resource;
        this.videos = resource2;
        this.header = resource3;
        this.standings = standingsItem;
        this.isRefreshing = z;
        this.showTable = z2;
        List list = null;
        // A null resource or null data both give a null header, which counts as "not a next
        // fixture" below.
        HeaderItem headerItem = resource3 != null ? (HeaderItem) resource3.data : null;
        List list2 = EmptyList.INSTANCE;
        if (resource != null) {
            List list3 = (List) resource.data;
            if (list3 != null) {
                // The first news item is left out unless the header shows the next fixture
                list2 = CollectionsKt.drop(list3, (headerItem instanceof NextFixtureItem) ^ true ? 1 : 0);
            }
        }
        if (resource != null) {
            List list4 = (List) resource.data;
            NewsItemBase firstNews = list4 != null ? (NewsItemBase) CollectionsKt.firstOrNull(list4) : null;
        }
        // Given 10 items n0..n9 and a headline header, n0 is dropped. newsPreview is then n1..n4,
        // the next four (n5..n8) are computed but not kept, and newsRemainder is n9. minus removes
        // every element equal to one in the subtracted list, so duplicates of earlier items also
        // disappear from later groups.
        List take = CollectionsKt.take(list2, 4);
        this.newsPreview = take;
        List take2 = CollectionsKt.take(CollectionsKt.minus(list2, take), 4);
        this.newsRemainder = CollectionsKt.minus(CollectionsKt.minus(list2, take), take2);
        if (resource2 != null) {
            list = (List) resource2.data;
        }
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // A missing videos resource, or one without data, gives an empty list rather than null.
        this.videoItems = list;
        // isLoading needs all three resources to be loading, and isPlaceholder needs all three to
        // be errors; a mix of states sets neither flag.
        this.isLoading = BridgeUiUtils.isLoading(resource) && BridgeUiUtils.isLoading(resource2) && BridgeUiUtils.isLoading(resource3);
        this.isPlaceholder = BridgeUiUtils.isError(resource) && BridgeUiUtils.isError(resource2) && BridgeUiUtils.isError(resource3);
        // Requires news and header to have succeeded, no header data, news data that is null or
        // empty, and no video items. The videos resource's own status is not checked, only its
        // list.
        this.showEmptyState = BridgeUiUtils.isSuccess(resource) && BridgeUiUtils.isSuccess(resource3) && (resource3 != null ? (HeaderItem) resource3.data : null) == null && (resource == null || resource.data == null || ((Collection) resource.data).isEmpty()) && this.videoItems.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeViewState)) {
            return false;
        }
        HomeViewState homeViewState = (HomeViewState) obj;
        return Intrinsics.areEqual(this.news, homeViewState.news) && Intrinsics.areEqual(this.videos, homeViewState.videos) && Intrinsics.areEqual(this.header, homeViewState.header) && Intrinsics.areEqual(this.standings, homeViewState.standings) && this.isRefreshing == homeViewState.isRefreshing && this.showTable == homeViewState.showTable;
    }

    @Override
    public final int hashCode() {
        Resource resource = this.news;
        int i = 0;
        int hashCode = (resource == null ? 0 : resource.hashCode()) * 31;
        Resource resource2 = this.videos;
        int hashCode2 = (hashCode + (resource2 == null ? 0 : resource2.hashCode())) * 31;
        Resource resource3 = this.header;
        int hashCode3 = (hashCode2 + (resource3 == null ? 0 : resource3.hashCode())) * 31;
        StandingsItem standingsItem = this.standings;
        if (standingsItem != null) {
            i = standingsItem.hashCode();
        }
        // Folds news, videos, header and standings with multiplier 31, where null gives 0, then
        // adds isRefreshing and showTable last.
        return Boolean.hashCode(this.showTable) + ComposeLayout.hashCombine(this.isRefreshing, (hashCode3 + i) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ViewState(news=" + this.news + ", videos=" + this.videos + ", header=" + this.header + ", standings=" + this.standings + ", isRefreshing=" + this.isRefreshing + ", showTable=" + this.showTable + ")";
    }
}
