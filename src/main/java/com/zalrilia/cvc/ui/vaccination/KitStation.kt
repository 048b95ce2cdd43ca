/*
 * Gson model for a kit station list response; each entry maps the JSON TeamName field onto
 * kitStationName.
 */
package com.zalrilia.cvc.ui.vaccination

import com.google.gson.annotations.SerializedName

data class KitStation (
    @SerializedName("err")
    var err: String?,

    @SerializedName("res")
    var res: List<KitStationModel>
) {
    data class KitStationModel (
        @SerializedName("Id")
        var id: String?,

        @SerializedName("TeamName")
        var kitStationName: String?
    )
}
