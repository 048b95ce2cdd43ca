/*
 * Checks both bookmark rows through their data bindings. Clicking a search-result row must insert
 * a Bookmark row, and clicking the bookmark row made from it must delete that row. The table is
 * read with plain SQL through the Room database's open helper.
 */
package com.zalrilia.cvc.ui.bookmark

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilia.cvc.AppTestSupport
import com.zalrilia.cvc.data.db.AppDatabase
import com.zalrilia.cvc.data.db.entity.Bookmark
import com.zalrilia.cvc.data.remote.domain.Owner
import com.zalrilia.cvc.data.remote.domain.Repository
import com.zalrilia.cvc.databinding.ItemBookmarkBinding
import com.zalrilia.cvc.databinding.ItemRepositoryBinding
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.zalrilia.cvc.ui.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BookmarkRowsTest : AppTestSupport() {

    @Test
    fun repositoryRowSavesABookmarkAndBookmarkRowDeletesIt() {
        // The dashboard is launched directly, without logging in, to give the rows a context and a
        // Koin owner for their view models.
        val owner = launch(DashboardActivity::class.java)
        val inflater = LayoutInflater.from(owner)
        val repository = Repository(7, "cvc-survey", Owner(1, "", "", "User"), "field survey", false, "", 3, 3, "Kotlin", 0, 0, "main", "main", 1.0)

        val repositoryRow = ItemRepositoryBinding.inflate(inflater)
        repositoryRow.vm = owner.getViewModel<SearchViewModel>()
        repositoryRow.item = repository
        // executePendingBindings applies vm and item at once, so the bound name can be checked
        // without running the looper.
        repositoryRow.executePendingBindings()
        assertEquals("cvc-survey", repositoryRow.repositoryItemName.text.toString())
        (repositoryRow.root as ViewGroup).getChildAt(1).performClick()
        // The click target is found by position, the row's second child. The insert runs inside
        // ioThread, so the test polls the table count instead of checking it at once.
        waitUntil { count("Bookmark") == 1 }

        val stored = AppDatabase.getInstance(app).openHelper.readableDatabase
            .query("SELECT id, name, stargazersCount FROM Bookmark").use {
                it.moveToFirst()
                // Only id, name and stargazersCount come back from the table; the other fields are
                // null and the current date.
                Bookmark(it.getInt(0), it.getString(1), null, null, it.getInt(2), Date())
            }
        assertEquals("cvc-survey", stored.name)

        val bookmarkRow = ItemBookmarkBinding.inflate(inflater)
        bookmarkRow.vm = owner.getViewModel<BookmarkViewModel>()
        bookmarkRow.item = stored
        bookmarkRow.executePendingBindings()
        assertEquals("cvc-survey", bookmarkRow.bookmarkItemName.text.toString())
        (bookmarkRow.root as ViewGroup).getChildAt(1).performClick()
        // The bookmark row is clicked by the same child position, and a count of zero shows the
        // stored row was deleted.
        waitUntil { count("Bookmark") == 0 }
    }
}
