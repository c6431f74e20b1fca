/*
 * Renders the student dashboard's page body for the selected tab inside a full-size Box, with
 * optional pull-to-refresh. The class takes every value, state holder and callback in its
 * constructor. Its composable invoke takes the scaffold's inner padding and hands all of them,
 * unchanged, to StudentDashboardTabContent. It then draws the refresh indicator on top. Tab-local
 * saveable state is kept in the supplied SaveableStateHolder under a key built from the username
 * and the selected tab. The MutableState fields are the caller's own objects, so any write the tab
 * content makes to them is visible to whoever built this instance.
 */
package com.belsavia.smasapp

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.StudentClassCodeInfo
import com.belsavia.smasapp.data.model.StudentData
import com.belsavia.smasapp.ui.common.ClassPostMediaSelection
import com.belsavia.smasapp.ui.common.ClassPostSubmissionAttempt
import com.belsavia.smasapp.ui.student.shell.StudentTab
import com.belsavia.smasapp.ui.student.shell.studentTabStateKey
import com.belsavia.smasapp.ui.student.state.HomeAdSlotRegistry
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import com.belsavia.smasapp.ui.student.theme.StudentTokens

import kotlinx.coroutines.CoroutineScope

/**
 * Works as a bundle of inputs. It keeps nothing beyond the references it was given. Lasting state
 * lives in the passed MutableState objects, the SaveableStateHolder and the PullToRefreshState, so
 * a fresh instance carries the same data as long as it gets the same references. Several
 * parameters hold the same value under a different name when passed on. For example,
 * dashboardVisuals becomes studentVisuals and selectedTab becomes rootDestination.
 */
