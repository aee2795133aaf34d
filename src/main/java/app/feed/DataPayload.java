/*
 * Holds one combined load of the home feed: the news, videos and matches lists, plus an optional
 * header and standings, with equality and hashing by value. HomeStateUpdater reads it from a
 * Resource's data. It takes standings and matches from it directly and maps the same resource
 * through accessors into separate news, videos and header resources.
 */
package app.feed;

import app.model.StandingsItem;
import common.ConcatHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DataPayload {
    public final List news;
    public final List videos;
    public final HeaderItem header;
    public final StandingsItem standings;
    public final List matches;

    /**
     * The three lists fail fast with a NullPointerException naming the parameter; header and
     * standings may be null and are stored as given.
     */
    public DataPayload(List list, List list2, HeaderItem headerItem, StandingsItem standingsItem, List list3) {
        Intrinsics.checkNotNullParameter(list, "news");
        Intrinsics.checkNotNullParameter(list2, "videos");
        Intrinsics.checkNotNullParameter(list3, "matches");
        this.news = list;
        this.videos = list2;
        this.header = headerItem;
        this.standings = standingsItem;
        this.matches = list3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPayload)) {
            return false;
        }
        DataPayload dataPayload = (DataPayload) obj;
        return Intrinsics.areEqual(this.news, dataPayload.news) && Intrinsics.areEqual(this.videos, dataPayload.videos) && Intrinsics.areEqual(this.header, dataPayload.header) && Intrinsics.areEqual(this.standings, dataPayload.standings) && Intrinsics.areEqual(this.matches, dataPayload.matches);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31: news first, then videos,
        // header, standings and matches. A null header or standings contributes 0, so hashing
        // never dereferences them.
        int hashCombine = ConcatHelper.hashCombine(this.videos, this.news.hashCode() * 31, 31);
        HeaderItem headerItem = this.header;
        int i = 0;
        int hashCode = (hashCombine + (headerItem == null ? 0 : headerItem.hashCode())) * 31;
        StandingsItem standingsItem = this.standings;
        if (standingsItem != null) {
            i = standingsItem.hashCode();
        }
        return this.matches.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "DataPayload(news=" + this.news + ", videos=" + this.videos + ", headerItem=" + this.header + ", standings=" + this.standings + ", matches=" + this.matches + ")";
    }
}
