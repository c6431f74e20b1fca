/*
 * Plain value holder for one topic row, tied to its parent record by tos_id.
 */
package com.belsavia.smasapp.data.model

/**
 * Only the ids and topic_name are required; every other field defaults to zero or null.
 */
data class TosTopicItem(
    val topic_id: Int,
    val tos_id: Int,
    val topic_order: Int = 0,
    val topic_name: String,
    val competency: String? = null,
    val course_outcome: String? = null,
    val hours: Double = 0.0,
    val weight_percent: Double? = null,
    val item_count: Int? = null,
    val created_at: String? = null,
    val updated_at: String? = null
)
