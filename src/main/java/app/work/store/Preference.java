/*
 * Immutable row that links a key to an optional long value, with equality and hashing over both
 * fields.
 */
package app.work.store;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        return jg.c_2.l(this.key, preference.key) && jg.c_2.l(this.value, preference.value);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Long value = this.value;
        // A null value adds 0, so Preference("k", null) hashes to "k".hashCode() * 31.
        return hashCode + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
