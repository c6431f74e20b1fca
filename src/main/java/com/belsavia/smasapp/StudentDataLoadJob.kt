/*
 * Reloads per-student state after login. It restores the saved live-session snapshot and the
 * announcement clear cutoff for that student, resets the quiz and announcement tracking state,
 * then refreshes the dashboard and the announcements.
 */
package com.belsavia.smasapp

import app.dto.ClassEntity

private suspend fun StudentDataLoadJob(
    activity: MainActivity,
    refreshDashboard: suspend (Boolean) -> Unit,
    fetchAnnouncementsSilently: suspend (Boolean) -> Unit,
    loggedInStudent: androidx.compose.runtime.MutableState<ClassEntity?>,
    savedLiveSessionSnapshot: androidx.compose.runtime.MutableState<SavedLiveSessionPayload?>,
    announcementClearCutoff: androidx.compose.runtime.MutableState<Int>,
    hasQuizRealtimeBaseline: androidx.compose.runtime.MutableState<Boolean>,
    knownQuizRealtimeState: androidx.compose.runtime.MutableState<Map<Int, QuizRealtimeState>>,
    notifiedRetakeApprovals: androidx.compose.runtime.MutableState<Set<Int>>,
    hasAnnouncementBaseline: androidx.compose.runtime.MutableState<Boolean>,
    knownAnnouncementIds: androidx.compose.runtime.MutableState<Set<Int>>
) {
    // Does nothing when no student is logged in.
    val student = loggedInStudent.value ?: return
    val studentId = student.username?.takeIf { it.isNotBlank() }.orEmpty()
    savedLiveSessionSnapshot.value = MainActivity.loadLiveSessionSnapshot(activity, studentId)
    // The prefs key uses the trimmed, lowercased username, so " Student1 " and "student1" share
    // one cutoff. With no username, the cutoff is 0.
    announcementClearCutoff.value = if (studentId.isNotBlank()) {
        activity.getAppPrefs().getInt(
            "announcements_cleared_until_${studentId.trim().lowercase(java.util.Locale.ROOT)}",
            0
        )
    } else {
        0
    }
    // These resets run before the refreshes, so tracking state from an earlier load is not carried
    // into them.
    hasQuizRealtimeBaseline.value = false
    knownQuizRealtimeState.value = emptyMap()
    notifiedRetakeApprovals.value = emptySet()
    hasAnnouncementBaseline.value = false
    knownAnnouncementIds.value = emptySet()

    // Both calls suspend, so the dashboard refresh completes before the announcements are fetched.
    refreshDashboard(true)
    fetchAnnouncementsSilently(false)
}
