/*
 * Holds one topic's item count, overall range and level placements.
 */
package com.belsavia.smasapp.ui.admin.tos

internal data class TosItemSection(
    private val topicId: Int,
    val topicName: String,
    val itemCount: Int,
    val overallRange: String,
    val levels: List<TosLevelPlacement>,
)
