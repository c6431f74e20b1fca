/*
 * Holds one transferred grade: a period grade or written, performance and exam scores, raw entered
 * values with their scale, source school and note, encoder, time, lock flag and change log.
 */
package app.dto

data class GradebookTransferGrade(
    val season: String = "",
    val mode: String = "period",
    val period_grade: Double? = null,
    val written_ps: Double? = null,
    val performance_ps: Double? = null,
    val exam_ps: Double? = null,
    val entered_scale: String = "percent",
    val entered_values: Map<String, Any?>? = null,
    val source_school: String = "",
    val document_note: String = "",
    val encoded_by_admin_username: String? = null,
    val encoded_at: String? = null,
    val locked: Boolean = false,
    val change_log: List<Map<String, Any?>>? = null,
)
