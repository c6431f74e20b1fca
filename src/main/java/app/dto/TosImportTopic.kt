/*
 * Names a topic by tos_topic_id and topic_name, and course_outcome defaults to null.
 */
package app.dto

data class TosImportTopic(
    val tos_topic_id: Int,
    val topic_name: String,
    val course_outcome: String? = null,
)
