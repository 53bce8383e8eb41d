package activities.main

/**
 * A row of the collections tab, from either the local or the remote-backed collection table.
 */
data class CollectionItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val repoNumber: Int,
)
