/*
 * Room access to UCModelData rows in the UC table, bulk-loaded with overwrite on conflict and read
 * as paged sources filtered by code and LevelName.
 */
package com.zalrilia.cvc.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.cvc.data.remote.domain.UCModel

@Dao
public interface UCDao  {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   public abstract fun insert(uc: UCModel.UCModelData)
   /**
    * The districtid argument is compared with TehsilPHCCode, not DPHCode, so the value passed here
    * must be a TehsilPHCCode.
    */
   @Query("SELECT * FROM UC Where TehsilPHCCode = :districtid AND LevelName = :lvl")
   public abstract fun getUC(districtid: String,lvl: String) : DataSource.Factory<Int,UCModel.UCModelData>


   @Query("SELECT DISTINCT UCName FROM UC Where DPHCode = :districtid")
   public abstract fun getUCName(districtid: String) : DataSource.Factory<Int,UCModel.UCModelData>

   @Delete
   public abstract fun delete(uc: UCModel.UCModelData?)
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   fun insertAll(ucs: List<UCModel.UCModelData?>)

   @Query("select * from UC")
   fun findAll():  DataSource.Factory<Int,UCModel.UCModelData>
}
