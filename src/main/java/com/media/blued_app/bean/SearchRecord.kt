package com.media.blued_app.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One saved search keyword. The keyword is unique, so the dao's INSERT OR IGNORE keeps one row per
 * keyword.
 */
@Entity(tableName = "search_record", indices = [Index(value = ["search_record"], unique = true)])
data class SearchRecord(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "search_record")
    var keyword: String = ""
)
