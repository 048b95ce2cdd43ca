/*
 * Gson model for an area list response: an error string plus a nullable list of Id/Area entries.
 */
package com.zalrilia.cvc.ui.vaccination

import com.google.gson.annotations.SerializedName

data class AreaModel (
    @SerializedName("err")
    var err: String?,

    @SerializedName("res")
    var res: List<AreaData>?
) {
    data class AreaData (
        @SerializedName("Id")
        var id : String,

        @SerializedName("Area")
        var area: String?
    )
}
