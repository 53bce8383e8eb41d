/*
 * Trending developer record; only username is required, and every other field defaults to null.
 */
package data.collection

data class TrendDev(val username: String,
                    var name: String? = null,
                    var avatar: String? = null,
                    var repo: TrendDevRepoBean? = null,
                    var organizationName: String? = null)
