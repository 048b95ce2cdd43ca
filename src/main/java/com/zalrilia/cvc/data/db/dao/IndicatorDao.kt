/*
 * Room access to IndicatorModel rows in tblInd, read either by form and tab for top-level rows or
 * by parentId for their children, so callers can walk the indicator tree one level at a time.
 */
package com.zalrilia.cvc.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.cvc.ui.dashboard.IndicatorModel

@Dao
public interface IndicatorDao  {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   public abstract fun insert(indicator: IndicatorModel?)

   /**
    * Only top-level indicators match: rows with a parentId are excluded and are fetched through
    * getSubIndicatorsByParentId.
    */
   @Query("select * from tblInd WHERE formId = :fid and tab = :categoryid and parentId IS NULL")
   public abstract fun getIndicatorsByFormId(fid: Int,categoryid: Int) : DataSource.Factory<Int, IndicatorModel>
   /**
    * Runs the same filter as getIndicatorsByFormId when called and returns every match at once,
    * with no paging or change tracking.
    */
   @Query("select * from tblInd WHERE formId = :fid and tab = :categoryid and parentId IS NULL")
    public abstract fun getIndicatorsByFor(fid: Int,categoryid: Int) : List<IndicatorModel>
   @Delete
   public abstract fun delete(indicator: IndicatorModel?)

   @Query("select * from tblInd")
   fun findAll(): DataSource.Factory<Int, IndicatorModel>

   @Query("select * from tblInd WHERE parentId = :parentId")
   fun getSubIndicatorsByParentId(parentId: Int): DataSource.Factory<Int, IndicatorModel>
}
