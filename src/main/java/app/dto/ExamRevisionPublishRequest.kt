/*
 * Carries one required draft fingerprint string when publishing an exam revision.
 */
package app.dto

data class ExamRevisionPublishRequest(
    val draft_fingerprint: String
)
