/*
 * Requests sync changes after a change id (default 0), with a default limit of 100.
 */
package app.dto

data class SyncPullRequestDto(
    val peer_node_id: String? = null,
    val entity_types: List<String> = emptyList(),
    val after_change_id: Long = 0L,
    val limit: Int = 100
)
