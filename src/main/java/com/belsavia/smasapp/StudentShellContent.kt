/*
 * Renders the student shell body: a full-screen box holding the selected tab's content, an
 * optional live banner and a pull-to-refresh indicator. A caller builds one StudentShellContent
 * from plain values, callbacks and MutableState holders. It then calls it from inside a
 * composition, passing the scaffold's inner padding. invoke reads each holder's current value and
 * passes it to ShellContent. The lambdas it hands down write back into the same holders or start
 * work in coroutineScope, so a UI event changes state that the next recomposition reads again. The
 * pull gesture and the composer's class reload both call refreshStudentFeed, and the class-code
 * field drives the validate and join actions.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dto.StudentClassCodeInfo
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassSummary
import app.dto.StudentData
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.common.MediaItem
import com.belsavia.smasapp.ui.student.shell.ShellTab
import com.belsavia.smasapp.ui.student.state.SlotStatusTracker
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import com.belsavia.smasapp.ui.student.theme.StudentTokens

/**
 * Plain constructor values such as selectedTab, isLoadingDashboard and dashboardLoadError are
 * fixed for the life of an instance, so new values need a new instance. The MutableState fields
 * are read at composition time and follow later writes. The instance only reads and writes those
 * holders; the caller that created them keeps them across recompositions. The opt-in covers the
 * Material 3 pull-to-refresh API used below.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class StudentShellContent(
    private val studentTokens: StudentTokens,
    private val shellSupportsPullRefresh: Boolean,
    private val pullToRefreshState: PullToRefreshState,
    private val shellTabStateHolder: SaveableStateHolder,
    private val username: String,
    private val selectedTab: ShellTab,
    private val dashboardVisuals: AppPalette,
    private val shared: StudentSharedState,
    private val state: DashboardState,
    private val onSelectTab: (ShellTab) -> Unit,
    private val onOpenStatistics: () -> Unit,
    private val onOpenAttendance: () -> Unit,
    private val context: Context,
    private val onOpenSettings: () -> Unit,
    private val onOpenCalendar: () -> Unit,
    private val onOpenLiveViewer: () -> Unit,
    private val onOpenMaterials: () -> Unit,
    private val onOpenClassmates: () -> Unit,
    private val onOpenTodo: () -> Unit,
    private val onOpenHelp: () -> Unit,
    private val homeFeedErrorDelegate: MutableState<String?>,
    private val homeFeedPostsDelegate: MutableState<List<StudentClassPost>>,
    private val dashboardTodoItemsDelegate: MutableState<List<StudentDashboardTodoItem>>,
    private val isLoadingDashboard: Boolean,
    private val dashboardLoadError: String?,
    private val homeAdSlots: SlotStatusTracker,
    private val studentFeedCache: LocalCacheStore,
    private val submitComposerPost: () -> Unit,
    private val showStudentInfoDelegate: MutableState<Boolean>,
    private val unreadChatCountDelegate: MutableState<Int>,
    private val isDashboardTodoLoadingDelegate: MutableState<Boolean>,
    private val showChatDelegate: MutableState<Boolean>,
    private val onOpenPractice: () -> Unit,
    private val enrolledFeedClassesDelegate: MutableState<List<StudentClassSummary>>,
    private val composerClassIdDelegate: MutableState<String>,
    private val composerTextDelegate: MutableState<String>,
    private val composerBackgroundDelegate: MutableState<String>,
    private val composerFontFamilyDelegate: MutableState<String>,
    private val composerFontSizeDelegate: MutableIntState,
    private val composerMediaDelegate: MutableState<MediaItem?>,
    private val isHomeFeedLoadingDelegate: MutableState<Boolean>,
    private val isPostingToFeedDelegate: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val refreshStudentFeed: suspend () -> Unit,
    private val postEditorFixedClassIdDelegate: MutableState<String?>,
    private val postEditorOpenDelegate: MutableState<Boolean>,
    private val instructorOptions: List<InstructorContextOption>,
    private val activeInstructorUsername: String?,
    private val assessmentRefreshSignal: Int,
    private val dashboardClassCodeDelegate: MutableState<String>,
    private val onSelectInstructor: (String) -> Unit,
    private val onTakeQuiz: (Quiz, String?) -> Unit,
    private val drawerState: DrawerState,
    private val dashboardClassCodeInfoDelegate: MutableState<StudentClassCodeInfo?>,
    private val dashboardClassCodeErrorDelegate: MutableState<String?>,
    private val isDashboardClassCodeValidatingDelegate: MutableState<Boolean>,
    private val isDashboardClassJoiningDelegate: MutableState<Boolean>,
    private val classPagePullRefreshSignalDelegate: MutableIntState,
    private val classPageTargetClassIdDelegate: MutableState<String?>,
    private val classPageTargetTabDelegate: MutableState<String>,
    private val isClassPageActiveTabLoadingDelegate: MutableState<Boolean>,
    private val onClassJoined: (StudentData) -> Unit,
    private val practiceSessionActiveDelegate: MutableState<Boolean>,
    private val showLogoutConfirmDelegate: MutableState<Boolean>,
    private val liveBannerTextDelegate: MutableState<String?>,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val onPostDeleted: (String) -> Unit,
) {
    // Must run in a composable scope. Reading the holders' value and intValue here registers those
    // reads with Compose, so a write from any lambda below recomposes this function.
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Only the scaffold's bottom padding is applied to the shell body.
        val bottomPadding = PaddingValues(bottom = innerPadding.calculateBottomPadding())
        // Modifier order matters here. The background comes before the padding, so it also fills
        // the bottom padding area. The pull-to-refresh gesture is attached outside the padding, so
        // a drag anywhere in the box counts. consumeWindowInsets marks the bottom padding as used,
        // so descendants that pad for window insets do not add that space again.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(studentTokens.colors.background, RectangleShape)
                    .then(
                        if (shellSupportsPullRefresh) {
                            // The spinner follows isLoadingDashboard, not the launched job:
                            // onRefresh starts refreshStudentFeed in coroutineScope and returns at
                            // once, and the indicator spins only while the caller passes
                            // isLoadingDashboard as true.
                            Modifier.pullToRefresh(
                                isRefreshing = isLoadingDashboard,
                                state = pullToRefreshState,
                                onRefresh = { coroutineScope.launch { refreshStudentFeed() } },
                            )
                        } else {
                            // The empty Modifier companion adds nothing, so shells without pull
                            // refresh get no gesture handling and the rest of the chain is
                            // unchanged.
                            Modifier
                        },
                    ).padding(bottomPadding)
                    .consumeWindowInsets(bottomPadding),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Saved UI state is kept per user and per tab.
            shellTabStateHolder.SaveableStateProvider(
                "student-tab:" +
                    username.trim() +
                    ":" +
                    selectedTab.name,
            ) {
                // Only the current values of the MutableState holders are handed down, never the
                // holders, so every change comes back through a lambda that writes a holder
                // directly. A null composer class becomes "". onOpenPostEditor stores the trimmed
                // class id before raising the open flag, turning "  " into null and " c7 " into
                // "c7". The provider key above joins the trimmed username and the tab name: " s01
                // " on HOME gives "student-tab:s01:HOME", so each tab restores its own saved
                // state.
                ShellContent(
                    selectedTab = selectedTab,
                    shared = shared,
                    state = state,
                    tokens = studentTokens,
                    onHomeTabSelected = { onSelectTab(ShellTab.HOME) },
                    onOpenStatistics = onOpenStatistics,
                    onOpenAttendance = onOpenAttendance,
                    username = username,
                    context = context,
                    onOpenSettings = onOpenSettings,
                    onOpenCalendar = onOpenCalendar,
                    onOpenLiveViewer = onOpenLiveViewer,
                    onOpenMaterials = onOpenMaterials,
                    onOpenClassmates = onOpenClassmates,
                    onOpenTodo = onOpenTodo,
                    onOpenHelp = onOpenHelp,
                    isLoadingData = isLoadingDashboard,
                    errorMessage = dashboardLoadError,
                    visuals = dashboardVisuals,
                    homeAdSlots = homeAdSlots,
                    dashboardTodoItems = dashboardTodoItemsDelegate.value,
                    isDashboardTodoLoading = isDashboardTodoLoadingDelegate.value,
                    unreadChatCount = unreadChatCountDelegate.value,
                    showChatWindow = showChatDelegate.value,
                    onOpenChat = { showChatDelegate.value = true },
                    onCloseChat = { showChatDelegate.value = false },
                    onOpenPractice = onOpenPractice,
                    homeFeedPosts = homeFeedPostsDelegate.value,
                    isHomeFeedLoading = isHomeFeedLoadingDelegate.value,
                    homeFeedError = homeFeedErrorDelegate.value,
                    onComposerSubmit = submitComposerPost,
                    onTakeQuiz = onTakeQuiz,
                    onSelectInstructor = onSelectInstructor,
                    showStudentInfoWindow = showStudentInfoDelegate.value,
                    onDismissStudentInfoWindow = { showStudentInfoDelegate.value = false },
                    instructorOptions = instructorOptions,
                    activeInstructorUsername = activeInstructorUsername,
                    isPracticeSessionActive = practiceSessionActiveDelegate.value,
                    enrolledClasses = enrolledFeedClassesDelegate.value,
                    composerClassId = composerClassIdDelegate.value,
                    composerText = composerTextDelegate.value,
                    composerFontFamily = composerFontFamilyDelegate.value,
                    composerFontSizeSp = composerFontSizeDelegate.intValue,
                    composerBackground = composerBackgroundDelegate.value,
                    composerForwardMedia = composerMediaDelegate.value,
                    isPostingToFeed = isPostingToFeedDelegate.value,
                    onComposerClassIdChange = { classId: String? ->
                        composerClassIdDelegate.value = classId.orEmpty()
                    },
                    onRefreshComposerClasses = {
                        coroutineScope.launch(Dispatchers.IO) {
                            // Unlike the pull gesture, this path runs refreshStudentFeed on
                            // Dispatchers.IO, and no busy flag is set here, so each call launches
                            // a separate refresh job.
                            refreshStudentFeed()
                        }
                    },
                    onOpenPostEditor = { classId: String? ->
                        postEditorFixedClassIdDelegate.value = classId?.trim()?.takeUnless { it.isEmpty() }
                        postEditorOpenDelegate.value = true
                    },
                    onClosePostEditor = { postEditorOpenDelegate.value = false },
                    onSubmitToFeed = submitComposerPost,
                    dashboardClassCode = dashboardClassCodeDelegate.value,
                    dashboardClassCodeError = dashboardClassCodeErrorDelegate.value,
                    isDashboardClassCodeValidating = isDashboardClassCodeValidatingDelegate.value,
                    isDashboardClassJoining = isDashboardClassJoiningDelegate.value,
                    onDashboardClassCodeChange = { code: String ->
                        dashboardClassCodeDelegate.value = code
                        dashboardClassCodeErrorDelegate.value = null
                    },
                    onValidateDashboardClassCode = {
                        if (!isDashboardClassCodeValidatingDelegate.value && !isDashboardClassJoiningDelegate.value) {
                            // The guard checked just above stops a second validation from starting
                            // while one is running or a join is in progress. Both flags are read
                            // before the launch, so two taps inside the same frame can still both
                            // pass.
                            // The action checks the code with the server and writes the result, the error
                            // and the busy flag back into the states the UI reads.
                            StudentDashboardValidateClassCodeAction(
                                coroutineScope,
                                dashboardClassCodeDelegate,
                                dashboardClassCodeErrorDelegate,
                                isDashboardClassCodeValidatingDelegate,
                                dashboardClassCodeInfoDelegate,
                            )()
                        }
                    },
                    onJoinDashboardClassCode = {
                        // Joins with the typed code; on success the student data goes to onClassJoined
                        // and the feed (classes and posts) is reloaded.
                        StudentDashboardClassJoinAction(
                            coroutineScope,
                            dashboardClassCodeDelegate,
                            onClassJoined,
                            refreshStudentFeed,
                            isDashboardClassJoiningDelegate,
                            dashboardClassCodeErrorDelegate,
                            dashboardClassCodeInfoDelegate,
                        )()
                    },
                    dashboardClassCodeInfo = dashboardClassCodeInfoDelegate.value,
                    onSelectDashboardClassTab = { classId: String, tabId: String ->
                        coroutineScope.launch {
                            // Runs inside a coroutine launched in coroutineScope, passing the
                            // drawer state together with the class-page loading flag, target tab,
                            // target class id and pull-refresh signal holders. That same signal is
                            // read back below as pullRefreshSignal, so a change to it reaches
                            // ShellContent on the next recomposition.
                            openDashboardClassTab(
                                drawerState,
                                tabId,
                                isClassPageActiveTabLoadingDelegate,
                                classPageTargetTabDelegate,
                                classPageTargetClassIdDelegate,
                                classId,
                                classPagePullRefreshSignalDelegate,
                            )
                        }
                    },
                    pullRefreshSignal = classPagePullRefreshSignalDelegate.intValue,
                    onLogout = { showLogoutConfirmDelegate.value = true },
                    onPostChanged = onPostChanged,
                    coroutineScope = coroutineScope,
                    onPostDeleted = onPostDeleted,
                )
            }
            // Copied to a local because MutableState.value cannot be smart-cast, so without this
            // the null check below would not let it be used as a String.
            val liveBannerText = liveBannerTextDelegate.value
            // While the text is null no banner is composed at all.
            if (liveBannerText != null) {
                // Composed after ShellContent, so the Box draws it above the tab content, anchored
                // bottom-center with side and bottom margins. A 999.dp radius is larger than half
                // the height, so the shape clamps to a full pill. Tapping it calls
                // onOpenLiveViewer, the same callback ShellContent receives.
                Surface(
                    onClick = onOpenLiveViewer,
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(start = 16.dp, end = 16.dp, bottom = 14.dp),
                    shape = RoundedCornerShape(999.dp),
                    color = Color(0xFFE5484D),
                    shadowElevation = 6.dp,
                ) {
                    Text(liveBannerText)
                }
            }
            // Only shells that attached the pullToRefresh modifier above draw the indicator, so
            // gesture and indicator stay in step.
            if (shellSupportsPullRefresh) {
                // At rest distanceFraction is 0 and loading is false, so nothing is drawn. A pull
                // halfway to the threshold gives about 0.5 and shows the indicator following the
                // finger. After release it stays only while isLoadingDashboard is true.
                if (isLoadingDashboard || pullToRefreshState.distanceFraction > 0f) {
                    // Drawn last, so it sits above both the content and the live banner.
                    // statusBarsPadding keeps it below the status bar, and its colours come from
                    // dashboardVisuals rather than studentTokens.
                    PullToRefreshDefaults.Indicator(
                        state = pullToRefreshState,
                        isRefreshing = isLoadingDashboard,
                        modifier = Modifier.align(Alignment.TopCenter).statusBarsPadding(),
                        containerColor = dashboardVisuals.panelSurface,
                        color = dashboardVisuals.accent,
                    )
                }
            }
        }
    }
}
