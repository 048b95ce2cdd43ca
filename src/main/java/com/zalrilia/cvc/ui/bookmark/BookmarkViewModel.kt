package com.zalrilia.cvc.ui.bookmark

import com.zalrilia.cvc.core.BaseViewModel
import com.zalrilia.cvc.data.db.dao.BookmarkDao
import com.zalrilia.cvc.data.db.entity.Bookmark
import com.zalrilia.cvc.util.ioThread

class BookmarkViewModel(private val bookmarkDao: BookmarkDao) : BaseViewModel() {

    /** A click on a bookmark row removes it. */
    fun delete(bookmark: Bookmark) {
        // delete returns at once; the row is removed later on ioThread.
        ioThread { bookmarkDao.delete(bookmark) }
    }
}
