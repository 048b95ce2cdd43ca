/*
 * Immutable record of one app's status and download details, whose equality and copy use all ten
 * properties.
 */
package com.zalrilia.cvc.ui.splash

data class GetAppStatus(
    val APPAPK : String,
    val AppVersion : String,
    val Detail : String,
    val Image : String,
    val InsDT : String,
    val Name : String,
    val Status : String,
    val Type : String,
    val URL : String,
    val id : Int
)
