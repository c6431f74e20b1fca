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
class ClassDetailPagerContent(
    private val tabs: List<String>,
    private val currentClass: ClassInfo,
    private val ownerAdminUsername: String,
    private val onGetCachedEducatorClassPostComments: (String, String, String, String) -> List<EducatorClassPostComment>,
    private val onReplaceEducatorClassPostComments: (String, String, String, String, List<EducatorClassPostComment>) -> Unit,
    private val onGetCachedClassPosts: (String, String) -> List<EducatorClassPost>,
    private val onReplaceClassPosts: (String, String, List<EducatorClassPost>) -> Unit,
    private val onCacheClassPostMediaFiles: (String, List<EducatorClassPost>) -> Unit,
    private val canPullRefresh: () -> Boolean,
    private val studentSearchQuery: MutableState<String>,
    private val quizzes: List<QuizItem>,
    private val isLoadingQuizzes: Boolean,
    private val onRefreshQuizzes: () -> Unit,
    private val onOpenQuizDetail: (String) -> Unit,
    private val onEditQuiz: (String) -> Unit,
    private val onOpenQuizJsonEditor: (String) -> Unit,
    private val onToggleQuizVisibility: (String, Boolean) -> Unit,
    private val onToggleQuizRandom: (String, Boolean) -> Unit,
    private val onToggleQuizResultsRelease: (String, Boolean) -> Unit,
    private val onUpdateQuizDuration: (String, Int) -> Unit,
    private val onRandomizeQuizAnswers: (String) -> Unit,
    private val onUpdateQuizRestriction: (String, Boolean) -> Unit,
    private val onExportQuizPdf: (String) -> Unit,
    private val onExportOfflineHtml: (String) -> Unit,
    private val onImportOfflineResults: (String) -> Unit,
    private val onDeleteQuizWithResults: (String, Boolean) -> Unit,
    private val onDeleteQuiz: (String) -> Unit,
    private val onNavigateToResults: () -> Unit,
    private val onGetCachedEducatorClassAttendanceSchedules: (String, String, String) -> List<EducatorClassAttendanceSchedule>,
    private val onReplaceEducatorClassAttendanceSchedules: (String, String, String, List<EducatorClassAttendanceSchedule>) -> Unit,
    private val onGetCachedEducatorClassAttendanceRecord: (String, String, String, String, String) -> EducatorClassAttendanceRecord?,
    private val onHasPendingEducatorClassAttendanceRecord: (String, String, String, String, String) -> Boolean,
    private val onSaveEducatorClassAttendanceRecord: (String, String, String, String, String, List<EducatorClassAttendanceRecord>) -> Unit,
    private val onGetCachedEducatorClassTasks: (String, String, String) -> List<EducatorClassTask>,
    private val onReplaceEducatorClassTasks: (String, String, String, List<EducatorClassTask>) -> Unit,
    private val onGetCachedEducatorTaskSubmissions: (String, String, String, String) -> List<EducatorClassTaskSubmission>,
    private val onReplaceEducatorTaskSubmissions: (String, String, String, String, List<EducatorClassTaskSubmission>) -> Unit,
    private val onGetEducatorTaskGradeDraft: (String, String, String, String) -> EducatorClassTaskSubmission?,
    private val onSaveEducatorTaskGradeDraft: (String, String, String, String, String, EducatorClassTaskSubmission) -> Unit,
    private val onDeleteEducatorTaskGradeDraft: (String, String, String, String) -> Unit,
    private val initialTaskId: String?,
    private val onInitialTaskIdConsumed: () -> Unit,
    private val onGetCachedEducatorClassMaterials: (String, String, String) -> List<EducatorClassMaterial>,
    private val onReplaceEducatorClassMaterials: (String, String, String, List<EducatorClassMaterial>) -> Unit,
    private val classStudents: MutableState<List<EducatorClassStudent>>,
    private val removedClassStudents: MutableState<List<EducatorClassBannedStudent>>,
    private val studentsLoading: MutableState<Boolean>,
    private val removedStudentsLoading: MutableState<Boolean>,
    private val studentsError: MutableState<String?>,
    private val removedStudentsError: MutableState<String?>,
    private val studentsReloadToken: MutableIntState,
    private val removedStudentsReloadToken: MutableIntState,
    private val onCreateQuizForClass: (String, String, String) -> Unit
) : Function4<PagerScope, Int, Composer?, Int, Unit> {
    // Runs once per visible page, so each call reads the current .value of the shared states and
    // picks up any change made by another tab.
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer?, changed: Int) {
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
}
