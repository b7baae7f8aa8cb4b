/*
 * Implements SearchDao over LocalDataBase. The init block builds a reusable insert adapter and a
 * shared delete statement. insert and deleteAll run these inside a database transaction through
 * CoroutinesRoom.execute. observeAll builds a Flow that reruns its SELECT whenever search_record
 * is invalidated, including by those two writes.
 */
package com.media.blued_app.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.media.blued_app.bean.SearchRecord
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

class SearchDao_Impl (
    database: LocalDataBase
) : SearchDao {


    /**
     * Every statement, transaction and flow in this class runs against this database.
     */
    val __db: RoomDatabase


    val __insertionAdapterOfSearchRecord: EntityInsertionAdapter<SearchRecord>


    val __preparedStmtOfDeleteAll: SharedSQLiteStatement


    init {
        this.__db = database
        this.__insertionAdapterOfSearchRecord = object :
            EntityInsertionAdapter<SearchRecord>(__db) {
            override fun createQuery(): String {
                // nullif(?, 0) writes NULL in place of an id of 0. OR IGNORE skips a row that
                // breaks a table constraint instead of throwing.
                return "INSERT OR IGNORE INTO `search_record` (`id`,`search_record`) VALUES (nullif(?, 0),?)"
            }

            override fun bind(stmt: SupportSQLiteStatement, value: SearchRecord) {
                stmt.bindLong(1, value.id)
                // keyword must not be null, because bindString takes a non-null string.
                stmt.bindString(2, value.keyword)
            }
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                return "DELETE from search_record"
            }
        }
    }


    override suspend fun insert(record: SearchRecord){
        // The true argument runs the callable in a transaction context. endTransaction in the
        // finally block rolls back if insert throws before setTransactionSuccessful.
        CoroutinesRoom.execute(
            __db,
            true,
            object : Callable<Unit> {
                @Throws(Exception::class)
                override fun call(): Unit {
                    __db.beginTransaction()
                    try {
                        __insertionAdapterOfSearchRecord.insert(record)
                        __db.setTransactionSuccessful()
                        return Unit
                    } finally {
                        __db.endTransaction()
                    }
                }
            })
    }

    override suspend fun deleteAll(){
        CoroutinesRoom.execute(
            __db,
            true,
            object : Callable<Unit> {
                @Throws(Exception::class)
                override fun call(): Unit {
                    // The shared statement is acquired before the transaction and released only
                    // after the transaction ends, so it is handed back even when the delete
                    // throws.
                    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
                    try {
                        __db.beginTransaction()
                        try {
                            _stmt.executeUpdateDelete()
                            __db.setTransactionSuccessful()
                            return Unit
                        } finally {
                            __db.endTransaction()
                        }
                    } finally {
                        __preparedStmtOfDeleteAll.release(_stmt)
                    }
                }
            })
    }

    override fun observeAll(): Flow<List<SearchRecord>> {
        val _sql: String = "SELECT * from search_record"
        // The query takes zero bind arguments, and the same pooled query object is reused for
        // every emission of the flow.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Listing search_record as the observed table makes the flow rerun call after any change
        // to that table. false means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(
            __db,
            false,
            arrayOf<String>("search_record"),
            object : Callable<List<SearchRecord>> {
                @Throws(Exception::class)
                override fun call(): List<SearchRecord> {
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
                    try {
                        val _cursorIndexOfId: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfSearchRecord: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "search_record")
                        // The list is presized to the cursor's row count, so an empty table yields
                        // an empty list.
                        val _result: MutableList<SearchRecord> =
                            ArrayList<SearchRecord>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item: SearchRecord = SearchRecord()
                            val _tmpId: Long
                            _tmpId = _cursor.getLong(_cursorIndexOfId)
                            _item.id = (_tmpId)
                            val _tmpText: String?
                            _tmpText = if (_cursor.isNull(_cursorIndexOfSearchRecord)) {
                                null
                            } else {
                                _cursor.getString(_cursorIndexOfSearchRecord)
                            }
                            // A NULL search_record value throws NullPointerException here and
                            // fails that emission.
                            _item.keyword = (_tmpText!!)
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // The pooled query is released only when this callable is garbage collected,
                // because every emission reuses it.
                protected fun finalize() {
                    _statement.release()
                }
            })
    }

}
