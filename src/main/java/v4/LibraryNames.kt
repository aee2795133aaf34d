/*
 * Wraps SQLite open-helper setup. b_2 holds a Configuration, c_2 turns one into a helper through
 * its factory, and d_2 delegates every helper call to that helper.
 */
package v4

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

// SupportSQLiteOpenHelper names used by decompiled generated code (TagsDatabase_Impl)
class b_2(context: Context, name: String?, callback: SupportSQLiteOpenHelper.Callback, useNoBackupDirectory: Boolean, allowDataLossOnRecovery: Boolean) { @JvmField val config = SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery) }
/**
 * The factory decides how the database opens. This only passes the held Configuration through.
 */
class c_2(private val factory: SupportSQLiteOpenHelper.Factory) { fun a(config: b_2): d_2 = d_2(factory.create(config.config)) }
class d_2(helper: SupportSQLiteOpenHelper) : SupportSQLiteOpenHelper by helper
