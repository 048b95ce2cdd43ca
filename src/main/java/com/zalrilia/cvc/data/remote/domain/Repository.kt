/*
 * A repository record read by Gson, which maps each snake_case JSON key named in SerializedName
 * onto the camelCase property below it.
 */
package com.zalrilia.cvc.data.remote.domain

import com.google.gson.annotations.SerializedName

/**
 * Only description and language are declared nullable; id is a Long, the counters are Int and
 * score is a Double.
 */
data class Repository (
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("owner")
    val owner: Owner,

    @SerializedName("description")
    val description: String?,

    @SerializedName("fork")
    val fork: Boolean,

    @SerializedName("url")
    val url: String,

    @SerializedName("stargazers_count")
    val stargazersCount: Int,

    @SerializedName("watchers_count")
    val watchersCount: Int,

    @SerializedName("language")
    val language: String?,

    @SerializedName("forks_count")
    val forksCount: Int,

    @SerializedName("open_issues_count")
    val openIssuesCount: Int,

    @SerializedName("master_branch")
    val masterBranch: String,

    @SerializedName("default_branch")
    val defaultBranch: String,

    @SerializedName("score")
    val score: Double
)
