/*
 * Adapts a fixed set of admin dashboard inputs into a composable that takes PaddingValues, which
 * is the shape of the Material3 Scaffold content slot. Each call draws a full-size transparent
 * Surface. It then forwards the padding and every constructor argument, under the same names, to
 * AdminDashboardContent. The MutableState and MutableIntState arguments are the caller's own
 * holders, so any write made downstream is seen by whoever created them. The plain Boolean, Int
 * and lambda arguments are fixed when the object is built, so showing a new value needs a new
 * instance.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Holds no logic of its own, and the parameter order here need not match the call below because
 * the forwarding uses named arguments. Both selectedSectionState and selectedSection, and both
 * contract and thisWith, are passed through separately, exactly as given.
 */
internal class AdminScreenScaffoldContent(
    private val selectedSectionState: MutableState<AdminSection>,
    private val isTabletLayout: Boolean,
    private val contract: AdminDashboardContract,
    private val openQuizJsonEditor: (QuizEditorContext) -> Unit,
    private val pendingClassesTab: MutableState<ClassesTab?>,
    private val pendingClassId: MutableState<String?>,
    private val pendingTaskId: MutableState<Int?>,
    private val pendingMessageRecipientUsername: MutableState<String?>,
    private val onMessageStudent: ((Int) -> Unit)?,
    private val visibleRetakeBadge: Int,
    private val visibleFeedBadge: Int,
    private val visibleMessageBadge: Int,
    private val clearedFeedCount: MutableIntState,
    private val unreadFeedCount: Int,
    private val showFeedsDialog: MutableState<Boolean>,
    private val showAdminAvatarEditor: MutableState<Boolean>,
    private val handleToggleDrawer: () -> Unit,
    private val handleSelectSection: (AdminSection) -> Unit,
    private val thisWith: AdminDashboardContract,
    private val showOnboardingTour: Boolean,
    private val onChecklistStepClick: (AdminTourStep) -> Unit,
    private val checklistDismissedThisSession: MutableState<Boolean>,
    private val selectedSection: MutableState<AdminSection>,
    private val isTosWorkspaceActive: Boolean,
    private val clearedRetakeCount: MutableIntState,
    private val showRetakesDialog: MutableState<Boolean>,
    private val isBatchPrint: MutableState<Boolean>,
    private val showPrintOptionsQuizzes: MutableState<Boolean>,
    private val tourStepIndex: MutableState<Int>,
    private val checklistTargetSettingsType: MutableState<SettingsEntityType?>,
    private val setupChecklistSteps: MutableState<List<SetupChecklistStep>>,
    private val tosWorkspaceReported: MutableState<Boolean>,
    private val classWorkspaceReported: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    // The override is marked @Composable, so invoking the object inside a composition works like
    // calling a composable lambda.
    @Composable
    override operator fun invoke(padding: PaddingValues) {
        // The transparent color means the surface paints no background of its own, and fillMaxSize
        // makes it take all the space the slot offers.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Transparent,
        ) {
            // The padding is passed down rather than applied here, so the Surface spans the whole
            // slot and the inner content decides how to use the insets.
            AdminDashboardContent(
                padding = padding,
                selectedSectionState = selectedSectionState,
                isTabletLayout = isTabletLayout,
                contract = contract,
                openQuizJsonEditor = openQuizJsonEditor,
                pendingClassesTab = pendingClassesTab,
                pendingClassId = pendingClassId,
                pendingTaskId = pendingTaskId,
                pendingMessageRecipientUsername = pendingMessageRecipientUsername,
                onMessageStudent = onMessageStudent,
                visibleRetakeBadge = visibleRetakeBadge,
                visibleFeedBadge = visibleFeedBadge,
                visibleMessageBadge = visibleMessageBadge,
                clearedFeedCount = clearedFeedCount,
                unreadFeedCount = unreadFeedCount,
                showFeedsDialog = showFeedsDialog,
                showAdminAvatarEditor = showAdminAvatarEditor,
                handleToggleDrawer = handleToggleDrawer,
                handleSelectSection = handleSelectSection,
                thisWith = thisWith,
                showOnboardingTour = showOnboardingTour,
                onChecklistStepClick = onChecklistStepClick,
                checklistDismissedThisSession = checklistDismissedThisSession,
                selectedSection = selectedSection,
                isTosWorkspaceActive = isTosWorkspaceActive,
                clearedRetakeCount = clearedRetakeCount,
                showRetakesDialog = showRetakesDialog,
                isBatchPrint = isBatchPrint,
                showPrintOptionsQuizzes = showPrintOptionsQuizzes,
                tourStepIndex = tourStepIndex,
                checklistTargetSettingsType = checklistTargetSettingsType,
                setupChecklistSteps = setupChecklistSteps,
                tosWorkspaceReported = tosWorkspaceReported,
                classWorkspaceReported = classWorkspaceReported,
            )
        }
    }
}
