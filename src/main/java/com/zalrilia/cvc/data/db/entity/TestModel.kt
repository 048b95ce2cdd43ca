/*
 * Room entity for the Test table, also mapped by Gson from the JSON keys Latitude and CenterName
 * onto lat and centerName.
 */
package com.zalrilia.cvc.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Test")
data class TestModel(
    @field:ColumnInfo(name = "id")@PrimaryKey(autoGenerate = false)
    val id: String,
    @Expose
    @SerializedName("Latitude")
   var lat: String? = null,

    @SerializedName("CenterName")
    var centerName: String?="",
)
{
   companion object{
      /**
       * Builds a new instance with the same three values, matching what the data class copy()
       * gives.
       */
      fun to(test: TestModel): TestModel {
         return TestModel(
            id = test.id,
            lat = test.lat,
            centerName = test.centerName,
         )
      }
   }
}
