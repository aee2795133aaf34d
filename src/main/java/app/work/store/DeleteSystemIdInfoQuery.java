/*
 * Supplies one of two SQL deletes on SystemIdInfo, chosen by variant: 0 deletes the row that
 * matches both a work spec id and a generation, and any other value deletes every generation of
 * that id.
 */
package app.work.store;

import q4.a0_2;

public final class DeleteSystemIdInfoQuery extends l.d_2 {
    public final int variant;

    public DeleteSystemIdInfoQuery(a0_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String e() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            default:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
        }
    }
}
