/*
 * Gson response wrapper: JSON key "Data" fills data, other keys match field names, and absent
 * fields stay null.
 */
package com.zalrilia.cvc.ui.dashboard

import com.google.gson.annotations.SerializedName

data class IndicatorBaseModel(
    @SerializedName("Data")
    var data: List<IndicatorModel>? = null,
    var isException: Boolean? = null,
    var messages: String?= null
)
