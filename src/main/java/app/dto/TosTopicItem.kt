/*
 * Describes one topic of a Tos record, linked to it by tos_id, with its order, name and hours,
 * plus an optional competency, outcome, weight and item count.
 */
package app.dto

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
