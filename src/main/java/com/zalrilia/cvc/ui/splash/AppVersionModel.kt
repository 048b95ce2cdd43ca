package com.zalrilia.cvc.ui.splash

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Reply of the status service (SearchAPI.getAppStatus) and the row of table `tblVersion`
 * (AppStatusDao_Impl). The constructor order (id, Err, getAppDetail, getAppStatus) is the one
 * AppStatusDao_Impl calls; the list and the status object are stored as JSON text through
 * DateConverter. The Room annotations are inert (no annotation processor runs).
 */
@Entity(tableName = "tblVersion")
data class AppVersionModel(
    @field:PrimaryKey
    @SerializedName("id")
    var id: Int? = null,
    @field:ColumnInfo(name = "Err")
    @SerializedName("Err")
    var Err: String? = null,
    @SerializedName("getAppDetail")
    var getAppDetail: List<GetAppDetail>? = null,
    @SerializedName("getAppStatus")
    var getAppStatus: GetAppStatus? = null
) {
    /**
     * The copy is shallow. getAppStatus is also the same object in both instances, so a change
     * made through either one shows in both. Only id and Err are plain values.
     */
    companion object {
        /**
         * Copies the four fields into a new instance; the detail list is shared by reference.
         */
        fun to(repository: AppVersionModel): AppVersionModel =
            AppVersionModel(
                repository.id,
                repository.Err,
                repository.getAppDetail,
                repository.getAppStatus
            )
    }
}
