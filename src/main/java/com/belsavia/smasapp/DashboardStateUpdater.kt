/*
 * Applies a freshly parsed dashboard response to the app's shared Compose states and saves parts
 * of it through the activity. Each call builds a live class state and per-quiz realtime snapshots.
 * It compares the snapshots with those kept from the previous call to raise at most one retake
 * notification. It then updates the dashboard data, the saved live session snapshot, the merged
 * student profile, the instructor context and the theme. The first call only records a baseline of
 * quiz snapshots, and most states are written only when their value differs.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.DashboardResponse
import app.dto.StudentData
import com.belsavia.smasapp.ui.common.AvatarCache

/**
 * Takes a parsed dashboard and a notifyChanges flag; passing false still updates every state but
 * suppresses the retake sound and message for that call.
 */
private class DashboardStateUpdater(
    private val captureQuizRealtimeState: (DashboardResponse) -> Map<String, QuizRealtimeSnapshot>,
    private val activity: MainActivity,
    private val dashboardData: MutableState<DashboardResponse?>,
    private val notifiedRetakeApprovals: MutableState<Set<String>>,
    private val knownQuizRealtimeState: MutableState<Map<String, QuizRealtimeSnapshot>>,
    private val hasQuizRealtimeBaseline: MutableState<Boolean>,
    private val retakeApprovedMessage: MutableState<String?>,
    private val savedLiveSessionSnapshot: MutableState<LiveClassState?>,
    private val loggedInStudent: MutableState<StudentData?>,
    private val displayedStudentProfile: MutableState<StudentData?>,
    private val currentScreen: MutableState<Screen>,
    private val pendingStudentTermUpdateMessage: MutableState<String?>,
    private val studentTermUpdateMessage: MutableState<String?>,
    private val activeInstructorUsername: MutableState<String?>,
    private val availableInstructorContexts: MutableState<List<String>?>,
    private val activeTheme: MutableState<Theme>
) : Function2<DashboardResponse, Boolean, Unit> {
    override fun invoke(parsedDashboard: DashboardResponse, notifyChanges: Boolean) {
        val latestLiveClassState = LiveClassState(
    status = parsedDashboard.live_class.status,
    subject = parsedDashboard.live_class.subject,
    section = parsedDashboard.live_class.section,
    teacherName = parsedDashboard.live_class.teacherName,
    mode = formatSessionMode(parsedDashboard.live_class.mode),
    sourceType = parsedDashboard.live_class.source_type,
    quizId = parsedDashboard.live_class.quiz_id,
    revealAnswers = parsedDashboard.live_class.revealAnswers,
    allowRetakes = parsedDashboard.live_class.allowRetakes,
    releaseAt = parsedDashboard.live_class.releaseAt,
    attemptToken = parsedDashboard.live_class.attempt_token,
    classStartDay = parsedDashboard.live_class.classStartDay,
    classEndDay = parsedDashboard.live_class.classEndDay,
    lastUpdated = System.currentTimeMillis()
)
        // Its keys are the ones tracked in notifiedRetakeApprovals, and it is compared below with
        // knownQuizRealtimeState, which still holds the previous call's map until the end of this
        // method.
        val nextQuizRealtimeState = this.captureQuizRealtimeState(parsedDashboard)
        // Every quiz that is not both retakeable and free of a pending request is removed from the
        // notified set.
        val nowAvailableRetakeIds = nextQuizRealtimeState.filterNot { entry: Map.Entry<String, QuizRealtimeSnapshot> ->
            (entry.value as QuizRealtimeSnapshot).canRetake && !(entry.value as QuizRealtimeSnapshot).retakePending
        }
            .keys
        // Dropping these keys re-arms notification: a quiz that was notified once and then became
        // pending or non-retakeable can announce again when it next becomes retakeable.
        if (nowAvailableRetakeIds.isNotEmpty()) {
            notifiedRetakeApprovals.value = notifiedRetakeApprovals.value - nowAvailableRetakeIds
        }
        val previousQuizRealtimeState = knownQuizRealtimeState.value
        // Finds the first entry that can be retaken now but could not before and has not been
        // notified yet; a key absent from the previous map counts as not retakeable. For example,
        // previous canRetake false and next canRetake true for an un-notified key selects that
        // entry.
        val approvedQuiz = nextQuizRealtimeState.entries.find { entry: Map.Entry<String, QuizRealtimeSnapshot> ->
            if ((
                    if (previousQuizRealtimeState.get(entry.key) != null) previousQuizRealtimeState.get(
                        entry.key
                    )!!.canRetake
                else
                    false
                    ) || !(entry.value as QuizRealtimeSnapshot).canRetake
            ) return@find false
            !notifiedRetakeApprovals.value.contains(entry.key)
        }
        // Finds the first entry whose previous snapshot had a pending retake request that is now
        // cleared and that has not been notified; a key absent from the previous map never
        // matches.
        val rejectedQuiz = nextQuizRealtimeState.entries.find {
            val before = previousQuizRealtimeState.get(it.key)
            before != null && before.retakePending && !it.value.retakePending && !notifiedRetakeApprovals.value.contains(
                it.key
            )
        }

        // Approval takes priority over a cleared request, so at most one message is shown per
        // call; nothing is announced without notifyChanges or before a baseline exists.
        if (!notifyChanges || !hasQuizRealtimeBaseline.value || approvedQuiz == null) {
            if (notifyChanges && hasQuizRealtimeBaseline.value && rejectedQuiz != null) {
                val resolvedRejectedQuiz = rejectedQuiz
                playNotificationSound(activity)
                notifiedRetakeApprovals.value = notifiedRetakeApprovals.value - resolvedRejectedQuiz.key
                // A cleared request is reported as approved when the quiz's taken flag is false,
                // and as declined when it is true.
                retakeApprovedMessage.value = if (!(resolvedRejectedQuiz.value as QuizRealtimeSnapshot).taken) {
                    "Retake Approved!\n\"" + (resolvedRejectedQuiz.value as QuizRealtimeSnapshot).title + "\" is now ready for you to retake."
                } else {
                    "Retake Request Update\n\"" + (resolvedRejectedQuiz.value as QuizRealtimeSnapshot).title + "\" was not approved."
                }
            }
        } else {
            val resolvedApprovedQuiz = approvedQuiz
            playNotificationSound(activity)
            // Recording the key stops the same approval from notifying again on later calls until
            // the key is dropped above.
            notifiedRetakeApprovals.value = notifiedRetakeApprovals.value + resolvedApprovedQuiz.key
            retakeApprovedMessage.value = "Retake Approved!\n\"" + (resolvedApprovedQuiz.value as QuizRealtimeSnapshot).title + "\" is now ready for you to retake."
        }

        if (dashboardData.value != parsedDashboard) {
            dashboardData.value = parsedDashboard
        }
        // While activity.isSessionActive accepts the new live state, its copyAsOffline copy
        // replaces the saved snapshot; otherwise the previous snapshot is kept, so it outlives the
        // session.
        val nextSavedLiveSessionSnapshot = if (activity.isSessionActive(latestLiveClassState)) {
    latestLiveClassState.copyAsOffline()
} else {
    savedLiveSessionSnapshot.value
}
        if (savedLiveSessionSnapshot.value != nextSavedLiveSessionSnapshot) {
            savedLiveSessionSnapshot.value = nextSavedLiveSessionSnapshot
        }
        // Falls back to the logged-in username when the profile username is blank. An empty
        // result, or a null snapshot, skips saving; otherwise the snapshot is saved on every call,
        // even when unchanged.
        val snapshotUsername = parsedDashboard.student_profile.username.takeUnless {
            it.isBlank()
        } ?: loggedInStudent.value?.username.orEmpty()
        if (!snapshotUsername.isBlank() && nextSavedLiveSessionSnapshot != null) {
            activity.saveLiveSessionSnapshot(
                liveClassState = nextSavedLiveSessionSnapshot,
                username = snapshotUsername
            )
        }
        // Carries the displayed profile's email and avatar over to the incoming profile for the same user
        val mergedDashboardStudent = displayedStudentProfile.value
            ?.takeIf { it.username.equals(parsedDashboard.student_profile.username, ignoreCase = true) }
            ?.let { existingStudent ->
                val keepExistingEmail = !existingStudent.email.isNullOrBlank() &&
                    parsedDashboard.student_profile.email.isNullOrBlank()
                // The existing avatar is kept only when AvatarCache.needsAvatarDownload accepts
                // its URL and the trimmed URL does not start with file: in any letter case; the
                // position and scale always travel with the URL.
                val keepExistingAvatar = AvatarCache.needsAvatarDownload(existingStudent.avatar_url) &&
                    existingStudent.avatar_url?.trim()?.startsWith("file:", ignoreCase = true) != true
                if (keepExistingAvatar || keepExistingEmail) {
                    parsedDashboard.student_profile.copy(
                        email = if (keepExistingEmail) existingStudent.email else parsedDashboard.student_profile.email,
                        avatarUrl = if (keepExistingAvatar) existingStudent.avatar_url else parsedDashboard.student_profile.avatar_url,
                        avatarPosX = if (keepExistingAvatar) {
                            existingStudent.avatar_pos_x
                        } else parsedDashboard.student_profile.avatar_pos_x,
                        avatarPosY = if (keepExistingAvatar) {
                            existingStudent.avatar_pos_y
                        } else parsedDashboard.student_profile.avatar_pos_y,
                        avatarScale = if (keepExistingAvatar) {
                            existingStudent.avatar_scale
                        } else parsedDashboard.student_profile.avatar_scale
                    )
                } else {
                    parsedDashboard.student_profile
                }
            }
            ?: parsedDashboard.student_profile

        // This must run before loggedInStudent is overwritten below, because it compares the
        // previously stored student with the merged one; a null result shows nothing.
        activity.buildClassUpdateMessage(
            previousStudent = loggedInStudent.value,
            updatedStudent = mergedDashboardStudent
        )?.let { classUpdateMessage ->
            if (currentScreen.value == Screen.Settings) {
                pendingStudentTermUpdateMessage.value = classUpdateMessage
            } else {
                studentTermUpdateMessage.value = classUpdateMessage
            }
        }

        if (loggedInStudent.value != mergedDashboardStudent) {
            loggedInStudent.value = mergedDashboardStudent
            activity.saveLoggedInStudent(mergedDashboardStudent)
        }
        if (displayedStudentProfile.value != mergedDashboardStudent) {
            displayedStudentProfile.value = mergedDashboardStudent
        }
        val nextActiveInstructorUsername =
            parsedDashboard.student_profile.active_admin_username?.takeIf { !it.isBlank() }
        if (activeInstructorUsername.value != nextActiveInstructorUsername) {
            activeInstructorUsername.value = nextActiveInstructorUsername
        }
        if (availableInstructorContexts.value != parsedDashboard.student_profile.available_admin_contexts) {
            availableInstructorContexts.value = parsedDashboard.student_profile.available_admin_contexts
        }
        // When a preferred theme is present, it is parsed, applied and saved under the profile
        // username on every call; a null theme leaves the current one in place.
        parsedDashboard.student_profile.preferred_theme?.let { preferredTheme ->
            activeTheme.value = parseTheme(preferredTheme)
            activity.saveThemeChoice(activeTheme.value, parsedDashboard.student_profile.username)
        }
        // This is updated last so that every comparison above uses the previous call's snapshots;
        // the baseline flag lets notifications start from the next call.
        knownQuizRealtimeState.value = nextQuizRealtimeState
        hasQuizRealtimeBaseline.value = true
    }

}
