/*
 * Renders the admin dashboard header as one lazy-list item by forwarding nearly everything to
 * AdminDashboardContent. Most data and callbacks come straight from an AdminDashboardContract.
 * Screen-level choices such as tablet layout, badge counts, checklist state and home visibility
 * arrive as separate parameters. A few values are worked out here: a message total, a results
 * count, the refreshing flag taken from the pull-to-refresh state, and a section-action object
 * built from the contract and onSelectSection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The opt-in is needed because PullToRefreshState is experimental Material 3 API. As a private
 * LazyItemScope extension, this can only be called from inside an item block of a lazy list in
 * this file.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LazyItemScope.AdminDashboardHeaderItem(
    dashboard: AdminDashboardContract,
    pullToRefreshState: PullToRefreshState,
    overviewCache: AdminDashboardState,
    onSelectSection: (AdminSection) -> Unit,
    isTabletLayout: Boolean,
    retakeBadgeCount: Int,
    feedBadgeCount: Int,
    messageBadgeCount: Int,
    onOpenNavigation: () -> Unit,
    onRetakesViewed: () -> Unit,
    onFeedsViewed: () -> Unit,
    onMessagesViewed: () -> Unit,
    onEditAdminAvatar: () -> Unit,
    onRequestClassesTab: (String?) -> Unit,
    onRequestClassId: (String) -> Unit,
    setupChecklistSteps: List<AdminSetupChecklistStep>,
    checklistDismissed: Boolean,
    onChecklistStepClick: (AdminSection) -> Unit,
    onDismissChecklist: () -> Unit,
    homeVisible: Boolean
) {
    // Lazy list items are measured with unbounded height, so the heightIn cap gives the content a
    // finite maximum. Content taller than 1320 dp is held to that height.
    Box(modifier = Modifier.heightIn(max = 1320.dp)) {
        // Most arguments are read directly from the contract, sometimes under a different name:
        // licenseOnUpgrade becomes subscriptionActivationEvent, and onSaveCachedAttendanceHistory
        // becomes onSaveAttendanceHistory. totalMessages adds up the per-class counts, so {classA:
        // 3, classB: 5} gives 8 and an empty map gives 0. cachedResultsCount is just the size of
        // resultsList. showIntroContent follows isTabletLayout. A new DashboardSectionAction is
        // created on every recomposition.
        AdminDashboardContent(
            overviewCache = overviewCache,
            dashboard = dashboard.dashboard,
            phase2Profile = dashboard.phase2Profile,
            educatorSubscriptionStatus = dashboard.educatorSubscriptionStatus,
            students = dashboard.students,
            messages = dashboard.messages,
            quizHistory = dashboard.quizHistory,
            syncRetryCount = dashboard.syncRetryCount,
            syncAttempts = dashboard.syncAttempts,
            syncRetries = dashboard.syncRetries,
            syncProgress = dashboard.syncProgress,
            syncComplete = dashboard.isSyncComplete,
            syncMessage = dashboard.syncMessage,
            syncLabel = dashboard.syncLabel,
            onSyncRetry = dashboard.syncOnRetry,
            onSelectSection = onSelectSection,
            onOpenSubscriptionActivation = dashboard.onOpenSubscriptionActivation,
            onSectionAction = DashboardSectionAction(dashboard, onSelectSection),
            onGetCachedTasks = dashboard.onGetCachedTasks,
            showIntroContent = isTabletLayout,
            adminUsername = dashboard.ownerAdminUsername,
            totalMessages = dashboard.messagesByClassId.values.sum(),
            retakeBadgeCount = retakeBadgeCount,
            feedBadgeCount = feedBadgeCount,
            messageBadgeCount = messageBadgeCount,
            isLoading = dashboard.isLoading,
            errorMessage = dashboard.errorMessage,
            isSyncing = dashboard.isSyncing,
            syncTimestamp = dashboard.syncTimestamp,
            onSyncDismiss = dashboard.syncOnDismiss,
            showSyncFailed = dashboard.isSyncFailed,
            onOpenNavigation = onOpenNavigation,
            onRetakesViewed = onRetakesViewed,
            onFeedsViewed = onFeedsViewed,
            onMessagesViewed = onMessagesViewed,
            onEditAdminAvatar = onEditAdminAvatar,
            onGetCachedEducatorClasses = dashboard.onGetCachedEducatorClasses,
            onReplaceCachedEducatorClasses = dashboard.onReplaceCachedEducatorClasses,
            onGetCachedAttendancePlan = dashboard.onGetCachedAttendancePlan,
            subscriptionActivationEvent = dashboard.licenseOnUpgrade,
            onGetCachedTodaysAgendaTasks = dashboard.onGetCachedTodaysAgendaTasks,
            onGetCachedAttendanceRecord = dashboard.onGetCachedAttendanceRecord,
            settingsGroups = dashboard.settingsGroups,
            cachedResultsCount = dashboard.resultsList.size,
            gradebookReport = dashboard.gradebookReport,
            gradebookEmpty = dashboard.isGradebookEmpty,
            topPerformers = dashboard.topPerformersGradebookByClassId,
            onRefreshTopPerformers = dashboard.onRefreshTopPerformersGradebook,
            onGetCachedAtRiskStudents = dashboard.onGetCachedAtRiskStudents,
            onSaveCachedAtRiskStudents = dashboard.onSaveCachedAtRiskStudents,
            onGetCachedAttendanceHistory = dashboard.onGetCachedAttendanceHistory,
            onSaveAttendanceHistory = dashboard.onSaveCachedAttendanceHistory,
            notifications = dashboard.notifications,
            resultItems = dashboard.resultsItems,
            resultsLoading = dashboard.isResultsLoading,
            onRequestClassesTab = onRequestClassesTab,
            onRequestClassId = onRequestClassId,
            isRefreshing = pullToRefreshState.isRefreshing,
            setupChecklistSteps = setupChecklistSteps,
            checklistDismissed = checklistDismissed,
            onChecklistStepClick = onChecklistStepClick,
            onDismissChecklist = onDismissChecklist,
            isVisible = homeVisible
        )
    }
}
