/*
 * Describes one topic and cognitive-level slot whose count, required and mapped totals default to
 * zero.
 */
package app.dto

data class TosGenerationSlot(
    val tos_topic_id: Int,
    val topic_name: String,
    val course_outcome: String? = null,
    val cognitive_level: String,
    val count: Int = 0,
    val required: Int = 0,
    val mapped: Int = 0
)
