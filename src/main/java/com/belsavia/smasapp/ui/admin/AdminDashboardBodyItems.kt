/*
 * Adds the dashboard body to an enclosing lazy list. It adds a single item holding the composable
 * for the selected admin section, or a single gate card when hasEntitlement rejects that section
 * for viewModel.phase2Profile. As a LazyListScope extension it runs inside a lazy list's content
 * block, and its items follow whatever the caller emitted before calling it. Most parameters are
 * passed straight through: each section receives only the state and callbacks it uses, and none
 * are read or changed here. Pending navigation values arrive paired with consume callbacks, so the
 * receiving section can clear each one once handled.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.belsavia.smasapp.data.model.AdminQuizListItem
import com.belsavia.smasapp.data.model.AdminSetupChecklistStep
import com.belsavia.smasapp.ui.admin.issued.IssuedDocumentsContent

/**
 * The opt-in is required because PullToRefreshState, passed on to the overview, is part of
 * Material 3's experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun LazyListScope.adminDashboardBodyItems(
	viewModel: AdminDashboardContract,
	selectedSection: AdminSection,
	onSectionSelected: (AdminSection) -> Unit,
	isTabletLayout: Boolean,
	retakeRequestBadgeCount: Int,
	pendingFeedsCount: Int,
	messageUnreadCount: Int,
	onOpenSidebar: () -> Unit,
	onRetakesActivitySeen: () -> Unit,
	onFeedsActivitySeen: () -> Unit,
	onMessagesActivitySeen: () -> Unit,
	onEditAdminAvatar: () -> Unit,
	onNavigateToClassesTab: (String) -> Unit,
	onNavigateToClass: (String) -> Unit,
	pullToRefreshState: PullToRefreshState,
	setupChecklistSteps: List<AdminSetupChecklistStep>,
	setupChecklistDismissed: Boolean,
	onSetupChecklistStepClick: (AdminSetupChecklistStep) -> Unit,
	onSetupChecklistDismiss: () -> Unit,
	pendingMessageRecipientUsername: String?,
	onConsumePendingMessageRecipient: () -> Unit,
	onMessageStudentFromRoster: (String) -> Unit,
	uiState: AdminDashboardContract,
	sharedClassesListState: LazyListState,
	onOpenQuizPdf: (AdminQuizListItem) -> Unit,
	pendingClassesTab: String?,
	onConsumePendingClassesTab: () -> Unit,
	pendingClassId: String?,
	onConsumePendingClassId: () -> Unit,
	pendingOpenTaskId: String?,
	onConsumePendingOpenTaskId: () -> Unit,
	onOpenMergedQuizzesPdf: (List<Int>) -> Unit,
	onNavigateToManageClasses: () -> Unit,
	onTosWorkspaceModeChange: (Boolean) -> Unit,
	onTosDestinationChanged: (String?) -> Unit,
	tosManageRefreshSignal: MutableState<Int>,
	tosKeepacsLoading: MutableState<Boolean>,
	tourForcedSettingsSubscreen: AdminSettingsType?,
) {
    // Without the entitlement for this section only the gate card is shown.
    if (!hasEntitlement(viewModel.phase2Profile, selectedSection)) {
        item {
            NoEntitlementsCard(
                selectedSection = selectedSection,
                viewModel = viewModel,
                onSectionSelected = onSectionSelected,
            )
        }
        // Returning here keeps the section's own item from being added below the gate card, so a
        // blocked section shows exactly one item.
        return
    }

    // Every branch adds exactly one item, and selectedSection alone decides which, so changing it
    // swaps the body shown; any section without a branch falls to else and adds no item.
    when (selectedSection) {
        AdminSection.Overview -> {
            // Only the overview receives the badge counts, the activity-seen callbacks, the tablet
            // flag, the class navigation callbacks, the pull-to-refresh state and the setup
            // checklist inputs; no other branch is given any of them.
            item {
                OverviewSection(
                    viewModel = viewModel,
                    onSectionSelected = onSectionSelected,
                    isTabletLayout = isTabletLayout,
                    retakeRequestBadgeCount = retakeRequestBadgeCount,
                    pendingFeedsCount = pendingFeedsCount,
                    messageUnreadCount = messageUnreadCount,
                    onOpenSidebar = onOpenSidebar,
                    onRetakesActivitySeen = onRetakesActivitySeen,
                    onFeedsActivitySeen = onFeedsActivitySeen,
                    onMessagesActivitySeen = onMessagesActivitySeen,
                    onEditAdminAvatar = onEditAdminAvatar,
                    onNavigateToClassesTab = onNavigateToClassesTab,
                    onNavigateToClass = onNavigateToClass,
                    pullToRefreshState = pullToRefreshState,
                    setupChecklistSteps = setupChecklistSteps,
                    setupChecklistDismissed = setupChecklistDismissed,
                    onSetupChecklistStepClick = onSetupChecklistStepClick,
                    onSetupChecklistDismiss = onSetupChecklistDismiss,
                )
            }
        }
        // ReportsSection is not in the tree yet; its branch joins when it is written.
        // The pending tab, class and task values are handed over together with their consume
        // callbacks, so the section can clear each one after acting on it.
        AdminSection.Classes -> {
            // The classes list's scroll state is passed in rather than created inside this item,
            // so the scroll position is held wherever the caller created it, and not by this item.
            item {
                ClassesSection(
                    uiState = uiState,
                    viewModel = viewModel,
                    sharedClassesListState = sharedClassesListState,
                    onOpenQuizPdf = onOpenQuizPdf,
                    onSectionSelected = onSectionSelected,
                    pendingClassesTab = pendingClassesTab,
                    onConsumePendingClassesTab = onConsumePendingClassesTab,
                    pendingClassId = pendingClassId,
                    onConsumePendingClassId = onConsumePendingClassId,
                    pendingOpenTaskId = pendingOpenTaskId,
                    onConsumePendingOpenTaskId = onConsumePendingOpenTaskId,
                )
            }
        }
        AdminSection.Quizzes -> {
            item {
                // Quizzes get both PDF openers: onOpenQuizPdf for a single AdminQuizListItem, the
                // same callback Classes receives, and onOpenMergedQuizzesPdf, which takes a list
                // of Int values.
                QuizzesSection(
                    viewModel = viewModel,
                    onOpenQuizPdf = onOpenQuizPdf,
                    onOpenMergedQuizzesPdf = onOpenMergedQuizzesPdf,
                    onSectionSelected = onSectionSelected,
                )
            }
        }
        AdminSection.Tos -> {
            item {
                // The refresh signal and loading flag are passed as MutableState holders rather
                // than plain values, so any write the section makes is seen by the caller and by
                // anything else holding the same state.
                TosSection(
                    viewModel = viewModel,
                    onNavigateToManageClasses = onNavigateToManageClasses,
                    onSectionSelected = onSectionSelected,
                    onTosWorkspaceModeChange = onTosWorkspaceModeChange,
                    onTosDestinationChanged = onTosDestinationChanged,
                    tosManageRefreshSignal = tosManageRefreshSignal,
                    tosKeepacsLoading = tosKeepacsLoading,
                )
            }
        }
        AdminSection.Gradebook -> {
            item {
                GradebookSection(
                    viewModel = viewModel,
                    onSectionSelected = onSectionSelected,
                )
            }
        }
        AdminSection.Attendance -> {
            item {
                // With Classes, this is the only section that gets uiState in addition to
                // viewModel.
                AttendanceSection(
                    viewModel = viewModel,
                    uiState = uiState,
                    onSectionSelected = onSectionSelected,
                )
            }
        }
        AdminSection.Messages -> {
            item {
                // The nullable pending recipient username comes with its consume callback, the
                // same handover the classes tab, class and task values use.
                MessagesSection(
                    viewModel = viewModel,
                    onSectionSelected = onSectionSelected,
                    pendingMessageRecipientUsername = pendingMessageRecipientUsername,
                    onConsumePendingMessageRecipient = onConsumePendingMessageRecipient,
                )
            }
        }
        AdminSection.Students -> {
            item {
                StudentsSection(
                    viewModel = viewModel,
                    onSectionSelected = onSectionSelected,
                    onMessageStudentFromRoster = onMessageStudentFromRoster,
                )
            }
        }
        AdminSection.Account -> {
            item {
                // Account, like Gradebook and Results, gets only the view model and the section
                // callback.
                AccountSection(viewModel = viewModel, onSectionSelected = onSectionSelected)
            }
        }
        // A settings subscreen forced by the tour is passed through unchanged; null means none is
        // forced. The item takes the viewport's height, so the subscreens scroll inside it.
        AdminSection.Settings -> {
            item {
                SettingsSection(
                    viewModel = viewModel,
                    onSectionSelected = onSectionSelected,
                    tourForcedSettingsSubscreen = tourForcedSettingsSubscreen,
                    modifier = Modifier.fillParentMaxHeight(),
                )
            }
        }
        AdminSection.Results -> {
            item {
                ResultsSection(
                    viewModel = viewModel,
                    onSectionSelected = onSectionSelected,
                )
            }
        }
        // Issued documents take a fixed composable with no dashboard data (AdminSectionContent2).
        AdminSection.IssuedDocuments -> {
            item {
                IssuedDocumentsContent()
            }
        }
        AdminSection.RecycleBin -> {
            item {
                // The recycle bin item gets only the view model, with no section callback.
                LazyItemContent(viewModel)
            }
        }
        AdminSection.Reports -> {
            item {
                // Reports receive only onSectionSelected and no view model.
                ReportsSection(onSectionSelected = onSectionSelected)
            }
        }
        else -> {}
    }
}
