/*
 * Target identified by a fixture id string, with value semantics: two instances are equal exactly
 * when their ids are equal, and hashing and the text form both come from the id alone.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

import strings.ConcatHelper;

public final class Fixture2 extends Target {
    public final String fixtureId;

    public Fixture2(String fixtureId) {
        this.fixtureId = fixtureId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fixture2)) {
            return false;
        }
        Fixture2 fixture2 = (Fixture2) obj;
        return Intrinsics.areEqual(this.fixtureId, fixture2.fixtureId);
    }

    public final int hashCode() {
        // The hash uses the id directly, so the id must be non-null whenever the object is hashed.
        return this.fixtureId.hashCode();
    }

    public final String toString() {
        return ConcatHelper.concat(new StringBuilder("Fixture(fixtureId="), this.fixtureId, ")");
    }
}
