/*
 * Reports exam state for a tos_id: linked quiz, status, finalization, attempt lock, action flags,
 * cells, exam and reserve questions, corrections and events. Every field but success is nullable
 * or defaulted, so a failure reply needs only success, message and error_code.
 */
package app.dto

/**
 * Omitted can_* flags and fully_compliant read as false.
 */
data class TosExamStateResponse(
    val success: Boolean,
    val message: String? = null,
    val error_code: String? = null,
    val tos_id: Int? = null,
    val linked_quiz_id: Int? = null,
    val quiz_title: String? = null,
    val exam_status: String? = null,
    val quiz_fingerprint: String? = null,
    val finalized_at: String? = null,
    val finalized_by: String? = null,
    val finalized_questions_match: Boolean? = null,
    val attempt_lock: TosExamAttemptLock? = null,
    val finalize_errors: List<TosExamProblem> = emptyList(),
    val can_select: Boolean = false,
    val can_finalize: Boolean = false,
    val can_reopen: Boolean = false,
    val can_publish: Boolean = false,
    val blocked_reason: String? = null,
    val fully_compliant: Boolean = false,
    val cells: List<TosExamCell> = emptyList(),
    val exam_questions: List<TosExamQuestion> = emptyList(),
    val reserve_questions: List<TosExamQuestion> = emptyList(),
    val open_correction_count: Int = 0,
    val events: List<TosExamEvent> = emptyList()
)
