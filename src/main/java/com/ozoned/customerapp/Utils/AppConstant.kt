package com.ozoned.customerapp.Utils

/**
 * Keys of the values the app keeps in its preferences.
 */
object AppConstant {
    /**
     * These are storage keys: renaming one makes values saved under the old key unreadable.
     */
    const val TOKEN = "token"
    const val IsDataLoaded = "isDataLoaded"
    const val userDistrictCode = "userDistrictCode"
    const val userRole = "userRole"
    const val centerId = "centerId"
    const val centerName = "centerName"
    const val CITYNAME = "cityName"
    const val USER_TYPE = "userType"
}
