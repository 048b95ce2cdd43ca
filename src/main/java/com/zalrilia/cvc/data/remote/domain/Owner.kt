/*
 * Owner block of a repository record, mapped by Gson from JSON keys such as avatar_url.
 */
package com.zalrilia.cvc.data.remote.domain

import com.google.gson.annotations.SerializedName

data class Owner (
    @SerializedName("id")
    val id: Int,

    @SerializedName("avatar_url")
    val avatarUrl: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("type")
    val type: String
)
