/*
 * Has the same shape as TahsilModel but no SerializedName annotations, so Gson parsing matches
 * JSON keys to the Kotlin property names exactly.
 */
package com.zalrilia.cvc.data.remote.domain

data class UCModel(
    var data: List<UCModelData>? = null,
    var isException: Boolean? = null,
    var messages: String? = null,
) {
    data class UCModelData(
        var code: String,
        var id: Int? = null,
        var name: String? = null,
        var lvl: String? = null,
    ) {
        companion object {
            /**
             * Returns a new UCModelData carrying the argument's four fields unchanged.
             */
            fun to(uc: UCModelData): UCModelData =
                UCModelData(
                    uc.code,
                    uc.id,
                    uc.name,
                    uc.lvl

                )
        }
    }
}
