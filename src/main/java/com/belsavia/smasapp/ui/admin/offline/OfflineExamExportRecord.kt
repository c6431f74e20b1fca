/*
 * Immutable record describing one exported offline exam: quiz, codes, file, size, points and
 * creation time.
 */
package com.belsavia.smasapp.ui.admin.offline

data class OfflineExamExportRecord(
    val quizId: Int,
    val quizTitle: String,
    val examId: String,
    val accessCode: String,
    val resultKey: String,
    val fileName: String,
    val questionCount: Int,
    val totalPoints: Int,
    val createdAt: Long,
    val questionFingerprint: String? = null,
    val durationSeconds: Int? = null,
    val maxViolations: Int? = null,
    val registered: Boolean? = null
) {
    /**
     * updated returns a copy with registered set to true and every other field kept; the given
     * record stays unchanged.
     */
    companion object {
        /** The record once its exam has been sent to SMAS (updateExportsForExam). */
        fun updated(record: OfflineExamExportRecord): OfflineExamExportRecord = record.copy(registered = true)
    }
}
