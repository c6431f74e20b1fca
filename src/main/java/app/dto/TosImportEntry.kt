/*
 * Outcome of one import entry: status, question details, topic, errors, warnings, notes and
 * destination.
 */
package app.dto

/**
 * Only entry_number and status are required; the lists default to empty and every other field to
 * null.
 */
data class TosImportEntry(
    val entry_number: Int,
    val status: String,
    val question_type: String? = null,
    val text: String? = null,
    val tos_topic_id: Int? = null,
    val topic_name: String? = null,
    val cognitive_level: String? = null,
    val errors: List<String> = emptyList(),
    val warnings: List<TosImportWarning> = emptyList(),
    val notes: List<String> = emptyList(),
    val destination: String? = null
)
