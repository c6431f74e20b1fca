/*
 * Renders the admin dashboard's main content area by placing AdminDashboardBody inside a
 * full-screen box painted with the shell background. The caller owns every piece of mutable UI
 * state. This function reads each state's current value for the body and turns writes back into
 * small callbacks, so the body never holds the state objects itself. Pending class tab, class,
 * task and message recipient values flow down as one-shot targets that the body clears to null
 * after use. Opening the retakes, feeds or messages view first copies the current count into the
 * matching cleared counter.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belsavia.smasapp.data.model.AdminQuizListItem
import com.belsavia.smasapp.data.model.AdminSetupChecklistStep

/**
 * Because this composable reads .value on the states it is given, a write made by any callback
 * below, such as setting pendingClassIdState to null, recomposes it and passes the new value down.
 * The retake count is read from withContract, while the body itself is given contract.
 */
@Composable
internal fun AdminDashboardSectionContent(
    padding: PaddingValues,
    isTabletLayout: Boolean,
    contract: AdminDashboardContract,
    pendingClassesTabState: MutableState<String?>,
    pendingClassIdState: MutableState<String?>,
    pendingTaskIdState: MutableState<String?>,
    pendingMessageRecipientUsernameState: MutableState<String?>,
    onMessageStudent: (String) -> Unit,
    visibleRetakeBadge: Int,
    visibleFeedBadge: Int,
    visibleMessageBadge: Int,
    clearedFeedCount: MutableIntState,
    unreadFeedCount: Int,
    showFeedsDialogState: MutableState<Boolean>,
    clearedMessageCount: MutableIntState,
    unreadMessageCount: Int,
    showAdminAvatarEditorState: MutableState<Boolean>,
    handleToggleDrawer: () -> Unit,
    handleSelectSection: (AdminSection) -> Unit,
    showOnboardingTour: Boolean,
    onChecklistStepClick: (AdminSetupChecklistStep) -> Unit,
    checklistDismissedThisSession: MutableState<Boolean>,
    selectedSectionState: MutableState<AdminSection>,
    isTosWorkspaceActive: Boolean,
    withContract: AdminDashboardContract,
    clearedRetakeCount: MutableIntState,
    showRetakesDialogState: MutableState<Boolean>,
    isBatchPrintState: MutableState<Boolean>,
    showPrintOptionsQuizzesState: MutableState<List<AdminQuizListItem>?>,
    tourStepIndexState: MutableState<Int>,
    checklistTargetSettingsTypeState: MutableState<AdminSettingsType?>,
    setupChecklistStepsState: MutableState<List<AdminSetupChecklistStep>?>,
    tosWorkspaceReportedState: MutableState<Boolean>,
) {
    // Padding is applied to the body rather than the box, so the background still covers the
    // padded area, including the space under the system bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(adminShellBackground()),
        contentAlignment = Alignment.TopStart,
    ) {
        // consumeWindowInsets after padding marks the scaffold padding as already applied, so
        // nested inset-aware layouts do not add it again. The two print callbacks differ only in
        // the batch flag: a single quiz becomes a one-element list with isBatchPrintState false,
        // while an answer-key request passes the whole list with it true. Messages opens no
        // dialog; it copies the unread count and switches section through handleSelectSection.
        // Checklist navigation clears the target settings type before selecting Settings. The TOS
        // flag goes down as given, but changes come back into the separate
        // tosWorkspaceReportedState.
        AdminDashboardBody(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .consumeWindowInsets(padding),
            selectedSection = selectedSectionState.value,
            isTabletLayout = isTabletLayout,
            contract = contract,
            pendingClassesTab = pendingClassesTabState.value,
            onPendingClassesTabChange = { pendingClassesTabState.value = it },
            onClearPendingClassesTab = { pendingClassesTabState.value = null },
            pendingClassId = pendingClassIdState.value,
            onPendingClassIdChange = { pendingClassIdState.value = it },
            onClearPendingClassId = { pendingClassIdState.value = null },
            pendingTaskId = pendingTaskIdState.value,
            onClearPendingTaskId = { pendingTaskIdState.value = null },
            pendingMessageRecipientUsername = pendingMessageRecipientUsernameState.value,
            onClearPendingMessageRecipient = { pendingMessageRecipientUsernameState.value = null },
            onMessageStudent = onMessageStudent,
            visibleRetakeBadge = visibleRetakeBadge,
            visibleFeedBadge = visibleFeedBadge,
            visibleMessageBadge = visibleMessageBadge,
            onOpenRetakesDialog = {
                clearedRetakeCount.intValue = withContract.retakeRequests.size
                showRetakesDialogState.value = true
            },
            onOpenFeedsDialog = {
                clearedFeedCount.intValue = unreadFeedCount
                showFeedsDialogState.value = true
            },
            onOpenMessagesDialog = {
                clearedMessageCount.intValue = unreadMessageCount
                handleSelectSection(AdminSection.Messages)
            },
            onOpenAdminAvatarEditor = { showAdminAvatarEditorState.value = true },
            onToggleDrawer = handleToggleDrawer,
            onSelectSection = handleSelectSection,
            onOpenPrintOptionsSingle = { quiz: AdminQuizListItem ->
                isBatchPrintState.value = false
                showPrintOptionsQuizzesState.value = listOf(quiz)
            },
            onSelectPrintAnswerKey = { quizzes: List<AdminQuizListItem> ->
                isBatchPrintState.value = true
                showPrintOptionsQuizzesState.value = quizzes
            },
            // While the onboarding tour is on its second step, point the checklist at class management.
            setupChecklistTargetSettings = if (showOnboardingTour && tourStepIndexState.value == 1)
                AdminSettingsType.ManageClasses
            else
                checklistTargetSettingsTypeState.value,
            setupChecklistSteps = setupChecklistStepsState.value,
            setupChecklistDismissed = checklistDismissedThisSession.value,
            onDismissSetupChecklist = { checklistDismissedThisSession.value = true },
            onInstructorChecklistAction = onChecklistStepClick,
            onChecklistStepNavigate = {
                checklistTargetSettingsTypeState.value = null
                selectedSectionState.value = AdminSection.Settings
            },
            isTosWorkspaceActive = isTosWorkspaceActive,
            onTosWorkspaceActiveChanged = { active: Boolean -> tosWorkspaceReportedState.value = active },
        )
    }
}
