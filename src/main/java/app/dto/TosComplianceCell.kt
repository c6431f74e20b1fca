/*
 * Item counts required, mapped, remaining and in excess for one topic and cognitive level.
 */
package app.dto

data class TosComplianceCell(
    val tos_topic_id: Int,
    val topic_name: String,
    val cognitive_level: String,
    val required: Int = 0,
    val mapped: Int = 0,
    val remaining: Int = 0,
    val excess: Int = 0
)
