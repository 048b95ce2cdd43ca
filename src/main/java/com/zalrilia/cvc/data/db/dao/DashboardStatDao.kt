/*
 * Room access to DashboardStat rows in tblDhb, with single-row insert and delete by primary key, a
 * paged read of all rows, and a wipe of the whole table.
 */
package com.zalrilia.cvc.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.cvc.ui.dashboard.DashboardStatModel

@Dao
public interface DashboardStatDao  {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   public fun insert(stat: DashboardStatModel.DashboardStat)
   @Query("SELECT * FROM tblDhb")
   public fun findAll() : DataSource.Factory<Int, DashboardStatModel.DashboardStat>
   @Delete
   public fun delete(stat: DashboardStatModel.DashboardStat)
   /**
    * Clears every row in one statement.
    */
   @Query("DELETE FROM tblDhb")
   public fun deleteAll()

}
