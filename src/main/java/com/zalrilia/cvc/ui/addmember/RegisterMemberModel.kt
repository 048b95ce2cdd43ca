/*
 * Holds the fields of a member registration, and Gson maps each property to the JSON key named in
 * its annotation. Every field is nullable and defaults to null, so an empty instance can be built
 * and then filled in. By default, Gson leaves null fields out when it serializes.
 */
package com.zalrilia.cvc.ui.addmember

import com.google.gson.annotations.SerializedName

data class RegisterMemberModel (
    @SerializedName("cnic")
    var cnic: String ? =null,
    @SerializedName("districtCode")
    var districtCode: String ? = null,
    @SerializedName("divisionCode")
    var divisionCode: String? = null,
    @SerializedName("firstName")
    var firstName: String ? = null,
    @SerializedName("lastName")
    var lastName: String ? = null,
    @SerializedName("password")
    var password: String ? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String ? = null,
    @SerializedName("tehsilCode")
    var tehsilCode: String ? = null,
    @SerializedName("type")
    var type: String ? = null,
    @SerializedName("ucCode")
    var ucCode: String ? = null,
    @SerializedName("userType")
    var userType: String ? = null,
    @SerializedName("OrganizationId")
    var OrganizationId: String ? = null
)
