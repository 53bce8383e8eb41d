package data.collection

/**
 * The user the login server returns for a JWT: id, name and the GitHub token.
 */
data class UserInfo(val id: String, val name: String, val token: String)
