/*
 * Room access to Option rows in the options table; findById filters on indId, so it returns every
 * row sharing that indId rather than one row by its own key.
 */
package com.zalrilia.cvc.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.cvc.ui.dashboard.Option

@Dao
public interface OptionsDao  {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   public abstract fun insert(option: Option?)
   @Query("select * from options")
   public abstract fun findAll() : DataSource.Factory<Int, Option>

   /**
    * Eager, unpaged read of the whole table as a mutable list.
    */
   @Query("select * from options")
   public abstract fun getAll() : MutableList<Option>
   @Delete
   public abstract fun delete(option: Option?)
   @Query("SELECT * FROM options WHERE indId = :mid")
   public abstract fun findById(mid: Int) : DataSource.Factory<Int,Option>
}
