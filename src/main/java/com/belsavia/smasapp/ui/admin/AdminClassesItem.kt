/*
 * Adds the class management screen to an admin dashboard lazy list as one item. It wires the
 * cache, quiz and navigation callbacks from the dashboard contract into AdminClassesSection. Data
 * and callbacks come from the contract, and scroll control comes from the outer list state.
 * One-shot navigation requests for a tab, a class or a task arrive as nullable values, each paired
 * with a callback that clears it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.data.model.AdminQuizListItem

/**
 * Call this only inside a LazyColumn or LazyRow content block. Each call adds exactly one item, so
 * calling it twice shows the section twice. A pending tab, class or task value is null when
 * nothing is waiting to open. A non-null value is handed to the section together with its consume
 * callback, so the request can be cleared after it is acted on and is not applied again on a later
 * recomposition.
 */
internal fun LazyListScope.AdminClassesItem(
    contract: AdminDashboardContract,
    adminSectionListState: LazyListState,
    onExportQuizPdf: (AdminQuizListItem) -> Unit,
    onSelectSection: (AdminSection) -> Unit,
    pendingClassesTab: String?,
    onConsumePendingClassesTab: () -> Unit,
    pendingClassId: String?,
    onConsumePendingClassId: () -> Unit,
    pendingTaskId: String?,
    onConsumePendingTaskId: () -> Unit,
) {
    // Brings the contract's members into scope, so the unqualified names below, such as quizzes,
    // systemSettings and the onGet/onReplace cache callbacks, resolve to the contract's values.
    with(contract) {
                // Wraps the whole section in a single lazy item. It fills the width but keeps its
                // content height, unlike the attendance item, which sizes itself to the list's
                // viewport.
                item {
                // courseMapping becomes empty when systemSettings or its course_mapping is null.
                // onScrollToTop asks the outer admin list, not the section, to jump to index 0,
                // and requestScrollToItem applies that on the next layout pass. The MyWork and
                // Attendance actions do not scroll; they switch the dashboard section through
                // onSelectSection.
                AdminClassesSection(
                modifier = Modifier.fillMaxWidth(),
                // Falls back to the dashboard's admin username when the contract has none.
                ownerAdminUsername = contract.ownerAdminUsername.ifBlank { dashboard?.admin_username.orEmpty() },
                onGetCachedEducatorClasses = onGetCachedEducatorClasses,
                onReplaceEducatorClasses = onReplaceEducatorClasses,
                onGetCachedEducatorClassStudents = onGetCachedEducatorClassStudents,
                onReplaceEducatorClassStudents = onReplaceEducatorClassStudents,
                onGetCachedEducatorRemovedClassStudents = onGetCachedEducatorRemovedClassStudents,
                onReplaceEducatorRemovedClassStudents = onReplaceEducatorRemovedClassStudents,
                onGetCachedEducatorClassPostComments = onGetCachedEducatorClassPostComments,
                onReplaceEducatorClassPostComments = onReplaceEducatorClassPostComments,
                onGetCachedClassPosts = onGetCachedClassPosts,
                onReplaceClassPosts = onReplaceClassPosts,
                onCacheClassPostMediaFiles = onCacheClassPostMediaFiles,
                onGetCachedEducatorClassMaterials = onGetCachedEducatorClassMaterials,
                onReplaceEducatorClassMaterials = onReplaceEducatorClassMaterials,
                onGetCachedEducatorClassTasks = onGetCachedEducatorClassTasks,
                onReplaceEducatorClassTasks = onReplaceEducatorClassTasks,
                onGetCachedEducatorTaskSubmissions = onGetCachedEducatorTaskSubmissions,
                onReplaceEducatorTaskSubmissions = onReplaceEducatorTaskSubmissions,
                onGetEducatorTaskGradeDraft = onGetEducatorTaskGradeDraft,
                onSaveEducatorTaskGradeDraft = onSaveEducatorTaskGradeDraft,
                onDeleteEducatorTaskGradeDraft = onDeleteEducatorTaskGradeDraft,
                onGetCachedEducatorClassAttendanceSchedules = onGetCachedEducatorClassAttendanceSchedules,
                onReplaceEducatorClassAttendanceSchedules = onReplaceEducatorClassAttendanceSchedules,
                onGetCachedEducatorClassAttendanceRecord = onGetCachedEducatorClassAttendanceRecord,
                onHasPendingEducatorClassAttendanceRecord = onHasPendingEducatorClassAttendanceRecord,
                onSaveEducatorClassAttendanceRecord = onSaveEducatorClassAttendanceRecord,
                courseMapping = systemSettings?.course_mapping.orEmpty(),
                quizzes = quizzes,
                isLoadingQuizzes = isLoadingQuizzes,
                onScrollToTop = { adminSectionListState.requestScrollToItem(0) },
                onRefreshQuizzes = onRefreshQuizzes,
                onCreateQuizForClass = onCreateQuizForClass,
                onOpenQuizDetail = onOpenQuizDetail,
                onEditQuiz = onEditQuiz,
                onOpenQuizJsonEditor = onOpenQuizJsonEditor,
                onToggleQuizVisibility = onToggleQuizVisibility,
                onToggleQuizRandom = onToggleQuizRandom,
                onToggleQuizResultsRelease = onToggleQuizResultsRelease,
                onUpdateQuizDuration = onUpdateQuizDuration,
                onRandomizeQuizAnswers = onRandomizeQuizAnswers,
                onUpdateQuizRestriction = onUpdateQuizRestriction,
                onExportQuizPdf = onExportQuizPdf,
                onDeleteQuiz = onDeleteQuiz,
                onScrollToMyWork = { onSelectSection(AdminSection.MyWork) },
                onScrollToAttendance = { onSelectSection(AdminSection.Attendance) },
                requestedTabKey = pendingClassesTab,
                onRequestedTabHandled = onConsumePendingClassesTab,
                requestedManagedClassId = pendingClassId,
                onRequestedManagedClassHandled = onConsumePendingClassId,
                requestedManagedTaskId = pendingTaskId,
                onRequestedManagedTaskHandled = onConsumePendingTaskId,
                )
                }
    }
}
