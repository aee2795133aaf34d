/*
 * Holds one commentary event: ids and display strings, highlight and crest flags, a CommentaryType
 * and an EventType, the minute as a float, up to two Player values, an index and two optional
 * Integers. The constructor first runs c_2.u on the five required strings, then uses the defaults
 * mask to drop selected optional values before storing everything. equals and hashCode then walk
 * all fifteen fields in declaration order, so any change to the field set must be mirrored in
 * both, and in toString.
 */
package app.model;

import com.cysanix.rugby.core.domain.CommentaryType;
import com.cysanix.rugby.core.domain.EventType;
import com.cysanix.rugby.core.domain.Player;

import jg.c_2;

public final class CommentaryEventItem {
    public final String id;
    public final String time;
    public final String crestUrl;
    public final Integer title;
    public final String description;
    public final boolean isHighlight;
    public final String teamId;
    public final CommentaryType commentaryType;
    public final EventType eventType;
    public final float minute;
    public final Player player;
    public final Player subPlayer;
    public final int index;
    public final Integer keyEventDescription;
    public final boolean showTeamCrest;

    // Bits 0x400, 0x800 and 0x2000 of the mask reset player, subPlayer and keyEventDescription to null.
    public CommentaryEventItem(String id, String time, String crestUrl, Integer title,
                               String description, boolean isHighlight, String teamId,
                               CommentaryType commentaryType, EventType eventType,
                               float minute, Player player, Player subPlayer,
                               int index, Integer keyEventDescription,
                               boolean showTeamCrest, int defaultsMask) {
        // Only the five String parameters are passed to c_2.u; title, the two type values, both
        // players and keyEventDescription go unchecked and may be null.
        c_2.u(id, "id");
        c_2.u(time, "time");
        c_2.u(crestUrl, "crestUrl");
        c_2.u(description, "description");
        c_2.u(teamId, "teamId");
        // Mask bits override passed arguments: with defaultsMask 1024 | 8192 = 9216 a non-null
        // player and keyEventDescription are both stored as null while subPlayer is kept; any
        // other bits have no effect here.
        Player playerValue = (defaultsMask & 1024) != 0 ? null : player;
        Player subPlayerValue = (defaultsMask & 2048) != 0 ? null : subPlayer;
        Integer keyEventDescriptionValue = (defaultsMask & 8192) == 0 ? keyEventDescription : null;
        this.id = id;
        this.time = time;
        this.crestUrl = crestUrl;
        this.title = title;
        this.description = description;
        this.isHighlight = isHighlight;
        this.teamId = teamId;
        this.commentaryType = commentaryType;
        this.eventType = eventType;
        this.minute = minute;
        this.player = playerValue;
        this.subPlayer = subPlayerValue;
        this.index = index;
        this.keyEventDescription = keyEventDescriptionValue;
        this.showTeamCrest = showTeamCrest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentaryEventItem)) {
            return false;
        }
        CommentaryEventItem otherItem = (CommentaryEventItem) other;
        // Checks run in declaration order and return at the first difference, starting with id.
        if (!c_2.l(this.id, otherItem.id)) return false;
        if (!c_2.l(this.time, otherItem.time)) return false;
        if (!c_2.l(this.crestUrl, otherItem.crestUrl)) return false;
        if (!c_2.l(this.title, otherItem.title)) return false;
        if (!c_2.l(this.description, otherItem.description)) return false;
        if (this.isHighlight != otherItem.isHighlight) return false;
        if (!c_2.l(this.teamId, otherItem.teamId)) return false;
        // commentaryType and eventType are compared by identity with !=, not through equals.
        if (this.commentaryType != otherItem.commentaryType) return false;
        if (this.eventType != otherItem.eventType) return false;
        // Float.compare makes NaN minutes equal to each other and separates 0.0f from -0.0f, in
        // line with Float's own equality rules.
        if (Float.compare(this.minute, otherItem.minute) != 0) return false;
        if (!c_2.l(this.player, otherItem.player)) return false;
        if (!c_2.l(this.subPlayer, otherItem.subPlayer)) return false;
        if (this.index != otherItem.index) return false;
        if (!c_2.l(this.keyEventDescription, otherItem.keyEventDescription)) return false;
        return this.showTeamCrest == otherItem.showTeamCrest;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running result, which is then multiplied by 31, in the
        // same order as equals; id is dereferenced directly, so it must be non-null here.
        int result = this.id.hashCode() * 31;
        result = g0.f_2.e(this.time, result, 31);
        result = g0.f_2.e(this.crestUrl, result, 31);
        // Nullable fields title, commentaryType, eventType, player, subPlayer and
        // keyEventDescription contribute 0 when null, so an item built with mask bit 1024 hashes
        // its player slot as 0 whatever player was passed.
        int titleHash = this.title == null ? 0 : this.title.hashCode();
        result = (result + titleHash) * 31;
        result = g0.f_2.e(this.description, result, 31);
        result = q1.g0_2.e(this.isHighlight, result, 31);
        result = g0.f_2.e(this.teamId, result, 31);
        int commentaryTypeHash = this.commentaryType == null ? 0 : this.commentaryType.hashCode();
        result = (result + commentaryTypeHash) * 31;
        int eventTypeHash = this.eventType == null ? 0 : this.eventType.hashCode();
        result = (result + eventTypeHash) * 31;
        result = q1.g0_2.c(this.minute, result, 31);
        int playerHash = this.player == null ? 0 : this.player.hashCode();
        result = (result + playerHash) * 31;
        int subPlayerHash = this.subPlayer == null ? 0 : this.subPlayer.hashCode();
        result = (result + subPlayerHash) * 31;
        result = ac.c_2.u(this.index, result, 31);
        int keyEventDescHash = this.keyEventDescription == null ? 0 : this.keyEventDescription.hashCode();
        result = (result + keyEventDescHash) * 31;
        // showTeamCrest is added last without a further multiply, closing the chain.
        return Boolean.hashCode(this.showTeamCrest) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CommentaryEventItem(id=");
        builder.append(this.id);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", crestUrl=");
        builder.append(this.crestUrl);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        // The label reads highlight= although the field is isHighlight, so the string output does
        // not match the field name.
        builder.append(", highlight=");
        builder.append(this.isHighlight);
        builder.append(", teamId=");
        builder.append(this.teamId);
        builder.append(", commentaryType=");
        builder.append(this.commentaryType);
        builder.append(", eventType=");
        builder.append(this.eventType);
        builder.append(", minute=");
        builder.append(this.minute);
        builder.append(", player=");
        builder.append(this.player);
        builder.append(", subPlayer=");
        builder.append(this.subPlayer);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(", keyEventDescription=");
        builder.append(this.keyEventDescription);
        builder.append(", showTeamCrest=");
        builder.append(this.showTeamCrest);
        builder.append(")");
        return builder.toString();
    }
}
