/*
 * Gson-mapped response: an error string under "err" and center entries under "res".
 */
package com.zalrilia.cvc.ui.vaccination

import com.google.gson.annotations.SerializedName

data class VaccinationCenterModel(

    @SerializedName("err")
    var err: String? = "",
    @SerializedName("res")
    var res: List<VacCenterModelData>? = emptyList()

)
