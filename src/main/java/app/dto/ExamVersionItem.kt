/*
 * Describes one exam version: its number, status, question count, lifecycle stamps and counts of
 * results and active attempts.
 */
package app.dto

/**
 * Only version_id, version_number and status lack defaults, so they must always be supplied.
 */
data class ExamVersionItem(
    val version_id: Int,
    val version_number: Int,
    val status: String,
    val question_count: Int = 0,
    val questions_fingerprint: String? = null,
    val notes: String? = null,
    val created_at: String? = null,
    val created_by: String? = null,
    val published_at: String? = null,
    val published_by: String? = null,
    val retired_at: String? = null,
    val results: Int = 0,
    val active_attempts: Int = 0
)
