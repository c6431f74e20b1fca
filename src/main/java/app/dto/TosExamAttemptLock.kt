/*
 * Carries an optional code plus active-attempt and result counts, both defaulting to zero.
 */
package app.dto

data class TosExamAttemptLock(
    val code: String? = null,
    val active_attempt_count: Int = 0,
    val result_count: Int = 0
)
