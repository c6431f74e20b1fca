package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import app.dto.QuizItem

/**
 * Pager page content for one class: maps each page index to a tab by its title in tabs and hands
 * that tab only the callbacks and state it uses. The class itself holds no state; every list, flag
 * and reload token lives in the caller's MutableState objects, so tabs sharing one of them see the
 * same value.
 */
// Runs once per visible page, so each call reads the current .value of the shared states and
// picks up any change made by another tab.
fun ClassDetailPagerContent(
    tabs: List<String>,
    currentClass: ClassInfo,
    ownerAdminUsername: String,
    onGetCachedEducatorClassPostComments: (String, String, String, String) -> List<EducatorClassPostComment>,
    onReplaceEducatorClassPostComments: (String, String, String, String, List<EducatorClassPostComment>) -> Unit,
    onGetCachedClassPosts: (String, String) -> List<EducatorClassPost>,
    onReplaceClassPosts: (String, String, List<EducatorClassPost>) -> Unit,
    onCacheClassPostMediaFiles: (String, List<EducatorClassPost>) -> Unit,
    canPullRefresh: () -> Boolean,
    studentSearchQuery: MutableState<String>,
    quizzes: List<QuizItem>,
    isLoadingQuizzes: Boolean,
    onRefreshQuizzes: () -> Unit,
    onOpenQuizDetail: (String) -> Unit,
    onEditQuiz: (String) -> Unit,
    onOpenQuizJsonEditor: (String) -> Unit,
    onToggleQuizVisibility: (String, Boolean) -> Unit,
    onToggleQuizRandom: (String, Boolean) -> Unit,
    onToggleQuizResultsRelease: (String, Boolean) -> Unit,
    onUpdateQuizDuration: (String, Int) -> Unit,
    onRandomizeQuizAnswers: (String) -> Unit,
    onUpdateQuizRestriction: (String, Boolean) -> Unit,
    onExportQuizPdf: (String) -> Unit,
    onExportOfflineHtml: (String) -> Unit,
    onImportOfflineResults: (String) -> Unit,
    onDeleteQuizWithResults: (String, Boolean) -> Unit,
    onDeleteQuiz: (String) -> Unit,
    onNavigateToResults: () -> Unit,
    onGetCachedEducatorClassAttendanceSchedules: (String, String, String) -> List<EducatorClassAttendanceSchedule>,
    onReplaceEducatorClassAttendanceSchedules: (String, String, String, List<EducatorClassAttendanceSchedule>) -> Unit,
    onGetCachedEducatorClassAttendanceRecord: (String, String, String, String, String) -> EducatorClassAttendanceRecord?,
    onHasPendingEducatorClassAttendanceRecord: (String, String, String, String, String) -> Boolean,
    onSaveEducatorClassAttendanceRecord: (String, String, String, String, String, List<EducatorClassAttendanceRecord>) -> Unit,
    onGetCachedEducatorClassTasks: (String, String, String) -> List<EducatorClassTask>,
    onReplaceEducatorClassTasks: (String, String, String, List<EducatorClassTask>) -> Unit,
    onGetCachedEducatorTaskSubmissions: (String, String, String, String) -> List<EducatorClassTaskSubmission>,
    onReplaceEducatorTaskSubmissions: (String, String, String, String, List<EducatorClassTaskSubmission>) -> Unit,
    onGetEducatorTaskGradeDraft: (String, String, String, String) -> EducatorClassTaskSubmission?,
    onSaveEducatorTaskGradeDraft: (String, String, String, String, String, EducatorClassTaskSubmission) -> Unit,
    onDeleteEducatorTaskGradeDraft: (String, String, String, String) -> Unit,
    initialTaskId: String?,
    onInitialTaskIdConsumed: () -> Unit,
    onGetCachedEducatorClassMaterials: (String, String, String) -> List<EducatorClassMaterial>,
    onReplaceEducatorClassMaterials: (String, String, String, List<EducatorClassMaterial>) -> Unit,
    classStudents: MutableState<List<EducatorClassStudent>>,
    removedClassStudents: MutableState<List<EducatorClassBannedStudent>>,
    studentsLoading: MutableState<Boolean>,
    removedStudentsLoading: MutableState<Boolean>,
    studentsError: MutableState<String?>,
    removedStudentsError: MutableState<String?>,
    studentsReloadToken: MutableIntState,
    removedStudentsReloadToken: MutableIntState,
    onCreateQuizForClass: (String, String, String) -> Unit
): @Composable PagerScope.(Int) -> Unit = { page ->
    // Dispatch is by title string, not by index, so reordering or hiding tabs in the list
    // needs no change here, but renaming a title sends that page to the placeholder branch.
    when (tabs.getOrNull(page)) {
        // Page index outside the tab list renders nothing
        null -> {}
        "Posts" -> PostsTab(
            classInfo = currentClass,
            ownerAdminUsername = ownerAdminUsername,
            onGetCachedEducatorClassPostComments = onGetCachedEducatorClassPostComments,
            onReplaceEducatorClassPostComments = onReplaceEducatorClassPostComments,
            onGetCachedClassPosts = onGetCachedClassPosts,
            onReplaceClassPosts = onReplaceClassPosts,
            onCacheClassPostMediaFiles = onCacheClassPostMediaFiles,
            canPullRefresh = canPullRefresh
        )
        "Materials" -> MaterialsTab(
            currentClass,
            canPullRefresh,
            ownerAdminUsername,
            onGetCachedEducatorClassMaterials,
            onReplaceEducatorClassMaterials,
        )
        "Students" -> StudentsTab(
            classId = currentClass.classId,
            students = classStudents.value,
            removedStudents = removedClassStudents.value,
            isLoading = studentsLoading.value,
            isRemovedLoading = removedStudentsLoading.value,
            errorMessage = studentsError.value,
            removedErrorMessage = removedStudentsError.value,
            searchQuery = studentSearchQuery.value,
            onSearchQueryChange = { studentSearchQuery.value = it },
            onReloadRequested = { studentsReloadToken.intValue += 1 },
            onRemovedStudentsReloadRequested = { removedStudentsReloadToken.intValue += 1 }
        )
        "Attendance" -> AttendanceTab(
            classInfo = currentClass,
            students = classStudents.value,
            isLoading = studentsLoading.value,
            errorMessage = studentsError.value,
            ownerAdminUsername = ownerAdminUsername,
            onGetCachedEducatorClassAttendanceSchedules = onGetCachedEducatorClassAttendanceSchedules,
            onReplaceEducatorClassAttendanceSchedules = onReplaceEducatorClassAttendanceSchedules,
            onGetCachedEducatorClassAttendanceRecord = onGetCachedEducatorClassAttendanceRecord,
            onHasPendingEducatorClassAttendanceRecord = onHasPendingEducatorClassAttendanceRecord,
            onSaveEducatorClassAttendanceRecord = onSaveEducatorClassAttendanceRecord,
            onReloadRequested = { studentsReloadToken.intValue += 1 }
        )
        "Daily Practice" -> DailyPracticeTab(
            classInfo = currentClass,
        )
        "Tasks" -> TasksTab(
            classInfo = currentClass,
            ownerAdminUsername = ownerAdminUsername,
            canPullRefresh = canPullRefresh,
            onGetCachedEducatorClassTasks = onGetCachedEducatorClassTasks,
            onReplaceEducatorClassTasks = onReplaceEducatorClassTasks,
            onGetCachedEducatorTaskSubmissions = onGetCachedEducatorTaskSubmissions,
            onReplaceEducatorTaskSubmissions = onReplaceEducatorTaskSubmissions,
            onGetEducatorTaskGradeDraft = onGetEducatorTaskGradeDraft,
            onSaveEducatorTaskGradeDraft = onSaveEducatorTaskGradeDraft,
            onDeleteEducatorTaskGradeDraft = onDeleteEducatorTaskGradeDraft,
            initialTaskId = initialTaskId,
            onInitialTaskIdConsumed = onInitialTaskIdConsumed,
        )
        "Assessments" -> AssessmentsTab(
            currentClass = currentClass,
            quizzes = quizzes,
            isLoadingQuizzes = isLoadingQuizzes,
            onRefreshQuizzes = onRefreshQuizzes,
            onCreateQuiz = { onCreateQuizForClass(currentClass.classId, currentClass.className, currentClass.section) },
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
            onExportOfflineHtml = onExportOfflineHtml,
            onImportOfflineResults = onImportOfflineResults,
            onDeleteQuizWithResults = onDeleteQuizWithResults,
            onDeleteQuiz = onDeleteQuiz,
            onNavigateToResults = onNavigateToResults,
        )
        else -> TabPlaceholder(
            onPrimaryAction = { onCreateQuizForClass(currentClass.classId, currentClass.className, currentClass.section) },
            tabName = tabs[page],
            className = currentClass.className.ifBlank { "this class" },
            showPrimaryButton = false,
        )
    }
}
