package app.entity

import me.majiajie.mygithub.annotations.KeepClassMemberNames

/**
 * GitHub 用户
 */
@KeepClassMemberNames
data class GitHubFeedUser(
    val id: String,
    val login: String,
    val gravatar_id: String,
    val avatar_url: String,
    val url: String,
    val type: String?,
)
