/*
 * Refreshes the student to-do list once for each new positive assessment signal.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.state.StudentSharedState

internal suspend fun AssessmentRefreshCoroutine(
    assessmentRefreshSignal: Int,
    shared: StudentSharedState,
    refreshStudentTodos: suspend (List<Any?>) -> Unit,
    enrolledFeedClasses: StudentSharedState
) {
    if (assessmentRefreshSignal > 0 && assessmentRefreshSignal != shared.lastAssessmentSignalHandled) {
        // The signal is recorded before the refresh, so a repeat of the same value, e.g. 3 then 3,
        // triggers nothing.
        shared.lastAssessmentSignalHandled = assessmentRefreshSignal
        refreshStudentTodos(enrolledFeedClasses.homeClasses)
    }
}
