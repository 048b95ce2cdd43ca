/*
 * Room access to TestModel rows in the Test table, whose primary key is the caller-supplied string
 * id, so insert and insertAll overwrite any existing row with that id.
 */
package com.zalrilia.cvc.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.cvc.data.db.entity.TestModel

@Dao
public interface TestDao  {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   public abstract fun insert(test: TestModel?)
   @Query("select * from Test")
   public abstract fun findAll() : DataSource.Factory<Int,TestModel>
   @Delete
   public abstract fun delete(test: TestModel?)
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   fun insertAll(tests: List<TestModel>?)
}
