/*
 * Adapters over Room: q_2 passes its tables straight to InvalidationTracker, and h_2 copies the
 * context and name out of a DatabaseConfiguration. f0_2 builds a RoomOpenHelper on the
 * configuration that an h_2 holds.
 */
package q4

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper

// Room names used by decompiled generated code (TagsDatabase_Impl)
class q_2(db: RoomDatabase, shadowTables: Map<String, String>, viewTables: Map<String, Set<String>>, vararg tables: String) : InvalidationTracker(db, shadowTables, viewTables, *tables)
class f0_2(config: h_2, delegate: RoomOpenHelper.Delegate, identityHash: String, legacyHash: String) : RoomOpenHelper(config.config, delegate, identityHash, legacyHash)
class h_2(@JvmField val config: DatabaseConfiguration) { @JvmField val a = config.context; @JvmField val b = config.name; @JvmField val c = v4.c_2(config.sqliteOpenHelperFactory) }
