/*
 * Bundles every value and callback the admin overview screen needs into one object that can be
 * handed around as a plain composable lambda. When Compose invokes it, the object calls
 * AdminOverview with its fields in declaration order, and it holds no logic or state beyond what
 * it was built with. Data comes in as dashboard and profile DTOs, lists, counts and flags. User
 * actions go out through the captured callbacks, several of which are nullable and may be absent.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminProfileResponse
import app.dto.EducatorSubscriptionStatusResponse
import app.dto.AdminStudentItem
import app.dto.ChatRecipientItem
import app.dto.AdminQuizListItem
import app.dto.AdminClassScheduleItem
import app.dto.AdminSubjectGradebookResponse
import app.dto.AdminNotificationItem
import app.dto.StudentActivityLogItem
import app.dto.AdminSetupChecklistStep

/**
 * Every constructor field is a val, so which references an instance holds is fixed for its
 * lifetime, and they are read only when the lambda is composed. The nullable function fields, such
 * as the cached class, attendance and at-risk loaders and savers, are passed on as null when the
 * caller omits them. How a null is handled is decided by AdminOverview, not here.
 */
private class AdminOverviewContent(
    private val modifier: Modifier,
    private val overviewCache: AdminDashboardCacheState,
    private val dashboard: AdminMobileDashboardResponse,
    private val phase2Profile: AdminProfileResponse?,
    private val educatorSubscriptionStatus: EducatorSubscriptionStatusResponse?,
    private val students: List<AdminStudentItem>,
    private val chatRecipients: List<ChatRecipientItem>,
    private val quizzes: List<AdminQuizListItem>,
    private val pendingSyncTotal: Int,
    private val pendingMessageSyncCount: Int,
    private val pendingStudentSyncCount: Int,
    private val pendingQuizSyncCount: Int,
    private val isSyncingOfflineQueue: Boolean,
    private val lastOfflineSyncAt: String,
    private val offlineSyncMessage: String?,
    private val onSyncNow: () -> Unit,
    private val onSelectSection: (String) -> Unit,
    private val onOpenSubscriptionActivation: () -> Unit,
    private val onOpenStudentHistory: (String) -> Unit,
    private val onClearStudentActivity: (String, String) -> Unit,
    private val isTabletLayout: Boolean,
    private val ownerAdminUsername: String,
    private val unreadMessagesCount: Int,
    private val retakeBadgeCount: Int,
    private val feedBadgeCount: Int,
    private val messageBadgeCount: Int,
    private val isLoading: Boolean,
    private val errorMessage: String?,
    private val isOfflineMode: Boolean,
    private val lastTimeSyncEpochMs: Long,
    private val onSyncTime: () -> Unit,
    private val isSyncingTime: Boolean,
    private val onOpenNavigation: () -> Unit,
    private val onRetakesViewed: () -> Unit,
    private val onFeedsViewed: () -> Unit,
    private val onMessagesViewed: () -> Unit,
    private val onEditAdminAvatar: () -> Unit,
    private val onGetCachedEducatorClasses: ((String, String) -> Unit)?,
    private val onReplaceEducatorClasses: ((String, String, String) -> Unit)?,
    private val onGetCachedEducatorClassAttendanceSchedules: ((String, String, String) -> Unit)?,
    private val onReplaceEducatorClassAttendanceSchedules: ((String, String, String, String) -> Unit)?,
    private val onGetCachedEducatorClassTasks: ((String, String, String) -> Unit)?,
    private val onGetCachedEducatorClassAttendanceRecord: ((String, String, String, String, String) -> Unit)?,
    private val structuredScheduleSettings: List<AdminClassScheduleItem>,
    private val pendingRetakeRequestsCount: Int,
    private val subjectGradebook: AdminSubjectGradebookResponse?,
    private val isLoadingGradebook: Boolean,
    private val topPerformersGradebookByClassId: Map<String, AdminSubjectGradebookResponse?>,
    private val onRefreshTopPerformersGradebook: ((String, String, String) -> Unit)?,
    private val onGetCachedAtRiskStudents: ((String) -> Unit)?,
    private val onSaveCachedAtRiskStudents: ((String, String) -> Unit)?,
    private val onGetCachedAttendanceHistory: ((String, String, String, String) -> Unit)?,
    private val onSaveCachedAttendanceHistory: ((String, String, String, String, String) -> Unit)?,
    private val notifications: List<AdminNotificationItem>,
    private val activityLogs: List<StudentActivityLogItem>,
    private val isLoadingActivityLogs: Boolean,
    private val onRequestClassesTab: ((String) -> Unit)?,
    private val onRequestClassId: ((String) -> Unit)?,
    private val isPullRefreshing: Boolean,
    private val setupChecklistSteps: List<AdminSetupChecklistStep>,
    private val checklistDismissed: Boolean,
    private val onChecklistStepClick: (String) -> Unit,
    private val onDismissChecklist: () -> Unit,
    private val isVisible: Boolean
) : @Composable () -> Unit {
    // Needed because the class implements a @Composable function type. Without it, the override
    // could not call the composable AdminOverview.
    @Composable
    override fun invoke() {
        // Arguments are positional and must match AdminOverview's parameter order exactly. Many
        // neighbouring values share a type, such as the four Int sync counts, the three Int badge
        // counts and the Boolean loading and syncing flags. A swap between them would still
        // compile and quietly show one count or flag in place of another. A new field must be
        // added at the same position in the constructor and in this call.
        AdminOverview(modifier, overviewCache, dashboard, phase2Profile, educatorSubscriptionStatus, students, chatRecipients, quizzes, pendingSyncTotal, pendingMessageSyncCount, pendingStudentSyncCount, pendingQuizSyncCount, isSyncingOfflineQueue, lastOfflineSyncAt, offlineSyncMessage, onSyncNow, onSelectSection, onOpenSubscriptionActivation, onOpenStudentHistory, onClearStudentActivity, isTabletLayout, ownerAdminUsername, unreadMessagesCount, retakeBadgeCount, feedBadgeCount, messageBadgeCount, isLoading, errorMessage, isOfflineMode, lastTimeSyncEpochMs, onSyncTime, isSyncingTime, onOpenNavigation, onRetakesViewed, onFeedsViewed, onMessagesViewed, onEditAdminAvatar, onGetCachedEducatorClasses, onReplaceEducatorClasses, onGetCachedEducatorClassAttendanceSchedules, onReplaceEducatorClassAttendanceSchedules, onGetCachedEducatorClassTasks, onGetCachedEducatorClassAttendanceRecord, structuredScheduleSettings, pendingRetakeRequestsCount, subjectGradebook, isLoadingGradebook, topPerformersGradebookByClassId, onRefreshTopPerformersGradebook, onGetCachedAtRiskStudents, onSaveCachedAtRiskStudents, onGetCachedAttendanceHistory, onSaveCachedAttendanceHistory, notifications, activityLogs, isLoadingActivityLogs, onRequestClassesTab, onRequestClassId, isPullRefreshing, setupChecklistSteps, checklistDismissed, onChecklistStepClick, onDismissChecklist, isVisible)
    }
}
