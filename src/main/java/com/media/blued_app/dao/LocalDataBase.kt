/*
 * Declares the app's Room database, which holds one table of search records, and builds it lazily
 * once per process from the application context.
 */
package com.media.blued_app.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.media.blued_app.bean.SearchRecord

@Database(entities = [SearchRecord::class], version = 1, exportSchema = false)
abstract class LocalDataBase : RoomDatabase() {

    abstract fun searchDao(): SearchDao

    companion object {
        val database: LocalDataBase by lazy {
            Room.databaseBuilder(Utils.getApp(), LocalDataBase::class.java, "local_database").build()
        }
    }
}
