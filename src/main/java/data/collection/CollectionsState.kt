package data.collection

/**
 * Collection state of one repository: its alias, the ids of the collections holding it and all
 * collections.
 */
data class CollectionsState(
        val alias: String,
        val selectedIds: List<String>,
        val collections: List<CollectionSimpleInfo>?
)
