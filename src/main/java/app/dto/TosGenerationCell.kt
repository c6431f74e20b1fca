/*
 * Pairs a tos_topic_id with a cognitive_level string; neither field has a default.
 */
package app.dto

data class TosGenerationCell(
    val tos_topic_id: Int,
    val cognitive_level: String,
)
