/*
 * Dashboard counts mapped by Gson as nullable strings. A nested integer variant adds an id, and
 * its companion to() builds a field-by-field copy.
 */
package com.zalrilia.cvc.ui.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardStatModel(
@SerializedName("totalCount")var totalCount: String? = null,
@SerializedName("todayCount")var todayCount: String? = null,
) {
    data class DashboardStat(
        val id: Int? = 0,
        var todayCount: Int? = null,
        var totalCount: Int? = null,
    ) {
        companion object {
            /**
             * Copies id, todayCount and totalCount into a new instance; null values are carried
             * over unchanged.
             */
            fun to(repository: DashboardStat): DashboardStat = DashboardStat(
                id = repository.id,
                todayCount = repository.todayCount,
                totalCount = repository.totalCount,
            )
        }
    }
}
