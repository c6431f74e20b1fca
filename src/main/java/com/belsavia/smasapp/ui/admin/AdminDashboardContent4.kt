/*
 * Stores the full argument set of AdminScreenComposables.AdminDashboardContent so the dashboard
 * can later be drawn as a no-argument composable. The constructor keeps each value unchanged, and
 * invoke replays them by name, followed by the composer and the stored change and default masks.
 * Nothing is computed or checked here. A new dashboard parameter needs both a field here and an
 * entry in the forwarding call, or the value never reaches the dashboard.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.dto.AdminSetupChecklistStep

/**
 * The Picker1 and Picker2 callbacks, the pending ids and the badge counts pass through untouched.
 * changed through changed3 are the four change masks and default and default1 the two default
 * masks that end the dashboard call.
 */
class AdminDashboardContent4(
    val modifier: Modifier,
    val selectedSectionState: State<*>,
    val isTabletLayout: Boolean,
    val contract: AdminDashboardContract,
    val openQuizJsonEditor: Picker1,
    val pendingClassesTab: String?,
    val onRequestClassesTab: Picker1,
    val onConsumePendingClassesTab: () -> Unit,
    val pendingClassId: String?,
    val onRequestClassId: Picker1,
    val onConsumePendingClassId: () -> Unit,
    val pendingTaskId: String?,
    val onConsumePendingTaskId: () -> Unit,
    val pendingMessageRecipientUsername: String?,
    val onConsumePendingMessageRecipient: () -> Unit,
    val onMessageStudent: Picker1,
    val retakeBadgeCount: Int,
    val feedBadgeCount: Int,
    val messageBadgeCount: Int,
    val onRetakesViewed: () -> Unit,
    val onFeedsViewed: () -> Unit,
    val onMessagesViewed: () -> Unit,
    val onEditAdminAvatar: () -> Unit,
    val onOpenNavigation: () -> Unit,
    val onSelectSection: Picker1,
    val onExportQuizPdf: Picker1,
    val onExportOfflineHtml: Picker1,
    val onImportOfflineResults: Picker1,
    val onDeleteQuizWithResults: Picker2,
    val onExportMergedQuizzesPdf: Picker1,
    val tourForcedSettingsType: AdminSettingsType?,
    val setupChecklistSteps: List<AdminSetupChecklistStep>,
    val checklistDismissed: Boolean,
    val onChecklistStepClick: Picker1,
    val onDismissChecklist: () -> Unit,
    val onNavigateToManageClasses: () -> Unit,
    val isTosWorkspaceActive: Boolean,
    val onTosWorkspaceModeChanged: Picker1,
    val onClassWorkspaceModeChanged: Picker1,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val changed3: Int,
    val default: Int,
    val default1: Int,
) : @Composable () -> Unit {
    // The first mask forwarded comes from the field this.changed, the value stored at
    // construction, not from this method's changed parameter. The composer given here is handed
    // straight to the dashboard.
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Any {
        // Each stored change mask goes through updateChangedFlags before forwarding. The first
        // also has its lowest bit set by or 1 before that step, so a stored 0 arrives as 1 and a
        // stored 6 as 7. The default masks are passed as stored.
        AdminScreenComposables.AdminDashboardContent(
            modifier = modifier,
            selectedSectionState = selectedSectionState,
            isTabletLayout = isTabletLayout,
            contract = contract,
            openQuizJsonEditor = openQuizJsonEditor,
            pendingClassesTab = pendingClassesTab,
            onRequestClassesTab = onRequestClassesTab,
            onConsumePendingClassesTab = onConsumePendingClassesTab,
            pendingClassId = pendingClassId,
            onRequestClassId = onRequestClassId,
            onConsumePendingClassId = onConsumePendingClassId,
            pendingTaskId = pendingTaskId,
            onConsumePendingTaskId = onConsumePendingTaskId,
            pendingMessageRecipientUsername = pendingMessageRecipientUsername,
            onConsumePendingMessageRecipient = onConsumePendingMessageRecipient,
            onMessageStudent = onMessageStudent,
            retakeBadgeCount = retakeBadgeCount,
            feedBadgeCount = feedBadgeCount,
            messageBadgeCount = messageBadgeCount,
            onRetakesViewed = onRetakesViewed,
            onFeedsViewed = onFeedsViewed,
            onMessagesViewed = onMessagesViewed,
            onEditAdminAvatar = onEditAdminAvatar,
            onOpenNavigation = onOpenNavigation,
            onSelectSection = onSelectSection,
            onExportQuizPdf = onExportQuizPdf,
            onExportOfflineHtml = onExportOfflineHtml,
            onImportOfflineResults = onImportOfflineResults,
            onDeleteQuizWithResults = onDeleteQuizWithResults,
            onExportMergedQuizzesPdf = onExportMergedQuizzesPdf,
            tourForcedSettingsType = tourForcedSettingsType,
            setupChecklistSteps = setupChecklistSteps,
            checklistDismissed = checklistDismissed,
            onChecklistStepClick = onChecklistStepClick,
            onDismissChecklist = onDismissChecklist,
            onNavigateToManageClasses = onNavigateToManageClasses,
            isTosWorkspaceActive = isTosWorkspaceActive,
            onTosWorkspaceModeChanged = onTosWorkspaceModeChanged,
            onClassWorkspaceModeChanged = onClassWorkspaceModeChanged,
            composer,
            updateChangedFlags(this.changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2),
            updateChangedFlags(changed3),
            default,
            default1,
        )
        // Unit is returned to satisfy the Any return type declared above.
        return Unit
    }
}
