/*
 * Groups the data loaded for one match: fixture, head-to-head record, commentaries, both teams'
 * form lists and news. The three lists are required and checked in the constructor, while the
 * other three values may be null. equals, hashCode and toString treat all six as the object's
 * identity.
 */
package app.garremex;

import com.cysanix.rugby.core.domain.Commentaries;
import com.cysanix.rugby.core.domain.Fixture;
import com.cysanix.rugby.core.domain.HeadToHead;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MatchDataPayload {

    public final Fixture fixture;

    public final HeadToHead headToHead;

    public final Commentaries commentaries;

    public final List homeForm;

    public final List awayForm;

    public final List news;

    public MatchDataPayload(Fixture fixture, HeadToHead headToHead, Commentaries commentaries, List homeForm, List awayForm, List news) {
        // Null lists are rejected here, so hashCode and later code can call methods on them
        // without checks; fixture, headToHead and commentaries get no such check.
        Intrinsics.checkNotNullParameter(homeForm, "homeForm");
        Intrinsics.checkNotNullParameter(awayForm, "awayForm");
        Intrinsics.checkNotNullParameter(news, "news");
        this.fixture = fixture;
        this.headToHead = headToHead;
        this.commentaries = commentaries;
        this.homeForm = homeForm;
        this.awayForm = awayForm;
        this.news = news;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchDataPayload)) {
            return false;
        }
        MatchDataPayload payload = (MatchDataPayload) other;
        if (!Intrinsics.areEqual(this.fixture, payload.fixture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headToHead, payload.headToHead)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentaries, payload.commentaries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeForm, payload.homeForm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awayForm, payload.awayForm)) {
            return false;
        }
        return Intrinsics.areEqual(this.news, payload.news);
    }

    @Override
    public final int hashCode() {
        Fixture fixture = this.fixture;
        int i = 0;
        int hashCode = (fixture == null ? 0 : fixture.hashCode()) * 31;
        HeadToHead headToHead = this.headToHead;
        int hashCode2 = (hashCode + (headToHead == null ? 0 : headToHead.hashCode())) * 31;
        Commentaries commentaries = this.commentaries;
        if (commentaries != null) {
            i = commentaries.hashCode();
        }
        return this.news.hashCode() + ((this.awayForm.hashCode() + ((this.homeForm.hashCode() + ((hashCode2 + i) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MatchDataPayload(fixture=" + this.fixture + ", headToHead=" + this.headToHead + ", commentaries=" + this.commentaries + ", homeForm=" + this.homeForm + ", awayForm=" + this.awayForm + ", news=" + this.news + ')';
    }
}
