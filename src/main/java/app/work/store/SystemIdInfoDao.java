/*
 * Data access for one of two tables, chosen at construction: kind 1 gets the SystemIdInfo insert
 * and delete adapters, and any other kind gets the WorkProgress ones. insert runs the adapter
 * between the database's begin and end calls, and getById reads one SystemIdInfo row by work spec
 * id and generation.
 */
package app.work.store;

import android.database.Cursor;

import q4.a0_2;
import q4.g0_2;

public final class SystemIdInfoDao implements WorkModelDao {
    public final a0_2 db;
    public final EntityInserter insertAdapter;
    public final l.d_2 deleteByIdAdapter;
    public final l.d_2 deleteAllAdapter;

    // Kind 1 serves SystemIdInfo, any other kind serves WorkProgress.
    public SystemIdInfoDao(a0_2 database, int kind) {
        if (kind != 1) {
            this.db = database;
            this.insertAdapter = new EntityInserter(this, database, 4);
            this.deleteByIdAdapter = new DeleteWorkProgressQuery(database, 0);
            this.deleteAllAdapter = new DeleteWorkProgressQuery(database, 1);
            return;
        }
        this.db = database;
        this.insertAdapter = new EntityInserter(this, database, 2);
        this.deleteByIdAdapter = new DeleteSystemIdInfoQuery(database, 0);
        this.deleteAllAdapter = new DeleteSystemIdInfoQuery(database, 1);
    }

    public final void insert(SystemIdInfo workSpec) {
        // n is reached only when the adapter's o returns normally, and j runs on every path, so a
        // failed insert still reaches j.
        this.db.b();
        this.db.c();
        try {
            this.insertAdapter.o(workSpec);
            this.db.n();
        } finally {
            this.db.j();
        }
    }

    /**
     * Example: id ("a", 2) binds "a" to placeholder 1 and 2 to placeholder 2. Only the first row
     * is read, and null is returned when none matches.
     */
    public final SystemIdInfo getById(WorkGenerationalId id) {
        jg.c_2.u(id, "id");
        g0_2 query = g0_2.b(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String str = id.workSpecId;
        // A null id is bound as SQL NULL with A instead of being passed to p.
        if (str == null) {
            query.A(1);
        } else {
            query.p(1, str);
        }
        query.U(2, id.generation);
        this.db.b();
        Cursor cursor = kg.q_2.e0(this.db, query);
        try {
            // Column positions are looked up by name, so they do not rely on column order in
            // SELECT *.
            int indexIdSystemId = jg.c_2.U(cursor, "work_spec_id");
            int indexGenerationSystemId = jg.c_2.U(cursor, "generation");
            int indexSystemIdSystemId = jg.c_2.U(cursor, "system_id");
            SystemIdInfo cursorSystemId = null;
            String cursorValSystemId = null;
            if (cursor.moveToFirst()) {
                // A NULL work_spec_id stays null and reaches the SystemIdInfo constructor, which
                // checks that argument.
                if (!cursor.isNull(indexIdSystemId)) {
                    cursorValSystemId = cursor.getString(indexIdSystemId);
                }
                int cursorValSystemId2 = cursor.getInt(indexGenerationSystemId);
                int cursorValSystemIdInt = cursor.getInt(indexSystemIdSystemId);
                cursorSystemId = new SystemIdInfo(cursorValSystemId, cursorValSystemId2, cursorValSystemIdInt);
            }
            return cursorSystemId;
        } finally {
            // Runs on every path, including when reading the row throws.
            cursor.close();
            query.k();
        }
    }
}
