/*
 * Pairs a work id with an integer state and gives the pair value equality: two instances are equal
 * when their ids match and their states are equal. The hash is the id hash times 31 plus a term
 * from the state.
 */
package app.work.store;

public final class IdAndState {
    public String id;
    public int state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        return jg.c_2.l(this.id, idAndState.id) && this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // id must be set before hashing, because id.hashCode() is called on it directly.
        return v.j_2.d(this.state) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + ac.c_2.D(this.state) + ")";
    }
}
