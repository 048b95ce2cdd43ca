/*
 * Gson-parsed response: the "res" array fills data with TahsilModelData entries, while isException
 * and messages are read under their own field names.
 */
package com.zalrilia.cvc.data.remote.domain

import com.google.gson.annotations.SerializedName

data class TahsilModel(
    @SerializedName("res")
    var data: List<TahsilModelData>? = null,
    var isException: Boolean? = null,
    var messages: String? = null,
) {
    data class TahsilModelData(
        @SerializedName("Code")
        var code: String,
        var id: Int? = null,
        @SerializedName("Name")
        var name: String? = null,
        @SerializedName("Type")
        var lvl: String? = null,
    ) {
        companion object {
            /**
             * Returns a new TahsilModelData built from the argument's code, id, name and lvl,
             * passed in constructor order.
             */
            fun to(tahsil: TahsilModelData): TahsilModelData =
                TahsilModelData(
                    tahsil.code,
                    tahsil.id,
                    tahsil.name,
                    tahsil.lvl

                )
        }
    }
}
