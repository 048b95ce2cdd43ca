package com.zalrilia.cvc.ui.splash

/**
 * One entry of AppVersionModel.getAppDetail. The service's detail shape is not known; this follows
 * the sibling GetAppStatus (same key names), with every field nullable so that any subset of keys
 * parses with Gson and round-trips through DateConverter.
 */
data class GetAppDetail(
    val id: Int? = null,
    val Name: String? = null,
    val Type: String? = null,
    val Detail: String? = null,
    val AppVersion: String? = null,
    val Status: String? = null,
    val URL: String? = null,
    val APPAPK: String? = null,
    val Image: String? = null,
    val InsDT: String? = null
)
