/*
 * Mutable record pairing a repository's owner and name with an optional alias and two timestamps.
 */
package data.collection

import java.util.Date

data class CollectionRepoSimpleInfo(
        var id: Long,
        var nodeId: String,
        var repoName: String,
        var ownerName: String,
        var alias: String?,
        var updated: Date,
        var created: Date
)
