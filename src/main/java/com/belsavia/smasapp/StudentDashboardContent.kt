/*
 * Builds the student dashboard by reading many shared Compose states and passing their current
 * values to StudentShell, along with newly built action objects. Every state is typed
 * MutableState<Any?>, so invoke casts each value to the type StudentShell expects. Reading them
 * inside this composable subscribes to them, so a change to any one re-runs invoke and rebuilds
 * the actions. RefreshDashboardAction, InstructorSelectionHandler and OpenStudentDashboardAction
 * all share refreshDashboard and coroutineScope. onLogout receives the scope, the activity and
 * eleven of the states.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.dto.AdminContextData
import com.belsavia.smasapp.data.model.ChatSocketEvent
import app.dto.StudentData
import com.belsavia.smasapp.ui.student.shell.ShellTab
import com.belsavia.smasapp.ui.student.state.StudentState

/**
 * Each state is held as a MutableState reference, not a value, so the actions built in invoke get
 * the holders themselves rather than snapshots of their contents. Ten of these actions receive
 * only currentScreen. OpenStatisticsAction also receives statisticsReturnScreen.
 */
internal class StudentDashboardContent(
    private val dashboardState: DashboardState,
    private val currentScreen: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val selectStudentShellTab: kotlin.jvm.functions.Function1<*, Unit>,
    private val studentShellTab: ShellTab,
    private val studentTabStateHolder: SaveableStateHolder,
    private val studentSharedState: StudentState,
    private val loggedInStudent: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val activeInstructorUsername: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val availableInstructorContexts: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val announcementClearCutoff: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val isLoadingDashboard: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val dashboardLoadError: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val studentClassAssessmentsRefreshSignal: androidx.compose.runtime.MutableIntState,
    private val studentClassPageTargetId: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val studentClassPageTargetTab: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val studentClassPageOpenSignal: androidx.compose.runtime.MutableIntState,
    private val chatSocketEvent: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val chatSocketEventVersion: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val dashboardOpenChatSignal: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val dashboardOpenChatPeerUsername: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val dashboardOpenChatClassId: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val selectedQuizAction: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val quizActionAdminUsername: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val loadingQuizMessage: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val statisticsReturnScreen: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val refreshDashboard: suspend (CoroutineScope) -> Unit,
    private val fetchAnnouncementsSilently: suspend (Boolean) -> Unit,
    private val activity: MainActivity,
    private val displayedStudentProfile: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val notificationServiceRef: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val pendingBackgroundSubmission: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val savedLiveSessionSnapshot: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val dashboardData: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val selectedReviewState: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val selectedReviewExportPayload: androidx.compose.runtime.MutableState<kotlin.Any?>,
    private val openStudentDashboard: kotlin.jvm.functions.Function1<*, *>,
    private val knownAnnouncementIds: androidx.compose.runtime.MutableState<kotlin.Any?>,
) {
    // Each call builds every action object again and passes the new instances to StudentShell, so
    // any check of these callbacks by identity sees a fresh object on each composition. Some
    // holders are used more than once. selectStudentShellTab is wrapped by the practice and
    // progress tab actions and is also passed directly as onActiveShellTabChanged. The three
    // dashboardOpenChat states are passed as plain values and are also given to
    // GenerateAiSuggestionsAction.
    @Composable
    operator fun invoke() {
        // Each cast is an unchecked precondition, and a null or wrongly typed value throws during
        // composition. loggedInStudent must hold a StudentData or null.
        // availableInstructorContexts must hold a non-null list whose elements are
        // AdminContextData. announcementClearCutoff, chatSocketEventVersion and
        // dashboardOpenChatSignal must be non-null Int, and isLoadingDashboard must be a non-null
        // Boolean. When no student is logged in, studentUsername becomes an empty string. The two
        // MutableIntState signals are read through intValue. AnnouncementSeenHandler also receives
        // chatSocketEvent and its version holder, the same states passed above as plain values.
        StudentShell(
            dashboardState = dashboardState,
            studentUsername = (loggedInStudent.value as StudentData?)?.username.orEmpty(),
            activeInstructorUsername = activeInstructorUsername.value as String?,
            availableInstructors =
                (availableInstructorContexts.value as List<AdminContextData>).map {
                    // Each context maps to one option, and missing text is replaced so the option
                    // has no nulls. For example, admin_display_name "   " with course null gives a
                    // displayName equal to admin_username and a course of "". A blank or null
                    // display name falls back to the username, and a null course, semester or
                    // school_year becomes "".
                    InstructorContextOption(
                        adminUsername = it.admin_username,
                        displayName = it.admin_display_name?.takeUnless { it.isBlank() } ?: it.admin_username,
                        course = it.course.orEmpty(),
                        semester = it.semester.orEmpty(),
                        schoolYear = it.school_year.orEmpty(),
                    )
                },
            announcementClearCutoff = announcementClearCutoff.value as Int,
            isLoading = isLoadingDashboard.value as Boolean,
            error = dashboardLoadError.value as String?,
            studentAssessmentsRefreshSignal = studentClassAssessmentsRefreshSignal.intValue,
            studentOpenClassId = studentClassPageTargetId.value as String?,
            studentOpenClassInitialTab = studentClassPageTargetTab.value as String?,
            studentOpenClassSignal = studentClassPageOpenSignal.intValue,
            chatSocketEvent = chatSocketEvent.value as ChatSocketEvent?,
            chatSocketEventVersion = chatSocketEventVersion.value as Int,
            dashboardOpenChatSignal = dashboardOpenChatSignal.value as Int,
            dashboardOpenChatPeerUsername = dashboardOpenChatPeerUsername.value as String?,
            dashboardOpenChatClassId = dashboardOpenChatClassId.value as String?,
            onSelectQuiz = SelectQuizAction(selectedQuizAction, quizActionAdminUsername, loadingQuizMessage),
            onNavigateToLiveLobby = NavigateToLiveLobbyAction(currentScreen),
            onTodosClick = TodoScreenNavigation(currentScreen),
            onNavigateToCalendar = NavigateToCalendarAction(currentScreen),
            onNavigateToGrades = NavigateToGradesAction(currentScreen),
            onNavigateToAnnouncements = NavigateToAnnouncements(currentScreen),
            onOpenMaterials = OpenMaterialsScreen(currentScreen),
            onOpenAttendance = NavigateToAttendanceAction(currentScreen),
            onOpenStatistics = OpenStatisticsAction(statisticsReturnScreen, currentScreen),
            onSelectPracticeTab = SelectPracticeTabLambda(selectStudentShellTab),
            onSelectProgressTab = SelectProgressTabAction(selectStudentShellTab),
            onOpenClassList = NavigateToClassmatesAction(currentScreen),
            onHelpClick = HelpScreenNavigator(currentScreen),
            onSettingsClick = OpenSettingsAction(currentScreen),
            onRefresh = RefreshDashboardAction(
                coroutineScope = coroutineScope,
                refreshDashboard = refreshDashboard,
            ),
            onSelectInstructor = InstructorSelectionHandler(
                coroutineScope = coroutineScope,
                refreshDashboard = refreshDashboard,
                fetchAnnouncementsSilently = fetchAnnouncementsSilently,
                activeInstructorUsername = activeInstructorUsername,
            ),
            onStudentProfileChanged = StudentProfileUpdater2(
                activity = activity,
                displayedStudentProfile = displayedStudentProfile,
                loggedInStudent = loggedInStudent,
            ),
            onLogout = StartupCoroutineLauncher(
                coroutineScope = coroutineScope,
                activity = activity,
                notificationServiceRef = notificationServiceRef,
                loggedInStudent = loggedInStudent,
                pendingBackgroundSubmission = pendingBackgroundSubmission,
                activeInstructorUsername = activeInstructorUsername,
                availableInstructorContexts = availableInstructorContexts,
                savedLiveSessionSnapshot = savedLiveSessionSnapshot,
                displayedStudentProfile = displayedStudentProfile,
                dashboardData = dashboardData,
                selectedReviewState = selectedReviewState,
                selectedReviewExportPayload = selectedReviewExportPayload,
                currentScreen = currentScreen,
            ),
            chatSocketNoticeHandler = GenerateAiSuggestionsAction(dashboardOpenChatSignal, dashboardOpenChatPeerUsername, dashboardOpenChatClassId),
            onOpenQuizSession = OpenStudentDashboardAction(openStudentDashboard, coroutineScope, refreshDashboard, fetchAnnouncementsSilently),
            announcementSeenHandler = AnnouncementSeenHandler(
                activity = activity,
            loggedInStudent = loggedInStudent,
            announcementClearCutoff = announcementClearCutoff,
            knownAnnouncementIds = knownAnnouncementIds,
                chatSocketEvent = chatSocketEvent,
                chatSocketEventVersion = chatSocketEventVersion,
            ),
            activeShellTab = studentShellTab,
            onActiveShellTabChanged = selectStudentShellTab,
            studentTabStateHolder = studentTabStateHolder,
            studentSharedState = studentSharedState,
            consumeStudentOpenClassSignal = ResetStudentClassPageOpenSignal(studentClassPageOpenSignal),
        )
    }
}
