/*
 * Models a response as an error string plus a res payload of version, country, level and
 * per-module fields. Gson fills each property from the JSON key named in its SerializedName
 * annotation. Every field except res is nullable, so keys missing from the payload can be
 * tolerated.
 */
package com.zalrilia.cvc.ui.splash

import com.google.gson.annotations.SerializedName

data class AppVersionNew(
    @SerializedName("err")
    var err: String?,
    @SerializedName("res")
    var res: AppVersionData
) {
    /**
     * Holds the res payload. The annotations decouple JSON keys from Kotlin names, so Geo_LVL
     * binds to geoLVL and HealthMonitar keeps its spelling.
     */
    data class AppVersionData(
        @SerializedName("App_Version")
        var appVersion: String?,
        @SerializedName("Country")
        var country: String?,
        @SerializedName("Geo_LVL")
        var geoLVL: Int?,
        @SerializedName("PrivateHF")
        var privateHF: Int?,
        @SerializedName("PublicApp")
        var publicApp: String?,
        @SerializedName("SSIRApp")
        var sSIRApp: String?,
        @SerializedName("PublicBedInfo")
        var publicBedInfo: String?,
        @SerializedName("HomeApp")
        var homeApp: String?,
        @SerializedName("PPEApp")
        var pPEApp:String?,
        @SerializedName("HealthMonitar")
        var healthMonitar: String?,
        @SerializedName("VaccinationType")
        var vaccinationType: String?,
        @SerializedName("CVCApp")
        var CVCApp:String?
    )
}
