/*
 * Holds required, mapped, incoming and after counts for one topic and cognitive level.
 */
package app.dto

data class TosImportCell(
    val tos_topic_id: Int,
    val topic_name: String,
    val cognitive_level: String,
    val required: Int = 0,
    val mapped: Int = 0,
    val incoming: Int = 0,
    val after: Int = 0,
)
