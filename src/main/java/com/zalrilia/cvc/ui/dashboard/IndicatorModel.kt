/*
 * Holds one form indicator parsed from JSON by Gson, with each SerializedName key mapped to a
 * field, and nests child indicators of the same type in subIndicatorListDTOs. The companion's to
 * function builds a new instance that keeps another indicator's descriptive fields but starts with
 * fresh answer and display state.
 */
package com.zalrilia.cvc.ui.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName (answer, visibility, notify) are matched by their Kotlin names.
 * When built in Kotlin, answer starts as an empty list, visibility as true and notify as false.
 */
data class IndicatorModel(
    @SerializedName("ParentIndicatorId")
    var parentIndicatorId: Int? = null,
    var answer :ArrayList<String>? = arrayListOf(),
    @SerializedName("Comments")
    var comments: Boolean? = null,
    @SerializedName("CommentsForOptionList")
    var commentsForOptionList: Int? = null,
    @SerializedName("FormId")
    var formId: Int? = null,
    @SerializedName("HavingSubIndicator")
    var havingSubIndicator: Boolean? = null,
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("IndicatorCategory")
    var indicatorCategory: String? = null,
    @SerializedName("IndicatorName")
    var indicatorName: String? = null,
    @SerializedName("optionList")
    var optionList: List<Option>?=null,
    @SerializedName("SubIndicatorDependency")
    var subIndicatorDependency: String? = null,
    @SerializedName("SubIndicatorForOptionList")
    var subIndicatorForOptionList: Int? = null,
    @SerializedName("SubIndicatorListDTOs")
    var subIndicatorListDTOs: List<IndicatorModel>? = null,
    @SerializedName("Type")
    var type: String? = null,
    var visibility: Boolean? = true,
    @SerializedName("Isrequired")
    @Expose
    var isrequired: Boolean? = false,
    var notify: Boolean?=false,
    @SerializedName("OrderNo")
    var orderNo: Int? = null
) {
    companion object{
        fun to(repository: IndicatorModel): IndicatorModel {
            // answer, optionList, subIndicatorListDTOs, visibility and notify are not passed.
            // Whatever the source holds, the copy has an empty answer list, null options and
            // sub-indicators, visibility true and notify false.
            return IndicatorModel(
                parentIndicatorId = repository.parentIndicatorId,
                comments = repository.comments,
                commentsForOptionList = repository.commentsForOptionList,
                formId = repository.formId,
                havingSubIndicator = repository.havingSubIndicator,
                id = repository.id,
                indicatorCategory = repository.indicatorCategory,
                indicatorName = repository.indicatorName,
                subIndicatorDependency = repository.subIndicatorDependency,
                subIndicatorForOptionList = repository.subIndicatorForOptionList,
                type = repository.type,
                isrequired = repository.isrequired,
                orderNo=repository.orderNo
            )

        }
    }
}
