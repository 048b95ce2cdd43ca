/*
 * Room access to TahsilModelData rows in the Tahsil table, written singly or in bulk with
 * overwrite on key conflict, and read in pages filtered by DPHCode and LevelName.
 */
package com.zalrilia.cvc.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.cvc.data.remote.domain.TahsilModel

@Dao
public interface TahsilDao  {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   public abstract fun insert(tahsil: TahsilModel.TahsilModelData)
   @Query("SELECT * FROM Tahsil WHERE DPHCode= :districtid AND LevelName = :lvl")
   public abstract fun getTahsil(districtid: String,lvl: String) : DataSource.Factory<Int,TahsilModel.TahsilModelData>
   @Delete
   public abstract fun delete(tahsil: TahsilModel.TahsilModelData?)
   /**
    * Writes the whole list in one call, and each element replaces any row with the same key.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   fun insertAll(tahsils: List<TahsilModel.TahsilModelData?>)

   @Query("select * from Tahsil")
   fun findAll():  DataSource.Factory<Int,TahsilModel.TahsilModelData>
}
