/*
 * Target identified by a team id string, with value semantics: equality, hashing and the text form
 * all depend only on the id.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

import strings.ConcatHelper;

public final class Team2 extends Target {
    public final String teamId;

    public Team2(String teamId) {
        this.teamId = teamId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Team2) && Intrinsics.areEqual(this.teamId, ((Team2) obj).teamId);
    }

    public final int hashCode() {
        // Consistent with equals because both use only teamId; a null id makes this call throw.
        return this.teamId.hashCode();
    }

    public final String toString() {
        return ConcatHelper.concat(new StringBuilder("Team(teamId="), this.teamId, ")");
    }
}
