/*
 * Lays out the admin dashboard's current section as a single LazyColumn inside a PullToRefreshBox,
 * padded by the scaffold. State the host owns arrives as MutableState holders; this function reads
 * their values for the list and wraps every write in a callback, so the items never touch the
 * holders directly. State that only this body needs is remembered here, above the items: list
 * positions, the TOS scroll memory, a refresh counter and a loading flag. It therefore survives
 * items leaving and re-entering composition.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.data.model.AdminQuizListItem
import com.belsavia.smasapp.data.model.AdminSetupChecklistStep

/**
 * The admin dashboard's body inside the scaffold (its content lambda, AdminScreenScaffoldContent
 * in the decompile): the selected section as one lazy list under pull-to-refresh, inset by the
 * scaffold's padding. Hoisted state is turned into the value-and-callback pairs
 * adminDashboardBodyItems takes (as AdminDashboardSectionContent does).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AdminDashboardContent(
    padding: PaddingValues,
    selectedSectionState: MutableState<AdminSection>,
    isTabletLayout: Boolean,
    contract: AdminDashboardContract,
    openQuizJsonEditor: (AdminQuizListItem) -> Unit,
    pendingClassesTab: MutableState<String?>,
    pendingClassId: MutableState<String?>,
    pendingTaskId: MutableState<String?>,
    pendingMessageRecipientUsername: MutableState<String?>,
    onMessageStudent: (String?) -> Unit,
    visibleRetakeBadge: Int,
    visibleFeedBadge: Int,
    visibleMessageBadge: Int,
    clearedFeedCount: MutableIntState,
    unreadFeedCount: Int,
    showFeedsDialog: MutableState<Boolean>,
    showAdminAvatarEditor: MutableState<Boolean>,
    handleToggleDrawer: () -> Unit,
    handleSelectSection: (AdminSection) -> Unit,
    showOnboardingTour: Boolean,
    onChecklistStepClick: (AdminSetupChecklistStep) -> Unit,
    checklistDismissedThisSession: MutableState<Boolean>,
    selectedSection: MutableState<AdminSection>,
    isTosWorkspaceActive: Boolean,
    clearedRetakeCount: MutableIntState,
    showRetakesDialog: MutableState<Boolean>,
    isBatchPrint: MutableState<Boolean>,
    showPrintOptionsQuizzes: MutableState<List<AdminQuizListItem>?>,
    tourStepIndex: MutableState<Int>,
    checklistTargetSettingsType: MutableState<AdminSettingsType?>,
    setupChecklistSteps: MutableState<List<AdminSetupChecklistStep>>,
    tosWorkspaceReported: MutableState<Boolean>,
    classWorkspaceReported: MutableState<Boolean>,
) {
    val pullToRefreshState = rememberPullToRefreshState()
    // Remembered at this level rather than inside the classes items, so the classes list keeps its
    // scroll position while the section's items are recomposed or removed.
    val sharedClassesListState = rememberLazyListState()
    // This and tosKeepacsLoading are passed on as the holders themselves, not their values, so the
    // TOS items can both read and change them.
    val tosManageRefreshSignal = remember { mutableStateOf(0) }
    val tosKeepacsLoading = remember { mutableStateOf(false) }
    // The TOS section's place in the list: a detail, wizard, preview or compliance view opens at the
    // top, and back to the TOS list returns where it was (TosSectionChangeHandler).
    val adminSectionListState = rememberLazyListState()
    val tosScrollMemory = remember { ListScrollState() }
    // The scope is tied to this composable and handed to TosSectionChangeHandler, so any coroutine
    // launched in it is cancelled when this content leaves composition.
    val tosScrollScope = rememberCoroutineScope()
    // The spinner follows contract.isLoading, not the gesture alone, so it shows for any load the
    // contract reports and hides when loading ends. The padding goes on the box, so the indicator
    // and the list both sit inside the scaffold's insets.
    PullToRefreshBox(
        isRefreshing = contract.isLoading,
        onRefresh = contract.onRefresh,
        modifier = Modifier.fillMaxSize().padding(padding),
        state = pullToRefreshState,
    ) {
        // The list's state is adminSectionListState, the same one given to
        // TosSectionChangeHandler, so that handler works on this very list when the TOS
        // destination changes.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = adminSectionListState) {
            // Pending values are one-shot requests. A navigate callback stores an id or tab, the
            // items receive the value, and the matching consume callback sets it back to null, so
            // the request is not replayed on the next recomposition. Opening retakes records the
            // current request count as cleared (three requests give clearedRetakeCount 3) and then
            // shows the dialog; feeds do the same with unreadFeedCount. For the forced Settings
            // subscreen the tour wins; otherwise the checklist's target is used, which may be
            // null.
            adminDashboardBodyItems(
                viewModel = contract,
                selectedSection = selectedSection.value,
                onSectionSelected = handleSelectSection,
                isTabletLayout = isTabletLayout,
                retakeRequestBadgeCount = visibleRetakeBadge,
                pendingFeedsCount = visibleFeedBadge,
                messageUnreadCount = visibleMessageBadge,
                onOpenSidebar = handleToggleDrawer,
                onRetakesActivitySeen = {
                    clearedRetakeCount.intValue = contract.retakeRequests.size
                    showRetakesDialog.value = true
                },
                onFeedsActivitySeen = {
                    clearedFeedCount.intValue = unreadFeedCount
                    showFeedsDialog.value = true
                },
                onMessagesActivitySeen = { handleSelectSection(AdminSection.Messages) },
                onEditAdminAvatar = { showAdminAvatarEditor.value = true },
                onNavigateToClassesTab = { pendingClassesTab.value = it },
                onNavigateToClass = { pendingClassId.value = it },
                pullToRefreshState = pullToRefreshState,
                setupChecklistSteps = setupChecklistSteps.value,
                setupChecklistDismissed = checklistDismissedThisSession.value,
                onSetupChecklistStepClick = onChecklistStepClick,
                onSetupChecklistDismiss = { checklistDismissedThisSession.value = true },
                pendingMessageRecipientUsername = pendingMessageRecipientUsername.value,
                onConsumePendingMessageRecipient = { pendingMessageRecipientUsername.value = null },
                onMessageStudentFromRoster = onMessageStudent,
                uiState = contract,
                sharedClassesListState = sharedClassesListState,
                onOpenQuizPdf = { quiz ->
                    isBatchPrint.value = false
                    showPrintOptionsQuizzes.value = listOf(quiz)
                },
                pendingClassesTab = pendingClassesTab.value,
                onConsumePendingClassesTab = { pendingClassesTab.value = null },
                pendingClassId = pendingClassId.value,
                onConsumePendingClassId = { pendingClassId.value = null },
                pendingOpenTaskId = pendingTaskId.value,
                onConsumePendingOpenTaskId = { pendingTaskId.value = null },
                onOpenMergedQuizzesPdf = PrintSelectedQuizzes(contract, isBatchPrint, showPrintOptionsQuizzes),
                onNavigateToManageClasses = {
                    checklistTargetSettingsType.value = AdminSettingsType.ManageClasses
                    selectedSectionState.value = AdminSection.Settings
                },
                onTosWorkspaceModeChange = { active -> tosWorkspaceReported.value = active },
                onTosDestinationChanged = TosSectionChangeHandler(tosScrollMemory, adminSectionListState, tosScrollScope),
                tosManageRefreshSignal = tosManageRefreshSignal,
                tosKeepacsLoading = tosKeepacsLoading,
                // While the onboarding tour is on its second step, Settings opens on class management.
                tourForcedSettingsSubscreen = if (showOnboardingTour && tourStepIndex.value == 1)
                    AdminSettingsType.ManageClasses
                else
                    checklistTargetSettingsType.value,
            )
        }
    }
}
