/*
 * Reply envelope read by Gson; because every property has a default, keys absent from the JSON
 * keep those defaults.
 */
package com.zalrilia.cvc.data.remote.domain

import com.google.gson.annotations.SerializedName

data class EmptyModel (
    @SerializedName("data")
    var data: Any? = Any(),
    @SerializedName("isException")
    var isException: Boolean? = false,
    @SerializedName("messages")
    var messages: String? = ""
)
