/*
 * One topic entry with its hours; topic_id defaults to null when omitted.
 */
package app.dto

data class TosTopicInput(
    val topic_id: Int? = null,
    val topic_name: String,
    val competency: String? = null,
    val course_outcome: String? = null,
    val hours: Double
)