private class StudentDashboardPageContent(
    private val studentTokens: StudentTokens,
    private val shellSupportsPullRefresh: Boolean,
    private val pullToRefreshState: PullToRefreshState,
    private val shellTabStateHolder: SaveableStateHolder,
    private val username: String,
    private val selectedTab: StudentTab,
    private val dashboardVisuals: DashboardVisualSpec,
    private val shared: StudentSharedState,
    private val state: DashboardState,
    private val onSelectTab: (StudentTab) -> Unit,
    private val onOpenStatistics: () -> Unit,
    private val onOpenAttendance: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onOpenCalendar: () -> Unit,
    private val onOpenLiveViewer: () -> Unit,
    private val onOpenMaterials: () -> Unit,
    private val onOpenClassmates: () -> Unit,
    private val onOpenTodo: () -> Unit,
    private val onOpenHelp: () -> Unit,
    private val homeFeedError: MutableState<String?>,
    private val homeFeedPosts: StudentSharedState,
    private val dashboardTodoItems: StudentSharedState,
    private val isLoadingDashboard: Boolean,
    private val dashboardLoadError: String?,
    private val homeAdSlots: HomeAdSlotRegistry,
    private val homeAdViews: HomeFeedAdViews,
    private val studentFeedCache: LocalSyncRepository,
    private val showStudentInfo: MutableState<Boolean>,
    private val unreadChatCount: MutableState<Int>,
    private val isDashboardTodoLoading: MutableState<Boolean>,
    private val showChat: MutableState<Boolean>,
    private val onOpenPractice: () -> Unit,
    private val enrolledFeedClasses: StudentSharedState,
    private val composerClassId: MutableState<String?>,
    private val composerText: MutableState<String>,
    private val composerBackground: MutableState<String>,
    private val composerFontFamily: MutableState<String>,
    private val composerFontSize: MutableIntState,
    private val composerMedia: MutableState<ClassPostMediaSelection?>,
    private val isHomeFeedLoading: MutableState<Boolean>,
    private val isPostingToFeed: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val refreshStudentFeed: suspend () -> Unit,
    private val composerAttempt: MutableState<ClassPostSubmissionAttempt?>,
    private val context: Context,
    private val showPostCreatedDialog: MutableState<Boolean>,
    private val instructorOptions: List<InstructorContextOption>,
    private val activeInstructorUsername: String?,
    private val assessmentRefreshSignal: Int,
    private val dashboardClassCode: MutableState<String>,
    private val onSelectInstructor: (String) -> Unit,
    private val onTakeQuiz: (Quiz, String) -> Unit,
    private val drawerState: DrawerState,
    private val dashboardClassCodeInfo: MutableState<StudentClassCodeInfo?>,
    private val dashboardClassCodeError: MutableState<String?>,
    private val isDashboardClassCodeValidating: MutableState<Boolean>,
    private val isDashboardClassJoining: MutableState<Boolean>,
    private val classPagePullRefreshSignal: MutableIntState,
    private val classPageTargetClassId: MutableState<String?>,
    private val classPageTargetTab: MutableState<String?>,
    private val isClassPageActiveTabLoading: MutableState<Boolean>,
    private val onClassJoined: (StudentData) -> Unit,
    private val practiceSessionActive: MutableState<Boolean>,
    private val showLogoutConfirm: MutableState<Boolean>
) {
    // Declared as an operator so a caller can invoke an instance directly with the padding, as in
    // content(innerPadding). Only the bottom part of innerPadding is read. The top, start and end
    // parts are ignored, so content can reach the top edge and the indicator handles the status
    // bar itself.
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Order in this chain matters. The background comes before the padding, so it also fills
        // the padded bottom strip. nestedScroll sits on the outer Box so scroll deltas from any
        // scrolling descendant pass through the pull-to-refresh connection. The bottom padding and
        // consumeWindowInsets use the same amount. For example, if the bottom inner padding is
        // 80.dp, the content is inset by 80.dp. Descendants then see 80.dp less bottom inset, so
        // an inset-aware child does not add that space a second time.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(studentTokens.colors.pageBackground)
                .then(
                    if (shellSupportsPullRefresh) {
                        // Lets the refresh state see overscroll at the top of nested scrolling
                        // content. That is what moves verticalOffset and can trigger a refresh.
                        Modifier.nestedScroll(pullToRefreshState.nestedScrollConnection)
                    } else {
                        // The empty Modifier makes then() add nothing. Without pull-to-refresh
                        // support, scroll events are never intercepted and the indicator below is
                        // never shown.
                        Modifier
                    }
                )
                .padding(PaddingValues(bottom = innerPadding.calculateBottomPadding()))
                .consumeWindowInsets(PaddingValues(bottom = innerPadding.calculateBottomPadding())),
            contentAlignment = Alignment.TopCenter
        ) {
            // Holds saveable state per key, so each username and tab pair keeps its own
            // rememberSaveable values. When selectedTab changes, the old key's state stays in
            // shellTabStateHolder and comes back when that tab is selected again. A different
            // username gets a separate key, so one user's tab state is not reused for another.
            shellTabStateHolder.SaveableStateProvider(studentTabStateKey(username, selectedTab)) {
                // Passes every constructor value straight through. Shared flags, composer fields,
                // class-page targets and refresh signals are updated by the tab content writing
                // into the same MutableState and MutableIntState objects.
                StudentDashboardTabContent(
                    rootDestination = selectedTab,
                    shared = shared,
                    state = state,
                    studentTokens = studentTokens,
                    onSelectTab = onSelectTab,
                    onOpenStatistics = onOpenStatistics,
                    onOpenAttendance = onOpenAttendance,
                    onOpenSettings = onOpenSettings,
                    onOpenCalendar = onOpenCalendar,
                    onOpenLiveViewer = onOpenLiveViewer,
                    onOpenMaterials = onOpenMaterials,
                    onOpenClassmates = onOpenClassmates,
                    onOpenTodo = onOpenTodo,
                    onOpenHelp = onOpenHelp,
                    homeFeedError = homeFeedError,
                    homeFeedPosts = homeFeedPosts,
                    dashboardTodoItems = dashboardTodoItems,
                    isLoadingDashboard = isLoadingDashboard,
                    dashboardLoadError = dashboardLoadError,
                    studentVisuals = dashboardVisuals,
                    homeAdSlots = homeAdSlots,
                    homeAdViews = homeAdViews,
                    username = username,
                    studentFeedCache = studentFeedCache,
                    showStudentInfo = showStudentInfo,
                    unreadChatCount = unreadChatCount,
                    isDashboardTodoLoading = isDashboardTodoLoading,
                    showChat = showChat,
                    onOpenPractice = onOpenPractice,
                    enrolledFeedClasses = enrolledFeedClasses,
                    composerClassId = composerClassId,
                    composerText = composerText,
                    composerBackground = composerBackground,
                    composerFontFamily = composerFontFamily,
                    composerFontSize = composerFontSize,
                    composerMedia = composerMedia,
                    isHomeFeedLoading = isHomeFeedLoading,
                    isPostingToFeed = isPostingToFeed,
                    coroutineScope = coroutineScope,
                    refreshStudentFeed = refreshStudentFeed,
                    composerAttempt = composerAttempt,
                    context = context,
                    showPostCreatedDialog = showPostCreatedDialog,
                    instructorOptions = instructorOptions,
                    activeInstructorUsername = activeInstructorUsername,
                    assessmentRefreshSignal = assessmentRefreshSignal,
                    dashboardClassCode = dashboardClassCode,
                    onSelectInstructor = onSelectInstructor,
                    onTakeQuiz = onTakeQuiz,
                    drawerState = drawerState,
                    dashboardClassCodeInfo = dashboardClassCodeInfo,
                    dashboardClassCodeError = dashboardClassCodeError,
                    isDashboardClassCodeValidating = isDashboardClassCodeValidating,
                    isDashboardClassJoining = isDashboardClassJoining,
                    classPagePullRefreshSignal = classPagePullRefreshSignal,
                    classPageTargetClassId = classPageTargetClassId,
                    classPageTargetTab = classPageTargetTab,
                    isClassPageActiveTabLoading = isClassPageActiveTabLoading,
                    onClassJoined = onClassJoined,
                    practiceSessionActive = practiceSessionActive,
                    showLogoutConfirm = showLogoutConfirm
                )
            }
            // Indicator is only shown while refreshing or being pulled.
            if (shellSupportsPullRefresh && (pullToRefreshState.isRefreshing || pullToRefreshState.verticalOffset > 0f)) {
                // Drawn after the tab content inside the same Box, so it sits above the content.
                // statusBarsPadding keeps it below the status bar, because this Box applies no top
                // padding. It takes its container and content colours from dashboardVisuals, so it
                // matches the dashboard panels rather than Material defaults.
                PullToRefreshContainer(
                    state = pullToRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter).statusBarsPadding(),
                    containerColor = dashboardVisuals.panelSurface,
                    contentColor = dashboardVisuals.accent
                )
            }
        }
    }
}
