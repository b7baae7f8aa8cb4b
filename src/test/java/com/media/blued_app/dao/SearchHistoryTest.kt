/*
 * Checks the search-history DAO. A keyword inserted twice comes back once, with 猫 still before 狗,
 * and after deleteAll observeAll reads empty.
 */
package com.media.blued_app.dao

import com.media.blued_app.bean.SearchRecord
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {

    @Test
    fun savedKeywordsComeBackOnceEachAndClear() = runBlocking {
        val dao = LocalDataBase.database.searchDao()
        dao.insert(SearchRecord(keyword = "猫"))
        dao.insert(SearchRecord(keyword = "狗"))
        dao.insert(SearchRecord(keyword = "猫"))
        // first() takes the flow's first list and stops collecting, so the call returns instead of
        // waiting for later changes.
        assertEquals(listOf("猫", "狗"), dao.observeAll().first().map { it.keyword })

        dao.deleteAll()
        assertTrue(dao.observeAll().first().isEmpty())
    }
}
