/*
 * Room entity for the Bookmark table, plus a factory that turns a fetched Repository into a new,
 * unsaved bookmark stamped with the current time.
 */
package com.zalrilia.cvc.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalrilia.cvc.data.remote.domain.Repository
import java.util.Date

@Entity
data class Bookmark(@field:PrimaryKey(autoGenerate = true)
                    val id: Int = 0,
                    @field:ColumnInfo(name = "name")
                   val name : String,
                    val description: String?,
                    val language: String?,
                    val stargazersCount: Int,
                    val created: Date)
{
   companion object
   {
      fun to(repository: Repository): Bookmark {
         // Passing id 0 with autoGenerate lets Room assign a fresh key on insert, so bookmarking
         // the same repository twice produces two rows rather than a replacement.
         return Bookmark(
               id = 0,
            name = repository.name,
               description = repository.description,
               language = repository.language,
               stargazersCount = repository.stargazersCount,
               created = Date()
         )
      }
   }

}
