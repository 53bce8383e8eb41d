/*
 * Optional name and description of the repository held by a trending developer.
 */
package data.collection

data class TrendDevRepoBean(val name: String? = null,
                            val description: String? = null)
