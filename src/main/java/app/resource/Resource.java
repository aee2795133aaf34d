/*
 * Immutable result holder that pairs a required status with optional data and an optional error.
 * equals, hashCode and toString are written out field by field in status, data, error order. A
 * single ResourceFactory is created when the class loads and exposed through factory.
 */
package app.resource;

import jg.c_2;

public final class Resource {

    public static final ResourceFactory factory;

    public final ResourceStatus status;
    public final Object data;
    public final Throwable error;

    /**
     * status is passed to c_2.u with its name before any field is set, while data and error may be
     * null.
     */
    public Resource(ResourceStatus status, Object data, Throwable error) {
        c_2.u(status, "status");
        this.status = status;
        this.data = data;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = this == obj;
        if (same) {
            return true;
        } else if (!(obj instanceof Resource)) {
            return false;
        } else {
            Resource other = (Resource) obj;
            same = this.status == other.status;
            if (!same) {
                return false;
            } else {
                same = c_2.l(this.data, other.data);
                if (!same) {
                    return false;
                } else {
                    same = c_2.l(this.error, other.error);
                    return same;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (statusHash*31 + dataHash)*31 + errorHash, with a null field
        // counting as 0. For example, status hash 2 with null data and error gives (2*31+0)*31+0 =
        // 1922.
        int statusHash = this.status.hashCode();
        int multiplier = 31;
        int result = statusHash * multiplier;
        Object data = this.data;
        int dataHash;
        if (data == null) {
            dataHash = 0;
        } else {
            dataHash = data.hashCode();
        }

        result = (result + dataHash) * multiplier;
        Throwable error = this.error;
        int errorHash;
        if (error != null) {
            errorHash = error.hashCode();
        } else {
            errorHash = 0;
        }

        return result + errorHash;
    }

    @Override
    public final String toString() {
        return "Resource(status=" + this.status + ", data=" + this.data + ", error=" + this.error + ")";
    }

    static {
        ResourceFactory instance = new ResourceFactory();
        factory = instance;
    }
}
