/*
 * Gson-mapped row for one designation: a title with total and registered counts, all nullable.
 */
package com.zalrilia.cvc.ui.dashboard

import com.google.gson.annotations.SerializedName

data class DesignationStat(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("registered")
    var registered: Int? = null
)
