/*
 * Maps a login reply from JSON through Gson's SerializedName keys, holding the status fields data,
 * isException and messages alongside the token, its type and expiry, the user, roles and account
 * identifiers. Only the first three fields have defaults.
 */
package com.zalrilia.cvc.ui.login

import com.google.gson.annotations.SerializedName
import com.zalrilia.cvc.data.db.entity.User

data class LoginResponseModel(
    @SerializedName("data")
    var data: Any? =Any(),
    @SerializedName("isException")
    var isException: Boolean? = false,
    @SerializedName("messages")
    var messages: String? = "",
    @SerializedName("expiration")
    val expiration: String,
    @SerializedName("token_type")
    val token_type: String,
    @SerializedName("access_token")
    val token: String,
    @SerializedName("user")
    val user: User,
    @SerializedName("userrole")
    val userrole: List<UserRoles>,
    @SerializedName("name")
    val name: String,
    @SerializedName("UserName")
    val UserName: String,
    @SerializedName("Id")
    val Id: String,
    @SerializedName("districtCode")
    val districtCode: String,
    @SerializedName("role")
    val role: String
)
