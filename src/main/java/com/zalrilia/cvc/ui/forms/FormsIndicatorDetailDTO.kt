/*
 * Holds one form indicator's answer, comments, identifiers and sub-indicator details as a record
 * mapped by Gson, which reads and writes the answer and indicator id under the JSON keys "Answer"
 * and "IndicatorId". The companion builds a field-by-field copy of an existing instance.
 */
package com.zalrilia.cvc.ui.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property is nullable and has a default, so no argument is required; haveComment starts
 * true, isrequired false and the rest null.
 */
data class FormsIndicatorDetailDTO(
    @SerializedName("Answer")
    var indicatorAnswers: String? = null,
    var comments: String? = null,
    @SerializedName("IndicatorId")
    var formsIndicatorId: Int? = null,
    var formsIndicatorMasterId: Int? = null,
    var formsIndicatorName: String? = null,
    var id: Int? = null,
    var subIdDetail: Int? = null,
    var subIndicatorDetailsDTOs: ArrayList<SubIndicatorDetailsDTO>? = null,
    var haveComment: Boolean? = true,
    var type: String? = null,
    var subIndicatorForOptionList: Int? = null,

    @Expose
    @SerializedName("isrequired")
    var isrequired: Boolean? = false
) {
    companion object {
        /**
         * The subIndicatorDetailsDTOs reference is passed on as is, so the copy and the source
         * share one ArrayList, and adding or removing items shows in both.
         */
        fun to(repository: FormsIndicatorDetailDTO) =
            FormsIndicatorDetailDTO(
                indicatorAnswers = repository.indicatorAnswers,
                comments = repository.comments,
                formsIndicatorId = repository.formsIndicatorId,
                formsIndicatorMasterId = repository.formsIndicatorMasterId,
                formsIndicatorName = repository.formsIndicatorName,
                id = repository.id,
                subIdDetail = repository.subIdDetail,
                subIndicatorDetailsDTOs = repository.subIndicatorDetailsDTOs,
                haveComment = repository.haveComment,
                type = repository.type,
                subIndicatorForOptionList = repository.subIndicatorForOptionList,
                isrequired = repository.isrequired,
            )
    }
}
