/*
 * A Gson model for one form record, holding an id, a parent id, coordinates and a list of
 * indicator details, with each field mapped to its JSON key.
 */
package com.zalrilia.cvc.ui.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FormList(
    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("parentid")
    @Expose
    var parentid: Int? = null,

    @SerializedName("lat")
    @Expose
    var lat: String? = null,

    @SerializedName("long")
    @Expose
    var long: String? = null,

    @SerializedName("formsIndicatorDetailDTOs")
    @Expose
    var formsIndicatorDetailDTOs: ArrayList<FormsIndicatorDetailDTO> = arrayListOf()

) {
    companion object {
        /**
         * Copies id and parentid and sets lat and long to null. The copy shares the same
         * formsIndicatorDetailDTOs ArrayList, so a change to one object's list shows in the other.
         */
        fun to(repository: FormList): FormList {
            return FormList(
                id = repository.id,
                parentid = repository.parentid,
                lat = null,
                long = null,
                formsIndicatorDetailDTOs = repository.formsIndicatorDetailDTOs
            )
        }
    }
}
