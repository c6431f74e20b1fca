/*
 * Describes an exam's revision state: whether it is visible, whether it has attempts, whether a
 * revision may be created, and its active and draft versions. A failure reply needs only success,
 * message and error_code, because the flags default to false and versions to an empty list.
 */
package app.dto

data class ExamRevisionsResponse(
    val success: Boolean,
    val message: String? = null,
    val error_code: String? = null,
    val quiz_id: Int? = null,
    val quiz_title: String? = null,
    val is_visible: Boolean = false,
    val has_attempts: Boolean = false,
    val can_create_revision: Boolean = false,
    val create_block: String? = null,
    val active_version_number: Int? = null,
    val draft_version_id: Int? = null,
    val versions: List<ExamVersionItem> = emptyList()
)
