/*
 * Holds one topic and cognitive-level cell; topic id, name and level are required, and the five
 * integer counts default to zero.
 */
package app.dto

data class TosExamCell(
        val tos_topic_id: Int,
        val topic_name: String,
        val cognitive_level: String,
        val required: Int = 0,
        val mapped: Int = 0,
        val remaining: Int = 0,
        val excess: Int = 0,
        val reserve: Int = 0,
)
