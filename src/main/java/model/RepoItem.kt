package model

import android.util.Base64

/**
 * One entry of the REST contents API (repos/{o}/{r}/contents/{path}): a file or a submodule.
 */
abstract class RepoItem(val name: String, val path: String)

class RepoFile(
    name: String,
    path: String,
    val size: Int,
    val html_url: String?,
    val download_url: String?,
    val encoding: String?,
    val content: String?,
) : RepoItem(name, path) {
    /** The file text: content is base64 (with line breaks) as GitHub sends it. */
    val decodeContent: String
        get() = String(Base64.decode(content ?: "", Base64.DEFAULT), Charsets.UTF_8)
}

class RepoSubmodule(
    name: String,
    path: String,
    val url: String?,
    val submodule_git_url: String?,
) : RepoItem(name, path)
