/*
 * Reports a question-import commit with four counts that default to zero, plus an optional batch
 * ID, error code and fingerprint.
 */
package app.dto

/**
 * added_question_uuids defaults to an empty list, so it is never null.
 */
data class TosImportCommitResponse(
    val success: Boolean,
    val message: String? = null,
    val error_code: String? = null,
    val batch_id: String? = null,
    val added_count: Int = 0,
    val reserved_count: Int = 0,
    val queued_count: Int = 0,
    val skipped_count: Int = 0,
    val added_question_uuids: List<String> = emptyList(),
    val quiz_fingerprint: String? = null
)
