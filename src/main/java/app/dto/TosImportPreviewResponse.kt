/*
 * Describes a preview result: success, an optional message, error_code and ids, and lists that
 * default to empty with a summary that defaults to a new TosImportSummary.
 */
package app.dto

/**
 * can_commit defaults to false and commit_block to null, so an instance built without them has
 * can_commit false.
 */
data class TosImportPreviewResponse(
    val success: Boolean,
    val message: String? = null,
    val error_code: String? = null,
    val tos_id: Int? = null,
    val linked_quiz_id: Int? = null,
    val quiz_title: String? = null,
    val quiz_fingerprint: String? = null,
    val can_commit: Boolean = false,
    val commit_block: TosImportBlock? = null,
    val notes: List<String> = emptyList(),
    val summary: TosImportSummary = TosImportSummary(),
    val cells: List<TosImportCell> = emptyList(),
    val entries: List<TosImportEntry> = emptyList(),
    val topics: List<TosImportTopic> = emptyList(),
    val cognitive_levels: List<String> = emptyList()
)
