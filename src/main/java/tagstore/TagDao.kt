/*
 * Stores device tags in the Room tag table. getTags reads every row, observeTags reruns that read
 * whenever the table changes, and overwriteTags clears and refills the table in one transaction.
 */
package tagstore

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.cysanix.notification.tags.core.data.models.DeviceTag
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/** Reads and writes the `tag` table of the tags database (in the form of Room's generated DAO code). */
class TagDao(private val db: RoomDatabase) {

    fun getTags(): List<DeviceTag> {
        // The acquired statement goes back to Room in the finally block, even when the query
        // throws.
        val statement = RoomSQLiteQuery.acquire(SELECT_ALL, 0)
        try {
            return db.query(statement, null).use { cursor ->
                List(cursor.count) {
                    cursor.moveToNext()
                    // value is stored as an integer, with 0 read as false. A NULL expiry column
                    // becomes a null expiry.
                    DeviceTag(cursor.getString(0), cursor.getInt(1) != 0, if (cursor.isNull(2)) null else cursor.getString(2))
                }
            }
        } finally {
            statement.release()
        }
    }

    /**
     * The false argument marks the query as not running in a transaction.
     */
    fun observeTags(): Flow<List<DeviceTag>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("tag"), Callable { getTags() })

    /** Inserts the tags, replacing those of the same name. */
    fun insertTags(tags: List<DeviceTag>) {
        // One statement is compiled and rebound for each tag. The transaction commits all the
        // inserts together or none of them.
        db.runInTransaction {
            val statement = db.compileStatement("INSERT OR REPLACE INTO `tag` (`name`,`value`,`expiry`) VALUES (?,?,?)")
            for (tag in tags) {
                statement.bindString(1, tag.name)
                statement.bindLong(2, if (tag.value) 1 else 0)
                // A null expiry is bound as SQL NULL, so the value from the previous tag does not
                // carry over.
                tag.expiry?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
                statement.executeInsert()
            }
        }
    }

    fun deleteAll() {
        db.compileStatement("DELETE FROM `tag`").executeUpdateDelete()
    }

    /** Replaces every stored tag with the given ones. */
    fun overwriteTags(tags: List<DeviceTag>) {
        db.runInTransaction {
            // insertTags opens its own transaction inside this one, so a failed insert also undoes
            // the delete.
            deleteAll()
            insertTags(tags)
        }
    }

    private companion object {
        const val SELECT_ALL = "SELECT `name`, `value`, `expiry` FROM `tag`"
    }
}
