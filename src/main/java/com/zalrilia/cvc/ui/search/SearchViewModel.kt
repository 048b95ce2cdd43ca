/*
 * Keeps a search result as a bookmark: Bookmark.to turns the Repository into a row, and
 * bookmarkDao.insert runs inside the ioThread block, not in the click handler itself.
 */
package com.zalrilia.cvc.ui.search

import com.zalrilia.cvc.core.BaseViewModel
import com.zalrilia.cvc.data.db.dao.BookmarkDao
import com.zalrilia.cvc.data.db.entity.Bookmark
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.data.remote.domain.Repository
import com.zalrilia.cvc.util.ioThread

class SearchViewModel(private val api: SearchAPI, private val bookmarkDao: BookmarkDao) : BaseViewModel() {

    /** A click on a search-result row keeps it as a bookmark. */
    fun saveToBookmark(repository: Repository) {
        ioThread { bookmarkDao.insert(Bookmark.to(repository)) }
    }
}
