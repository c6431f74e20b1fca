/*
 * Lays out the student dashboard as a Scaffold whose bottom bar and body come from ShellTabContent
 * and StudentShellContent. All state shared across tabs is remembered here and passed down as
 * MutableState, so the tabs write to it directly. LaunchedEffects turn incoming signals into
 * writes on that state. The home feed refresh is a local suspend lambda that falls back to the
 * phone's cache. Overlays are drawn after the Scaffold, each only while its flag is set.
 */
package com.belsavia.smasapp

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.platform.LocalContext
import app.dto.StudentClassCodeInfo
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.ChatSocketEvent
import com.belsavia.smasapp.ui.common.ClassPostSubmissionAttempt
import com.belsavia.smasapp.ui.common.MediaItem
import com.belsavia.smasapp.ui.admin.LogoutCancelButton
import com.belsavia.smasapp.ui.student.shell.ShellTab
import com.belsavia.smasapp.ui.student.state.SlotStatusTracker
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import com.belsavia.smasapp.ui.student.theme.StudentV1Theme
import com.belsavia.smasapp.ui.tools.ToolsPanel
import com.belsavia.smasapp.ui.tools.ToolsState

/**
 * The student dashboard host (Screen.Dashboard): the bottom tab bar and the selected tab's
 * content (StudentShellContent), with the home feed, class-code and class-page state the tabs
 * share. Written from its caller StudentDashboardContent, with the parameters it passes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StudentShell(
    dashboardState: DashboardState,
    studentUsername: String,
    activeInstructorUsername: String?,
    availableInstructors: List<InstructorContextOption>,
    announcementClearCutoff: Int,
    isLoading: Boolean,
    error: String?,
    studentAssessmentsRefreshSignal: Int,
    studentOpenClassId: String?,
    studentOpenClassInitialTab: String?,
    studentOpenClassSignal: Int,
    chatSocketEvent: ChatSocketEvent?,
    chatSocketEventVersion: Int,
    dashboardOpenChatSignal: Int,
    dashboardOpenChatPeerUsername: String?,
    dashboardOpenChatClassId: String?,
    onSelectQuiz: (Quiz, String?) -> Unit,
    onNavigateToLiveLobby: () -> Unit,
    onTodosClick: () -> Unit,
    onNavigateToCalendar: () -> Unit,
    onNavigateToGrades: () -> Unit,
    onNavigateToAnnouncements: () -> Unit,
    onOpenMaterials: () -> Unit,
    onOpenAttendance: () -> Unit,
    onOpenStatistics: () -> Unit,
    onSelectPracticeTab: () -> Unit,
    onSelectProgressTab: () -> Unit,
    onOpenClassList: () -> Unit,
    onHelpClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onRefresh: () -> Unit,
    onSelectInstructor: (String) -> Unit,
    onStudentProfileChanged: (String?, Float, Float, Float) -> Unit,
    onLogout: () -> Unit,
    chatSocketNoticeHandler: () -> Unit,
    onOpenQuizSession: (app.dto.ClassEntity) -> Unit,
    announcementSeenHandler: (Int) -> Unit,
    activeShellTab: ShellTab,
    onActiveShellTabChanged: (ShellTab) -> Unit,
    studentTabStateHolder: SaveableStateHolder,
    studentSharedState: StudentSharedState,
    consumeStudentOpenClassSignal: () -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val tokens = StudentV1Theme.localStudentTokens.current
    val pullToRefreshState = rememberPullToRefreshState()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Built on the application context and remembered once, so one store backs the feed refresh,
    // the offline fallback, the composer and post deletion.
    val studentFeedCache = remember { LocalCacheStore(context.applicationContext) }
    // The same mapping as studentRouteVisuals, rebuilt only when tokens changes.
    val dashboardVisuals = remember(tokens) {
        val colors = tokens.colors
        DashboardVisualSpec(
            colors.textPrimary, colors.textSecondary, colors.textMuted, colors.primary, colors.primarySoft,
            colors.surfaceMuted, colors.border, colors.surface, colors.border, colors.surface, colors.primary,
            colors.primary, colors.onPrimary, androidx.compose.ui.graphics.SolidColor(colors.pageBackground),
        )
    }
    // Remembered once and handed to StudentShellContent, so the tracker lives as long as the shell
    // does rather than being rebuilt with the content.
    val homeAdSlots = remember { SlotStatusTracker() }
    val homeFeedError = remember { mutableStateOf<String?>(null) }
    val homeFeedPosts = remember { mutableStateOf<List<StudentClassPost>>(emptyList()) }
    val dashboardTodoItems = remember { mutableStateOf<List<StudentDashboardTodoItem>>(emptyList()) }
    val enrolledFeedClasses = remember { mutableStateOf<List<StudentClassSummary>>(emptyList()) }
    val isHomeFeedLoading = remember { mutableStateOf(false) }
    val isPostingToFeed = remember { mutableStateOf(false) }
    val isDashboardTodoLoading = remember { mutableStateOf(false) }
    val showStudentInfo = remember { mutableStateOf(false) }
    val unreadChatCount = remember { mutableStateOf(0) }
    val showChat = remember { mutableStateOf(false) }
    // The composer draft is held here, so the home composer and the post editor overlay edit the
    // same draft. The class id starts empty and is passed to the feed refresh; in the offline
    // branch it is reset to a cached class.
    val composerClassId = remember { mutableStateOf("") }
    val composerText = remember { mutableStateOf("") }
    val composerBackground = remember { mutableStateOf("") }
    val composerFontFamily = remember { mutableStateOf("") }
    // A new draft starts at font size 16.
    val composerFontSize = remember { mutableIntStateOf(16) }
    val composerMedia = remember { mutableStateOf<MediaItem?>(null) }
    // When this is set, the editor overlay offers only that class; when it is null, the overlay
    // offers every enrolled class.
    val postEditorFixedClassId = remember { mutableStateOf<String?>(null) }
    val postEditorOpen = remember { mutableStateOf(false) }
    val dashboardClassCode = remember { mutableStateOf("") }
    val dashboardClassCodeInfo = remember { mutableStateOf<StudentClassCodeInfo?>(null) }
    val dashboardClassCodeError = remember { mutableStateOf<String?>(null) }
    val isDashboardClassCodeValidating = remember { mutableStateOf(false) }
    val isDashboardClassJoining = remember { mutableStateOf(false) }
    val classPagePullRefreshSignal = remember { mutableIntStateOf(0) }
    val classPageTargetClassId = remember { mutableStateOf<String?>(null) }
    // The default class page tab. The open-class effect writes "Posts" here whenever a request
    // names no tab.
    val classPageTargetTab = remember { mutableStateOf("Posts") }
    val isClassPageActiveTabLoading = remember { mutableStateOf(false) }
    // The same holder goes to the bottom bar and to the content, so both read one flag.
    val practiceSessionActive = remember { mutableStateOf(false) }
    val showLogoutConfirm = remember { mutableStateOf(false) }
    val liveBannerText = remember { mutableStateOf<String?>(null) }
    // The "Live class now" banner over the tabs (it opens the live lobby), kept up to date.
    LaunchedEffect(Unit) { LiveBannerTextUpdater(this, liveBannerText) }
    val chatOverlayInitialPeerUsername = remember { mutableStateOf<String?>(null) }
    val chatOverlayOpenPeerSignal = remember { mutableIntStateOf(0) }
    val chatOverlayInitialClassId = remember { mutableStateOf<String?>(null) }
    val chatOverlayOpenClassSignal = remember { mutableIntStateOf(0) }
    // A separate store from studentFeedCache, used only by the messages overlay.
    val chatFeedCache = remember { LocalSyncRepository(context.applicationContext) }
    val composerAttempt = remember { mutableStateOf<ClassPostSubmissionAttempt?>(null) }
    // Passed to StudentPostSubmitAction, which can raise it; the dialog's actions clear it.
    val showPostCreatedDialog = remember { mutableStateOf(false) }
    // The composer's Post (the post editor's onSubmit): checks the draft and sends it to the class
    // it names (StudentPostSubmitAction).
    val submitComposerPost = remember {
        // remember has no keys, so the action captures the holders, context and studentSharedState
        // from the first composition only. That works because every holder here is remembered and
        // never replaced. Anything new passed in that can change must be added as a key.
        StudentPostSubmitAction(
            coroutineScope, composerClassId, composerText, homeFeedError, composerMedia, isPostingToFeed,
            composerAttempt, composerBackground, composerFontFamily, composerFontSize, context, studentFeedCache,
            studentSharedState, homeFeedPosts, showPostCreatedDialog,
        )
    }

    // Classes first, then the feed (refreshStudentFeed), for the home feed, the composer and the
    // classes tab.
    val refreshStudentFeed: suspend () -> Unit = {
        isHomeFeedLoading.value = true
        try {
            // This ten-argument call goes to the top-level refreshStudentFeed, not to the
            // zero-argument lambda being defined. The empty lambda argument is a no-op callback.
            refreshStudentFeed(
                coroutineScope, studentSharedState, studentFeedCache, studentUsername, context, enrolledFeedClasses,
                composerClassId, { }, homeFeedError, homeFeedPosts,
            )
        } catch (e: Exception) {
            // The server can't be reached: the classes and posts saved on the phone stand in
            // (StudentHomeFeedRefresh's cache fallback); the error shows only when nothing is saved.
            val cachedClasses = studentFeedCache.getCachedStudentClasses(studentUsername)
            // Classes are read for this student's username, but posts are read without one.
            val cachedPosts = studentFeedCache.getCachedClassPosts()
            // With nothing cached, the exception's message shows if it has text, otherwise the
            // fixed text does. The classes and posts already on screen stay as they were.
            if (cachedClasses.isEmpty() && cachedPosts.isEmpty()) {
                homeFeedError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load class posts."
            } else {
                enrolledFeedClasses.value = cachedClasses
                homeFeedPosts.value = cachedPosts
                // The composer keeps its class if that class is among the cached ones. Otherwise
                // it moves to the first cached class, or to empty when there is none. For example,
                // a draft on class B with cached classes [A, C] switches to A.
                if (composerClassId.value.isBlank() || cachedClasses.none { it.class_id == composerClassId.value }) {
                    composerClassId.value = cachedClasses.firstOrNull()?.class_id ?: ""
                }
                // Set even though cached data is shown, so the feed's error slot carries the
                // offline notice.
                homeFeedError.value = "Offline. Showing saved class posts."
            }
        } finally {
            // Runs on success, after the offline fallback, and also when the cache read in the
            // catch throws, so the spinner never stays on.
            isHomeFeedLoading.value = false
        }
    }
    // Re-runs when the student, the selected instructor or the assessments refresh signal changes.
    // A change during a load cancels that load and starts a new one. A blank username loads
    // nothing.
    LaunchedEffect(studentUsername, activeInstructorUsername, studentAssessmentsRefreshSignal) {
        if (studentUsername.isNotBlank()) refreshStudentFeed()
    }
    // A push or a notice asks for a class page: open it on the Classes tab, then consume the signal.
    LaunchedEffect(studentOpenClassSignal) {
        // A null or whitespace-only id counts as no class.
        val classId = studentOpenClassId?.trim().orEmpty()
        // Signal 0 is the idle value. The signal is consumed only after a class was actually
        // opened, so a request with no id is left unconsumed.
        if (studentOpenClassSignal > 0 && classId.isNotEmpty()) {
            classPageTargetClassId.value = classId
            // A null or blank initial tab falls back to "Posts". For example, a request with
            // initial tab "" opens the class on Posts.
            classPageTargetTab.value = studentOpenClassInitialTab?.takeIf { it.isNotBlank() } ?: "Posts"
            onActiveShellTabChanged(ShellTab.CLASSES)
            consumeStudentOpenClassSignal()
        }
    }

    // A push, a notice or "Message instructor" asks for a chat: open the overlay on that class or peer.
    LaunchedEffect(dashboardOpenChatSignal) {
        if (dashboardOpenChatSignal > 0) {
            val classId = dashboardOpenChatClassId?.trim().orEmpty()
            val peer = dashboardOpenChatPeerUsername?.trim().orEmpty()
            // A class id wins over a peer: with both given, only the class is preset.
            if (classId.isNotEmpty()) {
                chatOverlayInitialClassId.value = classId
                // Each target has its own counter, bumped so that asking twice for the same class
                // or peer still reaches the messages screen as a new request.
                chatOverlayOpenClassSignal.intValue++
            } else if (peer.isNotEmpty()) {
                chatOverlayInitialPeerUsername.value = peer
                chatOverlayOpenPeerSignal.intValue++
            }
            // The overlay opens even when both ids are empty, without a preset target.
            showChat.value = true
        }
    }

    // The content call returns a function of the padding, applied to innerPadding so the body
    // clears the bottom bar. The boolean passed after tokens is true only on the HOME and CLASSES
    // tabs.
    Scaffold(
        bottomBar = {
            ShellTabContent(
                activeShellTab, classPageTargetClassId, classPageTargetTab, onActiveShellTabChanged,
                practiceSessionActive, showChat,
            )
        },
        containerColor = tokens.colors.pageBackground,
    ) { innerPadding ->
        StudentShellContent(
            tokens, activeShellTab == ShellTab.HOME || activeShellTab == ShellTab.CLASSES, pullToRefreshState,
            studentTabStateHolder, studentUsername, activeShellTab, dashboardVisuals, studentSharedState, dashboardState,
            onActiveShellTabChanged, onOpenStatistics, onOpenAttendance, context, onSettingsClick, onNavigateToCalendar,
            onNavigateToLiveLobby, onOpenMaterials, onOpenClassList, onTodosClick, onHelpClick, homeFeedError,
            homeFeedPosts, dashboardTodoItems, isLoading, error, homeAdSlots,
            studentFeedCache, submitComposerPost, showStudentInfo, unreadChatCount, isDashboardTodoLoading, showChat,
            onSelectPracticeTab, enrolledFeedClasses, composerClassId, composerText, composerBackground,
            composerFontFamily, composerFontSize, composerMedia, isHomeFeedLoading, isPostingToFeed, coroutineScope,
            refreshStudentFeed, postEditorFixedClassId, postEditorOpen, availableInstructors, activeInstructorUsername,
            studentAssessmentsRefreshSignal, dashboardClassCode, onSelectInstructor, onSelectQuiz, drawerState,
            dashboardClassCodeInfo, dashboardClassCodeError, isDashboardClassCodeValidating, isDashboardClassJoining,
            classPagePullRefreshSignal, classPageTargetClassId, classPageTargetTab, isClassPageActiveTabLoading,
            { onRefresh() }, practiceSessionActive, showLogoutConfirm, liveBannerText,
            // A post changed on the server (a like): the returned post replaces the shown one.
            { updated ->
                homeFeedPosts.value = homeFeedPosts.value.map { if (it.post_id == updated.post_id) updated else it }
                // The home feed is updated first, then the shared state receives the same updated
                // post.
                studentSharedState.applyPostChange(updated)
            },
            // A post deleted on the server leaves the feed; StudentClassPostDeleteHandler drops it
            // from the shared lists and the cache.
            { deletedPostId ->
                homeFeedPosts.value = homeFeedPosts.value.filterNot { it.post_id == deletedPostId }
                // A new handler is built for each delete and called at once with the post id,
                // after the post has already left homeFeedPosts.
                StudentClassPostDeleteHandler(studentSharedState, coroutineScope, studentFeedCache)(deletedPostId)
            },
        )(innerPadding)
    }
    // The chat overlay exists only while showChat is set; closing it also clears the unread count.
    if (showChat.value) {
        // The unread count is reset through ChatClosedResetAction only when the overlay closes.
        // Completion work runs in the shell's scope via ScopedCompletionRunner.
        StudentMessagesScreen(
            studentUsername, activeInstructorUsername, enrolledFeedClasses.value, chatFeedCache, announcementClearCutoff,
            chatSocketEvent, chatSocketEventVersion, chatOverlayInitialPeerUsername.value, chatOverlayOpenPeerSignal.intValue,
            chatOverlayInitialClassId.value, chatOverlayOpenClassSignal.intValue, ScopedCompletionRunner(coroutineScope),
            ChatClosedResetAction(unreadChatCount, showChat),
        )
    }
    // The post editor, opened from a class page's composer (onOpenPostEditor) for that class.
    if (postEditorOpen.value) {
        // If the fixed id is not among the enrolled classes, for example before they load,
        // fixedClass is null. The editor then gets every enrolled class and false for the fixed
        // flag.
        val fixedClass = postEditorFixedClassId.value?.let { id -> enrolledFeedClasses.value.firstOrNull { it.class_id == id } }
        ThemeSettingsSection(
            fixedClass?.let { listOf(it) } ?: enrolledFeedClasses.value, fixedClass != null, composerClassId.value,
            composerText.value, composerBackground.value, composerFontFamily.value, composerFontSize.intValue,
            composerMedia.value, isPostingToFeed.value, homeFeedError.value, studentUsername,
            dashboardState.studentProfile.fullName, null, dashboardVisuals, SetComposerClassIdAction2(composerClassId),
            ComposerTextUpdater(composerText), ComposerBackgroundChanged(composerBackground),
            ComposerFontFamilySetter(composerFontFamily), ComposerFontSizeSetter(composerFontSize),
            ComposerMediaSetter(composerMedia), submitComposerPost, ClosePostEditorIfIdle(isPostingToFeed, postEditorOpen),
        )
    }
    // A post was accepted: the editor closes and the confirmation shows.
    if (showPostCreatedDialog.value) {
        // Keyed on Unit, this runs once each time the dialog appears, because the effect leaves
        // composition with the dialog.
        LaunchedEffect(Unit) { postEditorOpen.value = false }
        AlertDialog(
            onDismissRequest = HidePostCreatedDialogAction(showPostCreatedDialog),
            title = { Text("Post created") },
            confirmButton = { PostCreatedDialogComposable(showPostCreatedDialog)() },
        )
    }
    // Me -> Log out asks first: Cancel keeps the dashboard, Log out signs the student out (onLogout).
    if (showLogoutConfirm.value) {
        // Dismissing by tapping outside clears the flag just as Cancel does, and does not log out.
        AlertDialog(
            onDismissRequest = { showLogoutConfirm.value = false },
            title = { LogOutMessageContent() },
            confirmButton = { TextButton(onClick = ConfirmLogoutAction(onLogout, showLogoutConfirm)) { LogOutButtonContent2() } },
            dismissButton = { LogoutCancelButton(showLogoutConfirm) },
        )
    }
    // ToolsState.open is global state, so the tools overlay can be opened from outside this screen.
    if (ToolsState.getOpen()) {
        // portal is always "student". ResetToolStateAction is passed as it is, without being
        // called.
        ToolsPanel(portal = "student", onClose = ResetToolStateAction, username = studentUsername)
    }
}
