/*
 * Describes one problem for a topic and cognitive level; every field is nullable and defaults to
 * null.
 */
package app.dto

data class TosExamProblem(
    val code: String? = null,
    val message: String? = null,
    val tos_topic_id: Int? = null,
    val cognitive_level: String? = null,
    val required: Int? = null,
    val actual: Int? = null,
)
