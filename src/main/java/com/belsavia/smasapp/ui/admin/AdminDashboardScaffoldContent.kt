/*
 * Builds the admin dashboard screen: a Material 3 Scaffold with a top bar, a bottom tab bar and
 * section content, all driven by state handed in from outside. The class holds that state and the
 * callbacks, and its invoke builds shared navigation lambdas that every bar and the content use.
 * openSection changes the selected section and resets student status state, openMessages sets a
 * recipient and then opens Messages, and openDrawer toggles the drawer. A calendar dialog flag
 * local to this composable is passed to the top bar and, when true, shows the class calendar
 * dialog above the Scaffold.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.data.model.AdminQuizListItem
import com.belsavia.smasapp.data.model.AdminSetupChecklistStep
import com.belsavia.smasapp.ui.common.resolveAppAvatarUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both withContract and contract have the type AdminDashboardContract; the bars and the navigation
 * lambdas use withContract, while the content receives both.
 */
internal class AdminDashboardScaffoldContent(
    private val pendingMessageRecipientUsername: MutableState<String?>,
    private val withContract: AdminDashboardContract,
    private val isTabletLayout: Boolean,
    private val selectedSection: MutableState<AdminSection>,
    private val studentActionStatusMessage: MutableState<String?>,
    private val studentActionStatusIsError: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val isTosWorkspaceActive: Boolean,
    private val visibleRetakeBadge: Int,
    private val visibleFeedBadge: Int,
    private val clearedFeedCount: MutableIntState,
    private val unreadFeedCount: Int,
    private val showFeedsDialog: MutableState<Boolean>,
    private val visibleMessageBadge: Int,
    private val clearedMessageCount: MutableIntState,
    private val unreadMessageCount: Int,
    private val showAdminAvatarEditor: MutableState<Boolean>,
    private val clearedRetakeCount: MutableIntState,
    private val showRetakesDialog: MutableState<Boolean>,
    private val contract: AdminDashboardContract,
    private val pendingClassesTab: MutableState<String?>,
    private val pendingClassId: MutableState<String?>,
    private val pendingTaskId: MutableState<String?>,
    private val showOnboardingTour: Boolean,
    private val onChecklistStepClick: (AdminSetupChecklistStep) -> Unit,
    private val checklistDismissedThisSession: MutableState<Boolean>,
    private val isBatchPrint: MutableState<Boolean>,
    private val showPrintOptionsQuizzes: MutableState<List<AdminQuizListItem>?>,
    private val tourStepIndex: MutableState<Int>,
    private val checklistTargetSettingsType: MutableState<AdminSettingsType?>,
    private val setupChecklistSteps: MutableState<List<AdminSetupChecklistStep>?>,
    private val tosWorkspaceReported: MutableState<Boolean>
) {
    // Called as a composable, so it runs again on each recomposition and rebuilds the unremembered
    // lambdas each time.
    @Composable
    operator fun invoke() {
        // The lambdas below capture these locals instead of reading the class properties directly.
        val _withContract = withContract
        val _selectedSection = selectedSection
        val _studentActionStatusMessage = studentActionStatusMessage
        val _studentActionStatusIsError = studentActionStatusIsError
        // Opening any section other than Students clears the student lookup callback and the
        // status message, including when that section is already selected, so a status message
        // does not carry over from the Students screen.
        val openSection: (AdminSection) -> Unit = { section ->
            if (section != AdminSection.Students) {
                _withContract.onRefreshStudentLookup = null
                _studentActionStatusMessage.value = null
                _studentActionStatusIsError.value = false
            }

            _selectedSection.value = if (section == AdminSection.Themes) AdminSection.Settings.apply {
                _withContract.onOpenThemesInSettings?.invoke()
            } else {
                section
            }
        }

        // Stores the recipient first, so the Messages section can read it when it opens; the
        // remember keys are the recipient state and openSection.
        val openMessages: (String) -> Unit = remember(pendingMessageRecipientUsername, openSection) {
            val _openSection = openSection
            val _pendingMessageRecipientUsername = pendingMessageRecipientUsername
            { username: String ->
                _pendingMessageRecipientUsername.value = username
                _openSection.invoke(AdminSection.Messages)
            }
        }

        val _drawer_state = drawerState
        // DrawerState.open and close are suspend functions, so they run in a coroutine on the
        // given scope; each call toggles, opening a closed drawer and closing any other.
        val openDrawer: () -> Unit = {
            scope.launch {
                if (_drawer_state.isClosed) _drawer_state.open() else _drawer_state.close()
            }
        }

        // The bottom bar tabs, created once and kept across recompositions: Overview, Students,
        // Messages and Classes, in that order.
        val tabs = remember {
            listOf(AdminSection.Overview, AdminSection.Students, AdminSection.Messages, AdminSection.Classes)
        }

        val stats = withContract.dashboard

        // A display name or full name counts only if not blank, but the username is used even when
        // blank; with a blank display name and a null full name, the username is shown, and
        // "Admin" is used only when all three are null.
        val adminDisplayName = stats?.admin_display_name?.takeIf { it.isNotBlank() }
            ?: stats?.admin_full_name?.takeIf { it.isNotBlank() }
            ?: stats?.admin_username
            ?: "Admin"

        val adminAvatarUrl = resolveAppAvatarUrl(stats?.admin_avatar_url)

        // Remembered, so the dialog stays open across recompositions; the top bar gets this state,
        // and the dialog's dismiss callback sets it back to false.
        val showCalendarDialog = remember {
            mutableStateOf(false)
        }

        if (showCalendarDialog.value) {
            AdminClassCalendarDialog(
                withContract.ownerAdminUsername,
                withContract.structuredScheduleSettings,
                withContract.onGetCachedEducatorClasses,
                withContract.onReplaceEducatorClasses,
                withContract.calendarHolidays,
                withContract.onRefreshCalendarHolidays,
                withContract.onCreateCalendarHoliday,
                withContract.onDeleteCalendarHoliday,
                withContract.calendarGradebook,
                withContract.isLoadingCalendarGradebook,
                withContract.onRefreshCalendarGradebook,
                isTabletLayout,
                { showCalendarDialog.value = false }
            )
        }

        // A set with only Settings in it, built once and passed to the top bar as showTopBar.
        val showTopBar = remember {
            setOf(AdminSection.Settings)
        }

        // The transparent container lets whatever is drawn behind the Scaffold show through, and
        // the content gets the Scaffold's padding so it stays clear of the bars.
        Scaffold(
            topBar = {
                AdminDashboardTopBar(
                    showTopBar = showTopBar,
                    isTosWorkspaceActive = isTosWorkspaceActive,
                    selectedSection = selectedSection,
                    openDrawer = openDrawer,
                    visibleRetakeBadge = visibleRetakeBadge,
                    visibleFeedBadge = visibleFeedBadge,
                    clearedFeedCount = clearedFeedCount,
                    unreadFeedCount = unreadFeedCount,
                    showFeedsDialog = showFeedsDialog,
                    visibleMessageBadge = visibleMessageBadge,
                    clearedMessageCount = clearedMessageCount,
                    unreadMessageCount = unreadMessageCount,
                    openSection = openSection,
                    withContract = withContract,
                    adminDisplayName = adminDisplayName,
                    adminAvatarUrl = adminAvatarUrl,
                    showAdminAvatarEditor = showAdminAvatarEditor,
                    clearedRetakeCount = clearedRetakeCount,
                    showRetakesDialog = showRetakesDialog,
                    showCalendarDialog = showCalendarDialog
                )
            },
            bottomBar = {
                AdminDashboardBottomBar(
                    isTosWorkspaceActive = isTosWorkspaceActive,
                    tabs = tabs,
                    openDrawer = openDrawer,
                    openSection = openSection,
                    selectedSection = selectedSection
                )
            },
            containerColor = Color.Transparent,
            content = { paddingValues ->
                AdminDashboardContent(isTabletLayout, contract, pendingClassesTab, pendingClassId, pendingTaskId, paddingValues, pendingMessageRecipientUsername, openMessages, visibleRetakeBadge, visibleFeedBadge, visibleMessageBadge, clearedFeedCount, unreadFeedCount, showFeedsDialog, clearedMessageCount, unreadMessageCount, showAdminAvatarEditor, openDrawer, openSection, showOnboardingTour, onChecklistStepClick, checklistDismissedThisSession, selectedSection, isTosWorkspaceActive, withContract, clearedRetakeCount, showRetakesDialog, isBatchPrint, showPrintOptionsQuizzes, tourStepIndex, checklistTargetSettingsType, setupChecklistSteps, tosWorkspaceReported)
            }
        )
    }
}
