/*
 * Implements the Room database for the search_record table. createOpenHelper passes RoomOpenHelper
 * a delegate that creates, drops, opens and checks the schema, then hands that callback to the
 * configured SQLite helper factory. searchDao builds one SearchDao_Impl on first use, and
 * clearAllTables empties the table. The two hashes tie a database file on disk to this schema.
 */
package com.media.blued_app.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's compiler would generate for [LocalDataBase]; Room.databaseBuilder finds it by name.
 */
class LocalDataBase_Impl : LocalDataBase() {

    /**
     * Volatile, so the unlocked first read in searchDao sees a dao that another thread has set.
     */
    @Volatile
    private var _searchDao: SearchDao? = null

    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(_db: SupportSQLiteDatabase) {
                // Matches SearchRecord: an autoincrement id and a unique index on the keyword
                // column, so duplicate keywords collide.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `search_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_record` TEXT NOT NULL)")
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_record_search_record` ON `search_record` (`search_record`)")
                _db.execSQL(RoomMasterTable.CREATE_QUERY)
                // Stores the identity hash in Room's master table, so a later open can tell
                // whether the file matches this schema.
                _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            override fun dropAllTables(_db: SupportSQLiteDatabase) {
                _db.execSQL("DROP TABLE IF EXISTS `search_record`")
                // Tells registered callbacks that the data was wiped by a destructive migration.
                mCallbacks?.forEach { it.onDestructiveMigration(_db) }
            }

            override fun onCreate(_db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(_db) }
            }

            override fun onOpen(_db: SupportSQLiteDatabase) {
                // Stored before the invalidation tracker starts, since the tracker and the
                // callbacks use the open database.
                mDatabase = _db
                internalInitInvalidationTracker(_db)
                mCallbacks?.forEach { it.onOpen(_db) }
            }

            override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Builds the expected table shape and compares it with the file. Any difference in
                // columns, types, nullability, primary key or index fails the open, and the
                // message shows both shapes.
                val _columns = HashMap<String, TableInfo.Column>(2)
                // The arguments are name, type, not null, primary key position (1 for id, 0 for
                // none) and no default value.
                _columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["search_record"] =
                    TableInfo.Column("search_record", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val _indices = HashSet<TableInfo.Index>(1)
                _indices.add(
                    TableInfo.Index("index_search_record_search_record", true, listOf("search_record"), listOf("ASC"))
                )
                val _info = TableInfo("search_record", _columns, HashSet(), _indices)
                val _existing = TableInfo.read(_db, "search_record")
                if (_info != _existing) {
                    return RoomOpenHelper.ValidationResult(
                        false, "search_record(com.media.blued_app.bean.SearchRecord).\n Expected:\n$_info\n Found:\n$_existing"
                    )
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH, LEGACY_HASH)
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build()
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Tracks only search_record, with no shadow tables or views, so observers of that table are
     * told after writes.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "search_record")

    override fun clearAllTables() {
        // Throws on the main thread, because the delete, checkpoint and VACUUM all block.
        assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            beginTransaction()
            _db.execSQL("DELETE FROM `search_record`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // Forces the write-ahead log into the main file, so the deleted rows do not linger in
            // the log.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun searchDao(): SearchDao =
        _searchDao ?: synchronized(this) {
            // The second read under the lock stops two threads from each creating a dao.
            _searchDao ?: SearchDao_Impl(this).also { _searchDao = it }
        }

    private companion object {
        const val IDENTITY_HASH = "5e3b2f0a6c1d4e8f9a7b6c5d4e3f2a1b"
        const val LEGACY_HASH = "9c8b7a6f5e4d3c2b1a0f9e8d7c6b5a4f"
    }
}
