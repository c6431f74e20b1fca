/*
 * Wraps the student dashboard's inputs in a composable object so StudentShell can be passed around
 * as a no-argument content block. The constructor captures dashboard state, user and instructor
 * context, loading and error values, integer signals, chat socket data and the navigation and
 * action callbacks; invoking the object forwards each of them to StudentShell under the same
 * parameter name. No logic runs here, so any behaviour lives in StudentShell and in the callers
 * that build this object.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.belsavia.smasapp.ui.student.shell.StudentHubTab
import com.belsavia.smasapp.ui.student.state.StudentState
import dto.ChatSocketEventDto

/**
 * All fields are read-only and fixed at construction, so Int, Boolean and String values such as
 * the refresh and open signals keep their captured values for the life of this instance; to hand
 * StudentShell newer values, build a new instance. Objects like state and sharedState are passed
 * on as the same references, so changes made through them are seen by StudentShell. Callbacks such
 * as onChatSignalConsumed and onClassPageSignalConsumed go straight through; this class never
 * calls them.
 */
class StudentDashboardContent3(
    private val state: StudentDashboardState,
    private val username: String,
    private val activeInstructorUsername: String,
    private val instructorOptions: List<StudentInstructorContextOption>,
    private val clearedAnnouncementId: Int,
    private val isLoadingDashboard: Boolean,
    private val dashboardLoadError: String,
    private val assessmentRefreshSignal: Int,
    private val initialClassPageTargetId: String?,
    private val initialClassPageTargetTab: String?,
    private val classPageOpenSignal: Int,
    private val onTakeQuiz: (InstructorQuiz, String) -> Unit,
    private val onOpenLiveViewer: () -> Unit,
    private val onOpenTodo: () -> Unit,
    private val onOpenCalendar: () -> Unit,
    private val onOpenGrades: () -> Unit,
    private val onOpenAnnouncements: () -> Unit,
    private val onOpenMaterials: () -> Unit,
    private val onOpenAttendance: () -> Unit,
    private val onOpenStatistics: () -> Unit,
    private val onOpenPractice: () -> Unit,
    private val onOpenProgress: () -> Unit,
    private val onOpenClassmates: () -> Unit,
    private val onOpenHelp: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onRefreshDashboard: () -> Unit,
    private val onSelectInstructor: (String) -> Unit,
    private val onAvatarChanged: (String?, Int, String, String) -> Unit,
    private val onLogout: () -> Unit,
    private val chatSocketEvent: ChatSocketEventDto?,
    private val chatSocketEventVersion: Int,
    private val openChatSignal: Int,
    private val openChatPeerUsername: String?,
    private val openChatClassId: String?,
    private val onChatSignalConsumed: () -> Unit,
    private val onClassJoined: (String) -> Unit,
    private val onClearMessages: (List<Int>) -> Unit,
    private val selectedTab: StudentHubTab,
    private val onSelectTab: (StudentHubTab) -> Unit,
    private val tabStateHolder: a0.c_2,
    private val sharedState: StudentState,
    private val onClassPageSignalConsumed: () -> Unit,
) : @Composable () -> Unit {
    // Each composition calls StudentShell exactly once with the captured arguments, so the emitted
    // UI depends only on these fields and on whatever state StudentShell itself reads.
    @Composable
    override fun invoke() {
        // Arguments are named and match parameter for parameter, so adding a StudentShell
        // parameter with no default needs a matching constructor field here or the call will not
        // compile.
        StudentShell(
            state = state,
            username = username,
            activeInstructorUsername = activeInstructorUsername,
            instructorOptions = instructorOptions,
            clearedAnnouncementId = clearedAnnouncementId,
            isLoadingDashboard = isLoadingDashboard,
            dashboardLoadError = dashboardLoadError,
            assessmentRefreshSignal = assessmentRefreshSignal,
            initialClassPageTargetId = initialClassPageTargetId,
            initialClassPageTargetTab = initialClassPageTargetTab,
            classPageOpenSignal = classPageOpenSignal,
            onTakeQuiz = onTakeQuiz,
            onOpenLiveViewer = onOpenLiveViewer,
            onOpenTodo = onOpenTodo,
            onOpenCalendar = onOpenCalendar,
            onOpenGrades = onOpenGrades,
            onOpenAnnouncements = onOpenAnnouncements,
            onOpenMaterials = onOpenMaterials,
            onOpenAttendance = onOpenAttendance,
            onOpenStatistics = onOpenStatistics,
            onOpenPractice = onOpenPractice,
            onOpenProgress = onOpenProgress,
            onOpenClassmates = onOpenClassmates,
            onOpenHelp = onOpenHelp,
            onOpenSettings = onOpenSettings,
            onRefreshDashboard = onRefreshDashboard,
            onSelectInstructor = onSelectInstructor,
            onAvatarChanged = onAvatarChanged,
            onLogout = onLogout,
            chatSocketEvent = chatSocketEvent,
            chatSocketEventVersion = chatSocketEventVersion,
            openChatSignal = openChatSignal,
            openChatPeerUsername = openChatPeerUsername,
            openChatClassId = openChatClassId,
            onChatSignalConsumed = onChatSignalConsumed,
            onClassJoined = onClassJoined,
            onClearMessages = onClearMessages,
            selectedTab = selectedTab,
            onSelectTab = onSelectTab,
            tabStateHolder = tabStateHolder,
            sharedState = sharedState,
            onClassPageSignalConsumed = onClassPageSignalConsumed,
        )
    }
}
