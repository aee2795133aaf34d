/*
 * A header variant that carries an int title and an optional upcoming fixture, with equality and
 * hashing by value. It is the only header type for which HomeViewState keeps the first news item.
 */
package app.feed;

import app.model.FixtureItem;
import kotlin.jvm.internal.Intrinsics;

public final class NextFixtureItem extends HeaderItem {
    public final int headlineTitle;
    public final FixtureItem nextFixture;

    public NextFixtureItem(int i, FixtureItem fixtureItem) {
        this.headlineTitle = i;
        this.nextFixture = fixtureItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextFixtureItem)) {
            return false;
        }
        NextFixtureItem nextFixtureItem = (NextFixtureItem) obj;
        return this.headlineTitle == nextFixtureItem.headlineTitle && Intrinsics.areEqual(this.nextFixture, nextFixtureItem.nextFixture);
    }

    @Override
    public final int hashCode() {
        // For example, title 2 with no fixture hashes to 62, because a null fixture adds 0 to 2
        // times 31.
        int hashCode = Integer.hashCode(this.headlineTitle) * 31;
        FixtureItem fixtureItem = this.nextFixture;
        return hashCode + (fixtureItem == null ? 0 : fixtureItem.hashCode());
    }

    @Override
    public final String toString() {
        return "NextFixture(headlineTitle=" + this.headlineTitle + ", nextFixture=" + this.nextFixture + ")";
    }
}
