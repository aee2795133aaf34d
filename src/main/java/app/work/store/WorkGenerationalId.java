/*
 * Immutable key made of a work spec id and a generation, with value equality over both fields.
 */
package app.work.store;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        jg.c_2.u(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId id = (WorkGenerationalId) obj;
        return jg.c_2.l(this.workSpecId, id.workSpecId) && this.generation == id.generation;
    }

    @Override
    public final int hashCode() {
        // Example: an id whose hash is 10 with generation 2 hashes to 10 * 31 + 2 = 312.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // ac.c_2.k appends generation and the closing ')' to the builder.
        return ac.c_2.k(new StringBuilder("WorkGenerationalId(workSpecId=").append(workSpecId).append(", generation="), generation, ')');
    }
}
