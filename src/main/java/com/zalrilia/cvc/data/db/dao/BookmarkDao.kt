package com.zalrilia.cvc.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.cvc.data.db.entity.Bookmark

/**
 * Data Access Object for the Bookmark table.
 */
@Dao
interface BookmarkDao {

    /**
     * Get all bookmarked repositories.
     * @return all bookmarked repositories.
     */
    @Query("SELECT * FROM Bookmark")
    fun findAll(): DataSource.Factory<Int, Bookmark>

    /**
     * Insert a repository in the database. If the repository already exists, replace it.
     * @param bookmark the repository to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookmark: Bookmark)

    /**
     * Delete a bookmarked repository.
     * @param bookmark the repository to be deleted.
     */
    @Delete
    fun delete(bookmark: Bookmark)
}
