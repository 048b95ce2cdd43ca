/*
 * Room access to UserRoles rows in userroles: insert replaces a row with the same key, findAll
 * yields a paged source over every row, and delete removes by primary key.
 */
package com.zalrilia.cvc.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.cvc.ui.login.UserRoles

@Dao
public interface RolesDao {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   public abstract fun insert(roles: UserRoles)
   @Query("SELECT * FROM userroles")
   public abstract fun findAll() : DataSource.Factory<Int,UserRoles>
   @Delete
   public abstract fun delete(roles: UserRoles)
}
