/*
 * Places AdminDashboardContent at full width inside a lazy list item and wires almost all of its
 * data and callbacks straight from thisWith. The instructor name is the one value that takes
 * contract into account. The quiz JSON editor, PDF export, offline HTML export, offline result
 * import and quiz deletion callbacks come from this function's own parameters, as do the section
 * selection, workspace-mode and pending classes-tab, class id and task id values. Each pending
 * value is passed together with its own consume callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** List item that hosts the admin dashboard content. */
@Composable
fun LazyItemScope.AdminLazyItemContent(
    contract: AdminDashboardContract,
    thisWith: AdminDashboardContract,
    adminSectionListState: ListState,
    onCreateQuizForClassRouted: @Composable RowScope.() -> Unit,
    openQuizJsonEditor: (AdminQuizSummary) -> Unit,
    onExportQuizPdf: Picker1,
    onExportOfflineHtml: Picker1,
    onImportOfflineResults: Picker1,
    onDeleteQuizWithResults: (app.dto.AdminQuizSummary, app.dto.AdminDeleteQuizRequest?) -> Unit,
    onSelectSection: Picker1,
    pendingClassesTab: String?,
    onConsumePendingClassesTab: () -> Unit,
    pendingClassId: String?,
    onConsumePendingClassId: () -> Unit,
    pendingTaskId: String?,
    onConsumePendingTaskId: () -> Unit,
    onClassWorkspaceModeChanged: (Boolean) -> Unit
) {
    // Course mapping becomes an empty map when settingsPreferences is null. The remember calls
    // keep the same wrapper objects across recompositions. PageState is rebuilt only when a
    // different adminSectionListState instance arrives. SelectSectionAction and
    // SelectOverviewAction both wrap the same onSelectSection and are recreated only when that
    // lambda changes.
    AdminDashboardContent(
        modifier = Modifier.fillMaxWidth(),
        // Falls back to the dashboard's admin username when the contract has none.
        instructorName = contract.ownerAdminUsername.ifBlank { thisWith.dashboard?.admin_username.orEmpty() },
        onGetCachedEducatorClasses = thisWith.onGetCachedEducatorClasses,
        onReplaceEducatorClasses = thisWith.onReplaceEducatorClasses,
        onGetCachedEducatorClassStudents = thisWith.onGetCachedEducatorClassStudents,
        onReplaceEducatorClassStudents = thisWith.onReplaceEducatorClassStudents,
        onGetCachedEducatorRemovedClassStudents = thisWith.onGetCachedEducatorRemovedClassStudents,
        onReplaceEducatorRemovedClassStudents = thisWith.onReplaceEducatorRemovedClassStudents,
        onGetCachedEducatorClassPostComments = thisWith.onGetCachedEducatorClassPostComments,
        onReplaceEducatorClassPostComments = thisWith.onReplaceEducatorClassPostComments,
        onGetCachedClassPosts = thisWith.onGetCachedClassPosts,
        onReplaceClassPosts = thisWith.onReplaceClassPosts,
        onCacheClassPostMediaFiles = thisWith.onCacheClassPostMediaFiles,
        onGetCachedEducatorClassMaterials = thisWith.onGetCachedEducatorClassMaterials,
        onReplaceEducatorClassMaterials = thisWith.onReplaceEducatorClassMaterials,
        onGetCachedEducatorClassTasks = thisWith.onGetCachedEducatorClassTasks,
        onReplaceEducatorClassTasks = thisWith.onReplaceEducatorClassTasks,
        onGetCachedEducatorTaskSubmissions = thisWith.onGetCachedEducatorTaskSubmissions,
        onReplaceEducatorTaskSubmissions = thisWith.onReplaceEducatorTaskSubmissions,
        onGetEducatorTaskGradeDraft = thisWith.onGetEducatorTaskGradeDraft,
        onSaveEducatorTaskGradeDraft = thisWith.onSaveEducatorTaskGradeDraft,
        onDeleteEducatorTaskGradeDraft = thisWith.onDeleteEducatorTaskGradeDraft,
        onGetCachedEducatorClassAttendanceSchedules = thisWith.onGetCachedEducatorClassAttendanceSchedules,
        onReplaceEducatorClassAttendanceSchedules = thisWith.onReplaceEducatorClassAttendanceSchedules,
        onGetCachedEducatorClassAttendanceRecord = thisWith.onGetCachedEducatorClassAttendanceRecord,
        onHasPendingEducatorClassAttendanceRecord = thisWith.onHasPendingEducatorClassAttendanceRecord,
        onSaveEducatorClassAttendanceRecord = thisWith.onSaveEducatorClassAttendanceRecord,
        courseCodeNameMapping = thisWith.settingsPreferences?.courseMapping ?: emptyMap(),
        quizHistory = thisWith.quizHistory,
        isQuizLocked = thisWith.isQuizLocked,
        quizListState = remember(adminSectionListState) { PageState(adminSectionListState) },
        onCreateQuizBegin = thisWith.quizOnBegin,
        onCreateQuizArchive = thisWith.quizOnArchive,
        onCreateQuizForClass = onCreateQuizForClassRouted,
        onCreateQuizRate = thisWith.quizOnRate,
        onCreateQuizRestart = thisWith.quizOnRestart,
        onEditQuizPublish = thisWith.quizOnPublish,
        onEditQuizReset = thisWith.quizOnReset,
        onEditQuizClear = thisWith.quizOnClear,
        onEditQuizStop = thisWith.quizOnStop,
        onEditQuizJson = openQuizJsonEditor,
        onEditQuizShare = thisWith.quizOnShare,
        onEditQuizPdf = onExportQuizPdf,
        onEditQuizOffline = onExportOfflineHtml,
        onEditQuizImportResults = onImportOfflineResults,
        onEditQuizDelete = onDeleteQuizWithResults,
        onKeepQuizDownload = thisWith.quizOnDownload,
        onSelectSection = remember(onSelectSection) { SelectSectionAction(onSelectSection) },
        onContinueOverview = remember(onSelectSection) { SelectOverviewAction(onSelectSection) },
        pendingClassesTab = pendingClassesTab,
        onConsumePendingClassesTab = onConsumePendingClassesTab,
        pendingClassId = pendingClassId,
        onConsumePendingClassId = onConsumePendingClassId,
        pendingTaskId = pendingTaskId,
        onConsumePendingTaskId = onConsumePendingTaskId,
        onClassWorkspaceModeChanged = onClassWorkspaceModeChanged
    )
}
