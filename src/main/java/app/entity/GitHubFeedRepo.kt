package app.entity

import me.majiajie.mygithub.annotations.KeepClassMemberNames

/**
 * 仓库储存库数据
 */
@KeepClassMemberNames
data class GitHubFeedRepo(
    val id: String,
    val name: String,
    val url: String,
)
