/*
 * Gson response model that maps the snake_case keys total_count, incomplete_results and items onto
 * camelCase properties, with items becoming the repository list.
 */
package com.zalrilia.cvc.data.remote.response

import com.google.gson.annotations.SerializedName
import com.zalrilia.cvc.data.remote.domain.Repository

data class RepositoriesResponse(
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("incomplete_results")
    val incompleteResults: Boolean,
    @SerializedName("items")
    val repositories: ArrayList<Repository>
)
