/*
 * Immutable record that links a work spec id and generation to an integer system id, with value
 * equality over all three fields.
 */
package app.work.store;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        jg.c_2.u(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        // Two records with the same id and generation but different system ids are not equal.
        return jg.c_2.l(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation && this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields: the id hash times 31 is combined with generation by ac.c_2.u,
        // and the system id hash is added to that.
        return Integer.hashCode(this.systemId) + ac.c_2.u(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        // ac.c_2.k appends systemId and the closing ')' to the builder.
        return ac.c_2.k(sb, this.systemId, ')');
    }
}
