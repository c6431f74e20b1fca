/*
 * Applies one batch of pulled sync records to quizzes, users, results, attendance and
 * announcements in that order, and reports whether any of them changed anything.
 */
package com.belsavia.smasapp

internal class ApplyPulledSyncChangesChain(
    private val applyPulledQuizSyncChanges: suspend (List<Any?>) -> Boolean,
    private val applyPulledUserSyncChanges: suspend (List<Any?>) -> Boolean,
    private val applyPulledResultSyncChanges: suspend (List<Any?>) -> Boolean,
    private val applyPulledAttendanceSyncChanges: suspend (List<Any?>) -> Boolean,
    private val applyPulledAnnouncementSyncChanges: suspend (List<Any?>) -> Boolean
) {
    suspend operator fun invoke(preloadedRecords: List<Any?>): Boolean {
        // Each result is stored before combining, so all five appliers run even after an earlier
        // one returns true; an inline || would skip the rest.
        val quizApplied = applyPulledQuizSyncChanges(preloadedRecords)
        val accountApplied = applyPulledUserSyncChanges(preloadedRecords)
        val resultApplied = applyPulledResultSyncChanges(preloadedRecords)
        val attendanceApplied = applyPulledAttendanceSyncChanges(preloadedRecords)
        val announcementApplied = applyPulledAnnouncementSyncChanges(preloadedRecords)
        return quizApplied || accountApplied || resultApplied || attendanceApplied || announcementApplied
    }
}
