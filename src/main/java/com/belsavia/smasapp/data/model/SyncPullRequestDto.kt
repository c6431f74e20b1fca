/*
 * Query for a sync pull: changes after after_change_id, at most limit, which defaults to 100.
 */
package com.belsavia.smasapp.data.model

data class SyncPullRequestDto(
    val peer_node_id: String? = null,
    val entity_types: List<String> = emptyList(),
    val after_change_id: Long = 0,
    val limit: Int = 100
)
