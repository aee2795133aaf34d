/*
 * Manages the `tag` table for Room: it creates and drops the table, passes each opened connection
 * to the database, and checks an existing table against the expected columns.
 */
package schema

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cysanix.notification.tags.core.data.TagsDatabase

/**
 * Room's open-helper delegate for the tags database (schema version [version]; [kind] 1 is its only schema):
 * the table `tag` (name, value, expiry) keyed by name.
 */
class DatabaseSchemaDelegate(private val database: TagsDatabase, version: Int, private val kind: Int) :
    RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // name is the primary key, so each name has at most one row. Only expiry may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`name` TEXT NOT NULL, `value` INTEGER NOT NULL, `expiry` TEXT, PRIMARY KEY(`name`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `tag`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        // Hands the opened connection to the database's onOpened.
        database.onOpened(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The arguments are the column type, the not-null flag, the primary-key position (1 for
        // name, 0 for the others) and the default value, matching the CREATE statement above.
        val columns = hashMapOf(
            "name" to TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "value" to TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "expiry" to TableInfo.Column("expiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        // No foreign keys or indices are expected.
        val expected = TableInfo("tag", columns, HashSet(), HashSet())
        val existing = TableInfo.read(db, "tag")
        // On a mismatch, the message shows both table descriptions, expected first, for Room to
        // report.
        return if (expected == existing) RoomOpenHelper.ValidationResult(true, null)
        else RoomOpenHelper.ValidationResult(false, "tag(DeviceTag).\n Expected:\n$expected\n Found:\n$existing")
    }
}
