/*
 * Immutable lineup row for one player: id, headshot, shirt number, name and an optional
 * substitution event. Value equality, hashing and a text form cover all five fields in declaration
 * order.
 */
package app.model;

import core.Checks;
import graphics.ColorStateFactory;
import text.ConcatHelper;

public final class LineupsPlayerItem {

    public final String playerId;
    public final String headshot;
    /**
     * playerNumber is the only constructor argument that is passed to
     * Checks.checkNotNullParameter.
     */
    public final String playerNumber;
    public final String playerName;
    public final String subEvent;

    public LineupsPlayerItem(String playerId, String headshot, String playerNumber, String playerName, String subEvent) {
        Checks.checkNotNullParameter(playerNumber, "playerNumber");
        this.playerId = playerId;
        this.headshot = headshot;
        this.playerNumber = playerNumber;
        this.playerName = playerName;
        this.subEvent = subEvent;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LineupsPlayerItem)) {
            return false;
        } else {
            LineupsPlayerItem other = (LineupsPlayerItem)object;
            if (!Checks.areEqual(this.playerId, other.playerId)) {
                return false;
            } else if (!Checks.areEqual(this.headshot, other.headshot)) {
                return false;
            } else if (!Checks.areEqual(this.playerNumber, other.playerNumber)) {
                return false;
            } else if (!Checks.areEqual(this.playerName, other.playerName)) {
                return false;
            } else {
                return Checks.areEqual(this.subEvent, other.subEvent);
            }
        }
    }

    @Override
    public int hashCode() {
        // playerId is dereferenced directly, so hashCode needs a non-null playerId even though the
        // constructor checks only playerNumber.
        int result = this.playerId.hashCode() * 31;
        result = ColorStateFactory.combineHash(this.headshot, result, 31);
        result = ColorStateFactory.combineHash(this.playerNumber, result, 31);
        result = ColorStateFactory.combineHash(this.playerName, result, 31);
        String subEvent = this.subEvent;
        int subEventHash;
        // A null subEvent adds 0. It is the final term and is added without a further multiply by
        // 31, so an item with no sub event hashes to the running result from the name step.
        if (subEvent == null) {
            subEventHash = 0;
        } else {
            subEventHash = subEvent.hashCode();
        }

        return result + subEventHash;
    }

    @Override
    public String toString() {
        String playerId = this.playerId;
        String headshot = this.headshot;
        String playerNumber = this.playerNumber;
        String playerName = this.playerName;
        String subEvent = this.subEvent;
        StringBuilder builder = new StringBuilder();
        builder.append("LineupsPlayerItem(playerId=");
        builder.append(playerId);
        // tail is the same object as builder, because StringBuilder.append returns this.
        StringBuilder tail = builder.append(", headshot=").append(headshot).append(", playerNumber=").append(playerNumber);
        tail.append(", playerName=").append(playerName).append(", subEvent=");
        // The method returns whatever this helper produces when it is given the builder, subEvent
        // and the closing ")".
        return ConcatHelper.appendStringAndBuild(builder, subEvent, ")");
    }
}
