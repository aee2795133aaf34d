/*
 * Immutable value holding one team's side of a fixture: identity, crest, name, full and half-time
 * scores, a form list, a won flag and a match state. equals, hashCode and toString all walk the
 * eight fields in the same declaration order. A new field must be added in that position in all
 * three so that items which are equal also hash alike.
 */
package app.model;

import java.util.List;

import core.Checks;
import graphics.ColorStateFactory;
import layout.ComposeLayout;
import text.ConcatHelper;

public final class FixtureTeamItem {

    public final String id;
    public final String crestUrl;
    public final String name;
    public final String score;
    public final String halfTimeScore;
    public final List form;
    public final boolean won;
    /**
     * Compared with == in equals rather than through Checks.areEqual, so two items match only when
     * they hold the same MatchState instance.
     */
    public final MatchState state;

    public FixtureTeamItem(String id, String crestUrl, String name, String score, String halfTimeScore, List form, boolean won, MatchState state) {
        this.id = id;
        this.crestUrl = crestUrl;
        this.name = name;
        this.score = score;
        this.halfTimeScore = halfTimeScore;
        this.form = form;
        this.won = won;
        this.state = state;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FixtureTeamItem)) {
            return false;
        } else {
            FixtureTeamItem other = (FixtureTeamItem)object;
            if (!Checks.areEqual(this.id, other.id)) {
                return false;
            } else if (!Checks.areEqual(this.crestUrl, other.crestUrl)) {
                return false;
            } else if (!Checks.areEqual(this.name, other.name)) {
                return false;
            } else if (!Checks.areEqual(this.score, other.score)) {
                return false;
            } else if (!Checks.areEqual(this.halfTimeScore, other.halfTimeScore)) {
                return false;
            } else if (!Checks.areEqual(this.form, other.form)) {
                return false;
            } else if (this.won != other.won) {
                return false;
            } else {
                return this.state == other.state;
            }
        }
    }

    @Override
    public int hashCode() {
        // id is dereferenced directly, so hashCode throws NullPointerException for a null id. Most
        // of the following string fields go through a helper that takes the running result and the
        // multiplier 31.
        int result = this.id.hashCode() * 31;
        result = ColorStateFactory.combineHash(this.crestUrl, result, 31);
        result = ColorStateFactory.combineHash(this.name, result, 31);
        result = ColorStateFactory.combineHash(this.score, result, 31);
        String halfTimeScore = this.halfTimeScore;
        // halfTimeScore is folded inline: a null value adds 0 before the running value is
        // multiplied by 31.
        result = (result + (halfTimeScore == null ? 0 : halfTimeScore.hashCode())) * 31;
        result = ConcatHelper.combineListHash(this.form, result, 31);
        result = ComposeLayout.combineBooleanHash(this.won, result, 31);
        // state is dereferenced and added as the last term without a further multiply, so hashCode
        // also needs a non-null state.
        return this.state.hashCode() + result;
    }

    @Override
    public String toString() {
        String id = this.id;
        String crestUrl = this.crestUrl;
        String name = this.name;
        String score = this.score;
        String halfTimeScore = this.halfTimeScore;
        List form = this.form;
        boolean won = this.won;
        MatchState state = this.state;
        StringBuilder builder = new StringBuilder();
        builder.append("FixtureTeamItem(id=");
        builder.append(id);
        // StringBuilder.append returns the same builder, so text added through tail lands in
        // builder and the final builder.toString() holds the whole description.
        StringBuilder tail = builder.append(", crestUrl=").append(crestUrl).append(", name=").append(name).append(", score=");
        tail.append(score).append(", halfTimeScore=").append(halfTimeScore).append(", form=").append(form).append(", won=").append(won).append(", state=");
        tail.append(state).append(")");
        return builder.toString();
    }
}
