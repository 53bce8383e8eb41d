package models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Parts of the GitHub REST event payloads (received_events) that the feed reads; parsed with Gson.
 */
class User(
    val id: Long,
    val login: String?,
    val avatarUrl: String?,
    val gravatarId: String?,
    val url: String?,
    val type: String?,
)

class Repository(
    val id: Long,
    val name: String?,
    val owner: User?,
    @SerializedName("private") val isPrivate: Boolean,
    @SerializedName("stargazers_count") val stargazersCount: Int,
    val description: String?,
    @SerializedName("pushed_at") val pushedAt: Date?,
    val language: String?,
    val license: License?,
    @SerializedName("html_url") val htmlUrl: String?,
) {
    class License(val name: String?)
}

class Issue(
    val number: Int,
    val title: String?,
    // Present only when the issue is a pull request
    @SerializedName("pull_request") val pullRequest: Any?,
)

class PullRequest(
    val number: Int,
    val title: String?,
    @SerializedName("merged") val isMerged: Boolean,
)

class Comment(val body: String?)

class Commit(val sha: String?, val message: String?)
