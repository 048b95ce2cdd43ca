package com.zalrilia.cvc.ui.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer to one sub-indicator, nested in its parent's FormsIndicatorDetailDTO
 * (subIndicatorDetailsDTOs) and uploaded with the form. Same JSON names as FormsIndicatorDetailDTO
 * ("Answer", "IndicatorId", "isrequired"; other fields under their Kotlin names), plus
 * parentIndicatorId, the id of the parent indicator.
 */
data class SubIndicatorDetailsDTO(
    @SerializedName("Answer")
    var indicatorAnswers: String? = null,
    var comments: String? = null,
    @SerializedName("IndicatorId")
    var formsIndicatorId: Int? = null,
    var id: Int? = null,
    var subIdDetail: Int? = null,
    var haveComment: Boolean? = true,
    var type: String? = null,
    var parentIndicatorId: Int? = null,

    @Expose
    @SerializedName("isrequired")
    var isrequired: Boolean? = false
)
