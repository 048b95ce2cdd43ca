/*
 * Room access to FormSubmitModel rows in FormSubmit, with paged reads filtered by sync flag or
 * exact dateTime, and an in-place change of one row's isSync by id.
 */
package com.zalrilia.cvc.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.cvc.ui.forms.FormSubmitModel

@Dao
public interface FormSubmitDao  {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   public  fun insert(form: FormSubmitModel)
   @Query("SELECT * FROM FormSubmit")
   public fun findAll() : DataSource.Factory<Int,FormSubmitModel>
   @Query("SELECT * FROM FormSubmit where isSync = :isSync")
   public fun getFormBySync(isSync : Boolean) : DataSource.Factory<Int,FormSubmitModel>
   @Delete
   public  fun delete(form: FormSubmitModel)
   /**
    * Matches dateTime by exact string equality, so date must use the stored format; a null date
    * compares as SQL NULL and returns no rows.
    */
   @Query("SELECT * FROM FormSubmit where dateTime = :date")
   public  fun getTodaysRecord(date : String?) : DataSource.Factory<Int,FormSubmitModel>
   @Query("update FormSubmit set isSync = :syncStatus where id = :id")
   public  fun update(syncStatus : Boolean?,id: Int)

}
