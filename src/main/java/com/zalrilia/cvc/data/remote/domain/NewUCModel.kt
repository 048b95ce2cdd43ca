/*
 * Gson shape of the UC-by-tehsil reply: an error string plus a mutable list of UC entries, each
 * holding a name and an Id.
 */
package com.zalrilia.cvc.data.remote.domain

import com.google.gson.annotations.SerializedName

data class NewUCModel(
    @SerializedName("err")
    var err: String?,
    @SerializedName("res")
    var res: MutableList<NewUCData>
) {
    data class NewUCData(
        @SerializedName("UCName")
        var ucName: String?,
        @SerializedName("Id")
        var Id: Int?,
    )
}
