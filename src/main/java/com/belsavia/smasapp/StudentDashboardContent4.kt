/*
 * Composable body of the student dashboard shell. It lays out a Scaffold whose bottom bar and
 * content are built from the tab and dashboard values it holds, then composes up to three overlays
 * after it: chat, post editor and tools panel. Most inputs are handed down unchanged, and the
 * MutableState holders are shared with the caller, so a child that writes one changes what this
 * function reads on its next recomposition. A slot tracker and a slot view cache are remembered
 * here and shared with the content.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.dto.DefaultsHolder
import app.dto.StudentClassSummary
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.common.ItemStore
import com.belsavia.smasapp.ui.common.MediaItem
import com.belsavia.smasapp.ui.student.shell.ShellTab
import com.belsavia.smasapp.ui.student.state.SlotStatusTracker
import com.belsavia.smasapp.ui.student.state.StudentState
import com.belsavia.smasapp.ui.student.theme.StudentV1Theme
import com.belsavia.smasapp.ui.tools.ToolsPanel
import com.belsavia.smasapp.ui.tools.ToolsState
import kotlinx.coroutines.CoroutineScope

/**
 * Plain constructor values are fixed for the life of an instance, so the caller must build a new
 * instance to pass new ones; only the State holders can change what an existing instance shows.
 */
