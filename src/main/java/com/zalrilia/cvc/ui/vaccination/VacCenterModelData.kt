/*
 * Gson model for a vaccination center with name, ID, district code and coordinates. Every field is
 * nullable and has a default, so a field missing from the JSON keeps its default.
 */
package com.zalrilia.cvc.ui.vaccination

import com.google.gson.annotations.SerializedName

data class VacCenterModelData(
    @SerializedName("CenterName")
    var centerName: String? = "",

    @SerializedName("ID")
    var iD: Int? = 0,

    @SerializedName("DistrictCode")
    var DistrictCode: String? = "",

    @SerializedName("Latitude")
    var latitude: Double? = 0.0,

    @SerializedName("Longitude")
    var longitude: Double? = 0.0
) {
    companion object {
        /**
         * Builds a new instance field by field from the given one, which gives the same values as
         * copy() with no arguments.
         */
        fun to(repository: VacCenterModelData): VacCenterModelData {
            return repository.let {
                VacCenterModelData(
                    it.centerName,
                    it.iD,
                    it.DistrictCode,
                    it.latitude,
                    it.longitude
                )
            }
        }
    }
}
