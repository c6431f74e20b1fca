/*
 * Gathers a compliance result: identifiers, status text, per-cell and per-topic lists, a global
 * summary and counts.
 */
package app.dto

/**
 * Only success is required; lists default to empty, counts to 0, fully_compliant to false and
 * every other field to null.
 */
data class TosComplianceResponse(
    val success: Boolean,
    val tos_id: Int? = null,
    val linked_quiz_id: Int? = null,
    val quiz_title: String? = null,
    val status: String? = null,
    val cells: List<TosComplianceCell> = emptyList(),
    val topic_summary: List<TosComplianceTopicSummary> = emptyList(),
    val global: TosComplianceGlobal? = null,
    val questions_without_uuid: Int = 0,
    val fully_compliant: Boolean = false,
    val exam_status: String? = null,
    val reserve_count: Int = 0,
    val message: String? = null
)
