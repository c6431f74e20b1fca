/*
 * Composes the admin dashboard: a transparent Scaffold whose top bar, bottom navigation and
 * section content all receive the same caller-owned MutableState holders, plus a class calendar
 * dialog drawn in front of it. Navigation runs through one helper, selectSection, which sets
 * selectedSection and clears the student action status message and error flag, so a status left
 * from one section does not carry into the next; openMessagesFor and both bars reuse it. The only
 * state created here is the sync and calendar dialog flags; everything else lives with the caller
 * and is read or written through the passed holders.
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
import com.belsavia.smasapp.ui.common.AvatarCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun AdminDashboardScreen(
    pendingMessageRecipientUsername: MutableState<String?>,
    contract: AdminDashboardContract,
    isTabletLayout: Boolean,
    selectedSection: MutableState<AdminSection>,
    studentActionStatusMessage: MutableState<String?>,
    studentActionStatusIsError: MutableState<Boolean>,
    scope: CoroutineScope,
    drawerState: DrawerState,
    isTosWorkspaceActive: Boolean,
    isClassWorkspaceActive: Boolean,
    visibleRetakeBadge: Int,
    visibleFeedBadge: Int,
    clearedFeedCount: MutableIntState,
    unreadFeedCount: Int,
    showFeedsDialog: MutableState<Boolean>,
    visibleMessageBadge: Int,
    showAdminAvatarEditor: MutableState<Boolean>,
    clearedRetakeCount: MutableIntState,
    showRetakesDialog: MutableState<Boolean>,
    selectedSectionState: MutableState<AdminSection>,
    openQuizJsonEditor: (AdminQuizListItem) -> Unit,
    pendingClassesTab: MutableState<String?>,
    pendingClassId: MutableState<String?>,
    pendingTaskId: MutableState<String?>,
    showOnboardingTour: Boolean,
    onChecklistStepClick: (AdminSetupChecklistStep) -> Unit,
    checklistDismissedThisSession: MutableState<Boolean>,
    isBatchPrint: MutableState<Boolean>,
    showPrintOptionsQuizzes: MutableState<List<AdminQuizListItem>?>,
    tourStepIndex: MutableState<Int>,
    checklistTargetSettingsType: MutableState<AdminSettingsType?>,
    setupChecklistSteps: MutableState<List<AdminSetupChecklistStep>>,
    tosWorkspaceReported: MutableState<Boolean>,
    classWorkspaceReported: MutableState<Boolean>
) {
    // Writes only selectedSection; selectedSectionState is a separate holder handed to the
    // content, and this helper never touches it.
    val selectSection: (AdminSection) -> Unit = { section ->
        selectedSection.value = section
        studentActionStatusMessage.value = null
        studentActionStatusIsError.value = false
    }
    // Sets the pending recipient before switching to Messages; passing null clears any earlier
    // recipient while still opening the section. Keyed on the holder and selectSection, so the
    // lambda is rebuilt whenever either changes.
    val openMessagesFor = remember(pendingMessageRecipientUsername, selectSection) {
        { username: String? ->
            pendingMessageRecipientUsername.value = username
            selectSection(AdminSection.Messages)
        }
    }
    // DrawerState.open is a suspend function that animates the drawer, so it runs in a coroutine
    // on the given scope; the Job is not kept, and callers return at once.
    val openDrawer: () -> Unit = { scope.launch { drawerState.open() } }
    // Remembered with no keys, so the bottom bar gets the same list instance on every
    // recomposition; Settings is not among these four and reaches the top bar through
    // settingsSections instead.
    val sections = remember {
        listOf(
            AdminSection.Overview,
            AdminSection.Students,
            AdminSection.Messages,
            AdminSection.Classes
        )
    }
    val settingsSections = remember { setOf(AdminSection.Settings) }
    // The dashboard may be null, and every read below uses safe calls so the screen still composes
    // with fallback values.
    val dashboard = contract.dashboard
    // A blank display name with a non-blank full name shows the full name; if both are blank, the
    // username is used as is, with no blank check, and "Admin" appears only when the username is
    // null or the dashboard is missing.
    val adminFullName = dashboard?.admin_display_name
        ?.takeIf { it.isNotBlank() }
        ?: dashboard?.admin_full_name?.takeIf { it.isNotBlank() }
        ?: dashboard?.admin_username
        ?: "Admin"
    val adminAvatarUrl = AvatarCache.resolveAvatarUrl(dashboard?.admin_avatar_url)

    // ---- Dialog visibility state ----
    val showSyncDialog = remember { mutableStateOf(false) }
    // Local to this composable, so the calendar dialog's open flag resets when the dashboard
    // leaves composition.
    val showClassCalendar = remember { mutableStateOf(false) }
    // Composed ahead of the Scaffold only while the flag is true; the dismiss callback, the last
    // argument, clears it. The same holder goes to the top bar as its final argument.
    if (showClassCalendar.value) {
        // Arguments are positional, so their order has to follow AdminClassCalendarDialog's
        // parameter list: owner username, holidays with their refresh, create and delete
        // callbacks, gradebook data, its loading flag and refresh, layout mode, then dismiss.
        AdminClassCalendarDialog(
            contract.ownerAdminUsername,
            contract.calendarHolidays,
            contract.onRefreshCalendarHolidays,
            contract.onCreateCalendarHoliday,
            contract.onDeleteCalendarHoliday,
            contract.calendarGradebook,
            contract.isLoadingCalendarGradebook,
            contract.onRefreshCalendarGradebook,
            isTabletLayout,
            { showClassCalendar.value = false }
        )
    }

    // The settings-group sync dialog waits for showSyncDialogContent and the contract's settings-group
    // members (settingsGroups, adminAccounts, isSyncBusy ...), which the tree lacks; nothing opens it yet.
//-     // ---- Render dialog ----
//-     if (showSyncDialog.value) {
//-         // Rendered before the Scaffold and only while the flag is true; dismissing resets it.
//-         showSyncDialogContent(
//-             ownerAdminUsername = contract.ownerAdminUsername,
//-             settingsGroups = contract.settingsGroups,
//-             onCopySettingsGroup = contract.onCopySettingsGroup,
//-             onCopySettingsGroupToAdmin = contract.onCopySettingsGroupToAdmin,
//-             adminAccounts = contract.adminAccounts,
//-             onRefreshAdminAccounts = contract.onRefreshAdminAccounts,
//-             onSyncSettings = contract.onSyncSettings,
//-             onSelectSettingsGroup = contract.onSelectSettingsGroup,
//-             syncState = contract.syncState,
//-             isSyncBusy = contract.isSyncBusy,
//-             onResolveSyncConflict = contract.onResolveSyncConflict,
//-             isTabletLayout = isTabletLayout,
//-             onDismiss = { showSyncDialog.value = false }
//-         )
//-     }

    Scaffold(
        topBar = {
            AdminDashboardTopBar(
                settingsSections,
                isTosWorkspaceActive,
                isClassWorkspaceActive,
                selectedSection,
                openDrawer,
                visibleRetakeBadge,
                visibleFeedBadge,
                clearedFeedCount,
                unreadFeedCount,
                showFeedsDialog,
                visibleMessageBadge,
                selectSection,
                contract,
                adminFullName,
                adminAvatarUrl,
                showAdminAvatarEditor,
                clearedRetakeCount,
                showRetakesDialog,
                showSyncDialog,
                showClassCalendar
            )
        },
        // Hidden in the TOS and class workspaces, which take the whole screen.
        bottomBar = AdminBottomNavBar(
            isTosWorkspaceActive || isClassWorkspaceActive,
            sections,
            openDrawer,
            selectSection,
            selectedSection
        ),
        containerColor = Color.Transparent
    ) { paddingValues ->
        AdminDashboardContent(
            paddingValues,
            selectedSectionState,
            isTabletLayout,
            contract,
            openQuizJsonEditor,
            pendingClassesTab,
            pendingClassId,
            pendingTaskId,
            pendingMessageRecipientUsername,
            openMessagesFor,
            visibleRetakeBadge,
            visibleFeedBadge,
            visibleMessageBadge,
            clearedFeedCount,
            unreadFeedCount,
            showFeedsDialog,
            showAdminAvatarEditor,
            openDrawer,
            selectSection,
            showOnboardingTour,
            onChecklistStepClick,
            checklistDismissedThisSession,
            selectedSection,
            isTosWorkspaceActive,
            clearedRetakeCount,
            showRetakesDialog,
            isBatchPrint,
            showPrintOptionsQuizzes,
            tourStepIndex,
            checklistTargetSettingsType,
            setupChecklistSteps,
            tosWorkspaceReported,
            classWorkspaceReported
        )
    }
}
