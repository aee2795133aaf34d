/*
 * Supplies one of two SQL deletes on WorkProgress, chosen by variant: 0 deletes the rows of the
 * work spec id bound to the placeholder, and any other value empties the table.
 */
package app.work.store;

import q4.a0_2;

public final class DeleteWorkProgressQuery extends l.d_2 {
    public final int variant;

    public DeleteWorkProgressQuery(a0_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String e() {
        switch (this.variant) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
