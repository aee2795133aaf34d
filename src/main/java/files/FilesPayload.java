/*
 * Pairs a files value with an optional orgId string and gives them value-based toString, equals
 * and hashCode. Equality and hashing look only at files.A and orgId, so files must be non-null
 * while orgId may be null.
 */
package files;

import files.r1_2;
import files.z0_2;

public final class FilesPayload extends z0_2 {

    public final r1_2 files;
    public final String orgId;

    public FilesPayload(r1_2 files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final String toString() {
        return "FilesPayload{"
                + "files=" + files + ", "
                + "orgId=" + orgId
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof z0_2) {
            z0_2 that = (z0_2) o;
            return this.files.A.equals(((FilesPayload) that).files.A)
                    && (this.orgId == null ? ((FilesPayload) that).orgId == null : this.orgId.equals(((FilesPayload) that).orgId));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= files.A.hashCode();
        h$ *= 1000003;
        // With orgId null the result is (1000003 ^ files.A.hashCode()) * 1000003, because this
        // last step xors in 0.
        h$ ^= (orgId == null) ? 0 : orgId.hashCode();
        return h$;
    }

}
