/*
 * Room DAO for the search_record table: it adds records while skipping conflicting ones, clears
 * the table, and streams all rows as a Flow that emits again after changes.
 */
package com.media.blued_app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.media.blued_app.bean.SearchRecord
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(record: SearchRecord)

    @Query("DELETE from search_record")
    suspend fun deleteAll()

    @Query("SELECT * from search_record")
    fun observeAll(): Flow<List<SearchRecord>>
}
