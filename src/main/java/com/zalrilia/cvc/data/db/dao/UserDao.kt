/*
 * Room access to User rows in the user table: a replacing insert, delete by primary key, and a
 * paged source over every row.
 */
package com.zalrilia.cvc.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.cvc.data.db.entity.User

@Dao
public interface UserDao  {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   public  fun insert(user: User)
   @Query("SELECT * FROM user")
   public  fun findAll() : DataSource.Factory<Int,User>
   @Delete
   public  fun delete(user: User)

}