private class StudentDashboardContent4(
    private val selectedTab: ShellTab,
    private val username: String,
    private val activeInstructorUsername: String?,
    private val studentFeedCache: LocalCacheStore,
    private val clearedAnnouncementId: Int,
    private val chatSocketEvent: DefaultsHolder,
    private val chatSocketEventVersion: Int,
    private val state: DashboardState,
    private val dashboardVisuals: ScheduleVisuals,
    private val composerClassId: MutableState<String?>,
    private val composerText: MutableState<String>,
    private val composerBackground: MutableState<String>,
    private val composerFontFamily: MutableState<String>,
    private val composerFontSize: MutableIntState,
    private val submitComposerPost: () -> Unit,
    private val postEditorOpen: MutableState<Boolean>,
    private val classPageTargetClassId: MutableState<String?>,
    private val classPageTargetTab: MutableState<String?>,
    private val onSelectTab: (ShellTab) -> Unit,
    private val showChat: MutableState<Boolean>,
    private val pullToRefreshState: PullToRefreshState,
    private val shellTabStateHolder: SaveableStateHolder,
    private val  shared: StudentState,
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
    private val homeFeedError: MutableState<String?>,
    private val homeFeedPosts: StudentState,
    private val dashboardTodoItems: StudentState,
    private val platformAnnouncements: ItemStore,
    private val isLoadingDashboard: Boolean,
    private val dashboardLoadError: String?,
    private val showStudentInfo: MutableState<Boolean>,
    private val unreadChatCount: MutableState<Int>,
    private val isDashboardTodoLoading: MutableState<Boolean>,
    private val onOpenPractice: () -> Unit,
    private val enrolledFeedClasses: StudentState,
    private val composerMedia: MutableState<MediaItem?>,
    private val isHomeFeedLoading: MutableState<Boolean>,
    private val isPostingToFeed: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val refreshStudentFeed: suspend () -> Unit,
    private val postEditorFixedClassId: MutableState<String?>,
    private val instructorOptions: List<InstructorContextOption?>,
    private val assessmentRefreshSignal: Int,
    private val dashboardClassCode: MutableState<String?>,
    private val onSelectInstructor: (String?) -> Unit,
    private val onTakeQuiz: (String?, String?) -> Unit,
    private val drawerState: DrawerState,
    private val dashboardClassCodeInfo: MutableState<String?>,
    private val dashboardClassCodeError: MutableState<String?>,
    private val isDashboardClassCodeValidating: MutableState<Boolean>,
    private val isDashboardClassJoining: MutableState<Boolean>,
    private val classPagePullRefreshSignal: MutableIntState,
    private val isClassPageActiveTabLoading: MutableState<Boolean>,
    private val onClassJoined: (selected: StudentClassSummary?) -> Unit,
    private val showLogoutConfirm: MutableState<Boolean>,
    private val liveBannerText: MutableState<String?>,
    private val chatOverlayInitialPeerUsername: MutableState<String?>,
    private val chatOverlayOpenPeerSignal: MutableIntState,
    private val chatOverlayInitialClassId: MutableState<String?>,
    private val chatOverlayOpenClassSignal: MutableIntState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // HOME and CLASSES give true here and every other tab gives false; the flag is passed only
        // to the shell content.
        val isHomeOrClasses = selectedTab == ShellTab.HOME || selectedTab == ShellTab.CLASSES
        // Bottom bar visibility starts hidden, and the same holder goes to both the bar and the
        // content. Plain remember keeps it across recompositions but not across configuration
        // changes, unlike rememberSaveable.
        val showBottomBar = remember { mutableStateOf(false) }
        // Remembered without keys, so one tracker lives as long as this call stays in the
        // composition and is shared with the shell content.
        val slotStatusTracker = remember { SlotStatusTracker() }
        val slotViewCache = remember { SlotViewCache() }
        // The remembered cache is the effect key, so the effect starts once when this call enters
        // the composition and its dispose result runs when it leaves; it restarts only if the key
        // changes.
        DisposableEffect(slotViewCache, HomeAdDisposableEffect(slotViewCache))
        
        // Scaffold's content slot takes PaddingValues, so StudentShellContent must be a composable
        // of that type. It is rebuilt each recomposition with the current arguments, and the theme
        // tokens come from the CompositionLocal in scope here.
        Scaffold(
            bottomBar = ShellTabContent(selectedTab, classPageTargetClassId, classPageTargetTab, onSelectTab, showBottomBar, showChat),
            containerColor = StudentV1Theme.localStudentTokens.current.colors.background,
            content = StudentShellContent(StudentV1Theme.localStudentTokens.current, isHomeOrClasses, pullToRefreshState, shellTabStateHolder, username, selectedTab, dashboardVisuals, shared, state, onSelectTab, onOpenStatistics, onOpenAttendance, context, onOpenSettings, onOpenCalendar, onOpenLiveViewer, onOpenMaterials, onOpenClassmates, onOpenTodo, onOpenHelp, homeFeedError, homeFeedPosts, dashboardTodoItems, platformAnnouncements, isLoadingDashboard, dashboardLoadError, slotStatusTracker, slotViewCache, studentFeedCache, submitComposerPost, showStudentInfo, unreadChatCount, isDashboardTodoLoading, showChat, onOpenPractice, enrolledFeedClasses, composerClassId, composerText, composerBackground, composerFontFamily, composerFontSize, composerMedia, isHomeFeedLoading, isPostingToFeed, coroutineScope, refreshStudentFeed, postEditorFixedClassId, postEditorOpen, instructorOptions, activeInstructorUsername, assessmentRefreshSignal, dashboardClassCode, onSelectInstructor, onTakeQuiz, drawerState, dashboardClassCodeInfo, dashboardClassCodeError, isDashboardClassCodeValidating, isDashboardClassJoining, classPagePullRefreshSignal, classPageTargetClassId, classPageTargetTab, isClassPageActiveTabLoading, onClassJoined, showBottomBar, showLogoutConfirm, liveBannerText),
        )
        // The messages screen is composed only while this check is true; when it turns false the
        // screen leaves the composition and any state it remembered is dropped.
        if (unwrapFlag(showChat)) {
            // The initial peer, class and both signal counters are read here as plain values, so a
            // change to any of them recomposes this function and hands the screen fresh arguments.
            StudentMessagesScreen(username, activeInstructorUsername, enrolledFeedClasses.homeClasses, studentFeedCache, clearedAnnouncementId, chatSocketEvent, chatSocketEventVersion, chatOverlayInitialPeerUsername.value, chatOverlayOpenPeerSignal.intValue, chatOverlayInitialClassId.value, chatOverlayOpenClassSignal.intValue, ScopedCompletionRunner(coroutineScope), ChatClosedResetAction(unreadChatCount, showChat))
        }
        // Reading postEditorOpen.value inside composition ties the editor's presence to that
        // state: setting it to false removes the editor on the next recomposition.
        if (postEditorOpen.value) {
            // Read once into a local so the lookup and the later null checks see the same id.
            val fixedClassId = postEditorFixedClassId.value
            // An id with no matching home class gives null. For example, id "c9" against classes
            // c1 and c2 gives null, so the editor falls back to the full list with the fixed flag
            // false.
            val fixedClass = fixedClassId?.let { id -> enrolledFeedClasses.homeClasses.firstOrNull { it.classId == id } }
            // With a matched class the editor gets a one-item list and true; otherwise it gets
            // every home class and false. Each setter wrapper is built around the one state holder
            // it names. Closing goes through ClosePostEditorIfIdle, which receives both the
            // posting flag and the open state.
            ThemeSettingsSection(fixedClass?.let { listOf(it) } ?: enrolledFeedClasses.homeClasses, fixedClass != null, composerClassId.value, composerText.value, composerBackground.value, composerFontFamily.value, composerFontSize.intValue, composerMedia.value, isPostingToFeed.value, homeFeedError.value, username, state.studentProfile.display_name, state.studentProfile.school_name, dashboardVisuals, SetComposerClassIdAction2(composerClassId), ComposerTextUpdater(composerText), ComposerBackgroundChanged(composerBackground), ComposerFontFamilySetter(composerFontFamily), ComposerFontSizeSetter(composerFontSize), ComposerMediaSetter(composerMedia), submitComposerPost, ClosePostEditorIfIdle(isPostingToFeed, postEditorOpen))
        }
        // The tools condition depends only on the global ToolsState.open, not on any constructor
        // value, so it is checked the same way on every tab.
        if (ToolsState.open) {
            // The portal is fixed to "student", and closing is handled by the shared
            // ResetToolStateAction object.
            ToolsPanel(portal = "student", onClose = ResetToolStateAction, username = username)
        }
    }
}
