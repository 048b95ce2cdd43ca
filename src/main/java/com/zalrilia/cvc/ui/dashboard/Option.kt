package com.zalrilia.cvc.ui.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName are client-side state filled in after parsing; Gson maps only Id,
 * Label, InputType and ParentIndicatorId.
 */
data class Option (
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("Label")
    var label: String? = null,
    @SerializedName("InputType")
    var inputType: String? = null,
    @SerializedName("ParentIndicatorId")
    var parentIndicatorId: Int? = null,
    var selectedValue: String? = null,
    var setChecked : Boolean? = false,
    var minValue : Int? = null,
    var maxValue : Int? = null
){
    companion object {
        /**
         * Copies the four serialized fields and the number limits; selectedValue resets to null
         * and setChecked to false, so input state never carries into the new instance.
         */
        fun to(repository: Option): Option =
            Option(repository.id, repository.label, repository.inputType, repository.parentIndicatorId,
                minValue = repository.minValue, maxValue = repository.maxValue)
    }
}
