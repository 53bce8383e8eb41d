/*
 * Trending repository record: author and name are required, star and fork counts default to zero,
 * and todayStar is stored as text.
 */
package data.collection

data class TrendRepo(val author: String,
                     val name: String,
                     val description: String? = null,
                     var language: String? = null,
                     var star: Int = 0,
                     var fork: Int = 0,
                     var todayStar: String = "")
