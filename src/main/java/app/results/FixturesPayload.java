/*
 * Value wrapper around a fixtures list whose equality and hash come only from that list.
 */
package app.results;

import java.util.ArrayList;
import java.util.List;

import jg.c_2;

public final class FixturesPayload {

    public final List fixtures;

    public FixturesPayload(ArrayList fixtures) {
        this.fixtures = fixtures;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FixturesPayload)) {
            return false;
        } else {
            FixturesPayload payload = (FixturesPayload) other;
            // The list comparison goes through c_2.l. hashCode uses the list's own hashCode, which
            // throws NullPointerException if the list is null.
            return c_2.l(this.fixtures, payload.fixtures);
        }
    }

    @Override
    public final int hashCode() {
        return this.fixtures.hashCode();
    }

    @Override
    public final String toString() {
        return "DataPayload(fixtures=" + this.fixtures + ")";
    }
}
