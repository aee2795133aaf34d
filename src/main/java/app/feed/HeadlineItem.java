/*
 * A header variant that carries an int title and an optional news item as the headline, with
 * equality and hashing by value. HomeViewState drops the first news entry whenever the header is
 * not a NextFixtureItem, and that includes this type.
 */
package app.feed;

import app.model.NewsItemBase;
import kotlin.jvm.internal.Intrinsics;

public final class HeadlineItem extends HeaderItem {
    public final int headlineTitle;
    public final NewsItemBase headline;

    public HeadlineItem(int i, NewsItemBase newsItemBase) {
        this.headlineTitle = i;
        this.headline = newsItemBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeadlineItem)) {
            return false;
        }
        HeadlineItem headlineItem = (HeadlineItem) obj;
        return this.headlineTitle == headlineItem.headlineTitle && Intrinsics.areEqual(this.headline, headlineItem.headline);
    }

    @Override
    public final int hashCode() {
        // The title is hashed and multiplied by 31, and a null headline adds 0; for example, title
        // 5 with no headline hashes to 155.
        int hashCode = Integer.hashCode(this.headlineTitle) * 31;
        NewsItemBase newsItemBase = this.headline;
        return hashCode + (newsItemBase == null ? 0 : newsItemBase.hashCode());
    }

    @Override
    public final String toString() {
        return "Headline(headlineTitle=" + this.headlineTitle + ", headline=" + this.headline + ")";
    }
}
