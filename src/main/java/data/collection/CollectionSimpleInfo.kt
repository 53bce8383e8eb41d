/*
 * Record describing a collection: id and name are read-only, while description, icon, repository
 * count and timestamps can be reassigned.
 */
package data.collection

import java.util.Date

data class CollectionSimpleInfo(val id: String,
                                val name: String,
                                var describe: String?,
                                var iconId: Int,
                                var repoNumber: Int,
                                var updated: Date,
                                var created: Date
)
