/*
 * Room access to the tblVersion table of AppVersionModel rows: insert overwrites a row with the
 * same key, findAll pages through every row, and delete removes by primary key.
 */
package com.zalrilia.cvc.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.cvc.ui.splash.AppVersionModel

@Dao
public interface AppStatusDao  {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   public fun insert(app : AppVersionModel)
   @Query("select * from tblVersion")
   public fun findAll() : DataSource.Factory<Int,AppVersionModel>
   @Delete
   public fun delete(app: AppVersionModel)
}
