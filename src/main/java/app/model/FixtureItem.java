/*
 * Immutable match data: a match id and MatchState, competition and stadium text, a raw List of
 * broadcaster URLs, the date as both a LocalDateTime and preformatted text, two FixtureTeamItem
 * sides and optional report and preview Articles. The constructor stores its arguments unchecked.
 * equals and hashCode both walk the eleven fields in declaration order, so a new field must be
 * added to both and to toString.
 */
package app.model;

import com.cysanix.bridge.core.domain.models.Article;

import java.time.LocalDateTime;
import java.util.List;

import jg.c_2;

public final class FixtureItem {
    public final long matchId;
    public final MatchState state;
    public final String competition;
    public final String stadium;
    /**
     * Raw List with no element type; it is stored as passed and compared through c_2.l in equals.
     */
    public final List broadcasterUrls;
    public final LocalDateTime dateTime;
    public final String formattedDate;
    public final FixtureTeamItem homeTeam;
    public final FixtureTeamItem awayTeam;
    public final Article report;
    public final Article preview;

    public FixtureItem(long matchId, MatchState state, String competition, String stadium,
                       List broadcasterUrls, LocalDateTime dateTime, String formattedDate,
                       FixtureTeamItem homeTeam, FixtureTeamItem awayTeam,
                       Article report, Article preview) {
        this.matchId = matchId;
        this.state = state;
        this.competition = competition;
        this.stadium = stadium;
        this.broadcasterUrls = broadcasterUrls;
        this.dateTime = dateTime;
        this.formattedDate = formattedDate;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.report = report;
        this.preview = preview;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixtureItem)) {
            return false;
        }
        FixtureItem otherItem = (FixtureItem) other;
        if (this.matchId != otherItem.matchId) return false;
        // state is compared by identity with !=.
        if (this.state != otherItem.state) return false;
        if (!c_2.l(this.competition, otherItem.competition)) return false;
        if (!c_2.l(this.stadium, otherItem.stadium)) return false;
        if (!c_2.l(this.broadcasterUrls, otherItem.broadcasterUrls)) return false;
        if (!c_2.l(this.dateTime, otherItem.dateTime)) return false;
        if (!c_2.l(this.formattedDate, otherItem.formattedDate)) return false;
        if (!c_2.l(this.homeTeam, otherItem.homeTeam)) return false;
        if (!c_2.l(this.awayTeam, otherItem.awayTeam)) return false;
        if (!c_2.l(this.report, otherItem.report)) return false;
        if (!c_2.l(this.preview, otherItem.preview)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32-bit halves of matchId into an int, so 2951L
        // hashes to 2951 before the multiply by 31.
        int idHash = Long.hashCode(this.matchId) * 31;
        // state is dereferenced directly, so hashing needs a non-null MatchState, while dateTime,
        // both teams, report and preview fall back to 0 when null.
        int stateHash = this.state.hashCode();
        int compHash = g0.f_2.e(this.competition, (idHash + stateHash) * 31, 31);
        int stadHash = g0.f_2.e(this.stadium, compHash, 31);
        int broadHash = ac.c_2.f(this.broadcasterUrls, stadHash, 31);
        int dateHash = this.dateTime == null ? 0 : this.dateTime.hashCode();
        // dateTime's hash is added to the broadcaster running value before the multiply, then
        // formattedDate folds in through g0.f_2.e.
        int fmtHash = g0.f_2.e(this.formattedDate, (broadHash + dateHash) * 31, 31);
        int homeHash = this.homeTeam == null ? 0 : this.homeTeam.hashCode();
        int awayHash = this.awayTeam == null ? 0 : this.awayTeam.hashCode();
        int reportHash = this.report == null ? 0 : this.report.hashCode();
        int previewHash = this.preview == null ? 0 : this.preview.hashCode();
        // The last four hashes fold in order with factor 31, int overflow wrapping silently; with
        // both teams, report and preview null the result is fmtHash * 29791 (31 cubed), since
        // preview is added without a final multiply.
        return (((homeHash + fmtHash) * 31 + awayHash) * 31 + reportHash) * 31 + previewHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FixtureItem(matchId=");
        builder.append(this.matchId);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", competition=");
        builder.append(this.competition);
        builder.append(", stadium=");
        builder.append(this.stadium);
        // The label reads broadcasterUrl= in the singular, for the broadcasterUrls list.
        builder.append(", broadcasterUrl=");
        builder.append(this.broadcasterUrls);
        builder.append(", dateTime=");
        builder.append(this.dateTime);
        builder.append(", formattedDate=");
        builder.append(this.formattedDate);
        builder.append(", homeTeam=");
        builder.append(this.homeTeam);
        builder.append(", awayTeam=");
        builder.append(this.awayTeam);
        builder.append(", report=");
        builder.append(this.report);
        builder.append(", preview=");
        builder.append(this.preview);
        builder.append(")");
        return builder.toString();
    }
}
