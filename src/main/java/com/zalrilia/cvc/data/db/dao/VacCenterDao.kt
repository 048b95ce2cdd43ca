/*
 * Room access to VacCenterModelData rows in VaccinationCenter_Table, bulk-loaded with overwrite on
 * key conflict and read as paged sources of either all rows or only those whose DistCode equals
 * the given code.
 */
package com.zalrilia.cvc.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.ui.vaccination.VacCenterModelData

@Dao
public interface VacCenterDao  {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   public abstract fun insert(center: VacCenterModelData)



   /**
    * Exact string match on DistCode; a code with no centers yields an empty source.
    */
   @Query("SELECT * FROM VaccinationCenter_Table WHERE DistCode = :districtcode")
   public abstract fun findByDistrictCode(districtcode: String) : DataSource.Factory<Int,VacCenterModelData>

   @Query("select * from VaccinationCenter_Table")
   public fun findAll() : DataSource.Factory<Int,VacCenterModelData>
   @Delete
   public abstract fun delete(tahsil: TahsilModel.TahsilModelData?)
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   fun insertAll(centers: List<VacCenterModelData?>)
}
