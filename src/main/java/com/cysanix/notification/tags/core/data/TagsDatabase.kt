package com.cysanix.notification.tags.core.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import q4.h_2
import q4.q_2
import tagstore.TagDao
import v4.d_2

/**
 * The notification-tags database (one table, `tag`, version 1). Room's generated TagsDatabase_Impl names
 * the RoomDatabase members d, e, f, h and i; they are handed on here.
 */
abstract class TagsDatabase : RoomDatabase() {
    abstract fun getTagDao(): TagDao

    abstract fun d(): q_2
    abstract fun e(config: h_2): d_2
    abstract fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<*>
    abstract fun h(): Set<*>
    abstract fun i(): Map<*, *>

    override fun createInvalidationTracker(): InvalidationTracker = d()
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = e(h_2(config))
    @Suppress("UNCHECKED_CAST")
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        f(LinkedHashMap(autoMigrationSpecs)) as List<Migration>
    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = h() as Set<Class<out AutoMigrationSpec>>
    @Suppress("UNCHECKED_CAST")
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = i() as Map<Class<*>, List<Class<*>>>

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        db.execSQL("DELETE FROM `tag`")
    }

    /** What the generated open callback does on open: the database and its invalidation tracker start. */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
