/*
 * Builds a lazy-list item that shows OverviewSection inside a Box whose width is capped at 1320 dp
 * and anchored top-start. Most inputs are passed straight from AdminDashboardContract. Badge
 * counts, navigation, "viewed" callbacks, class-tab requests and checklist state come from the
 * caller. The pull-to-refresh state supplies only its refreshing flag. Two values are derived
 * here: the unread chat count sums the per-recipient counts, and the retake count is the size of
 * the request list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.AdminSetupChecklistStep

/**
 * The function returns a lambda rather than drawing directly. So every contract field, and
 * pullToRefreshState.isRefreshing, is read when the item composes rather than when the function
 * runs. The widthIn cap only sets a maximum: narrower screens are unaffected, and on wider ones
 * the overview stops at 1320 dp.
 */
private fun AdminDashboardOverviewItem(
    contract: AdminDashboardContract,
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
    onRequestClassesTab: (String) -> Unit,
    onRequestClassId: (String) -> Unit,
    pullToRefreshState: PullToRefreshState,
    setupChecklistSteps: List<AdminSetupChecklistStep>,
    checklistDismissed: Boolean,
    onChecklistStepClick: (AdminSetupChecklistStep) -> Unit,
    onDismissChecklist: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.widthIn(max = 1320.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // hero is always passed as null here. Some callbacks are renamed on the way in:
        // onFeedsViewed becomes onUserFeedsViewed, onEditAdminAvatar becomes onEditAdminProfile,
        // and onRequestClassesTab becomes onOpenTab. For unread chats, counts {a=2, b=3} give 5,
        // and an empty map gives 0. Viewing a student's result calls onSelectResultsStudent with
        // the username first, then switches to the Results section.
        OverviewSection(
            hero = null,
            dashboard = contract.dashboard,
            account = contract.phase2Profile,
            subscriptionStatus = contract.educatorSubscriptionStatus,
            students = contract.students,
            recipients = contract.chatRecipients,
            quizzes = contract.quizzes,
            pendingSyncTotal = contract.pendingSyncTotal,
            pendingMessageSyncCount = contract.pendingMessageSyncCount,
            pendingStudentSyncCount = contract.pendingStudentSyncCount,
            pendingQuizSyncCount = contract.pendingQuizSyncCount,
            isSyncingOfflineQueue = contract.isSyncingOfflineQueue,
            lastOfflineSyncAt = contract.lastOfflineSyncAt,
            offlineSyncMessage = contract.offlineSyncMessage,
            onSyncOfflineQueueNow = contract.onSyncNow,
            onSelectSection = onSelectSection,
            onOpenActivationTab = contract.onOpenSubscriptionActivation,
            onViewStudentResult = { username ->
                contract.onSelectResultsStudent(username)
                onSelectSection(AdminSection.Results)
            },
            onClearStudentActivity = contract.onClearStudentActivity,
            isTabletLayout = isTabletLayout,
            ownerAdminUsername = contract.ownerAdminUsername,
            unreadChatCount = contract.unreadMessageCounts.values.sum(),
            retakeBadgeCount = retakeBadgeCount,
            feedBadgeCount = feedBadgeCount,
            messageBadgeCount = messageBadgeCount,
            isLoading = contract.isLoading,
            errorMessage = contract.errorMessage,
            isOfflineMode = contract.isOfflineMode,
            lastTimeSyncEpochMs = contract.lastTimeSyncEpochMs,
            onSyncTime = contract.onSyncTime,
            isSyncingTime = contract.isSyncingTime,
            onOpenNavigation = onOpenNavigation,
            onRetakesViewed = onRetakesViewed,
            onUserFeedsViewed = onFeedsViewed,
            onMessagesViewed = onMessagesViewed,
            onEditAdminProfile = onEditAdminAvatar,
            getEducatorClasses = contract.onGetCachedEducatorClasses,
            saveEducatorClasses = contract.onReplaceEducatorClasses,
            getAttendanceSchedules = contract.onGetCachedEducatorClassAttendanceSchedules,
            saveAttendanceSchedules = contract.onReplaceEducatorClassAttendanceSchedules,
            getClassTasks = contract.onGetCachedEducatorClassTasks,
            getAttendanceRecord = contract.onGetCachedEducatorClassAttendanceRecord,
            structuredScheduleSettings = contract.structuredScheduleSettings,
            retakeRequestsCount = contract.retakeRequests.size,
            gradebookCells = contract.subjectGradebook,
            isLoadingGradebook = contract.isLoadingGradebook,
            topPerformersGradebookMap = contract.topPerformersGradebookByClassId,
            onRefreshTopPerformersGradebook = contract.onRefreshTopPerformersGradebook,
            onGetCachedAtRiskStudents = contract.onGetCachedAtRiskStudents,
            onSaveCachedAtRiskStudents = contract.onSaveCachedAtRiskStudents,
            onGetCachedAttendanceHistory = contract.onGetCachedAttendanceHistory,
            onSaveCachedAttendanceHistory = contract.onSaveCachedAttendanceHistory,
            notifications = contract.notifications,
            activityLogs = contract.activityLogs,
            isLoadingActivityLogs = contract.isLoadingActivityLogs,
            onOpenTab = onRequestClassesTab,
            onRequestSelectedClassId = onRequestClassId,
            isStatsRefreshing = pullToRefreshState.isRefreshing,
            setupChecklistSteps = setupChecklistSteps,
            checklistDismissed = checklistDismissed,
            onChecklistStepClick = onChecklistStepClick,
            onDismissChecklist = onDismissChecklist,
        )
    }
}
