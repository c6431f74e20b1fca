package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dto.EducatorClassStudent
import app.dto.EducatorClassStudentsResponse
import app.dto.StudentClassSummary
import com.belsavia.smasapp.ui.live.ClassSessionDialog
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/** Loads one of the class's student lists (active or removed) from the server into [list]. */
internal suspend fun loadClassStudentList(
    classId: String,
    fetch: suspend (String) -> Response<EducatorClassStudentsResponse>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    list: MutableState<List<EducatorClassStudent>>,
) {
    loading.value = true
    error.value = null
    try {
        val response = fetch(classId)
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            list.value = body.students
        } else {
            error.value = body?.message?.takeIf { it.isNotBlank() } ?: "Could not load students (${response.code()})."
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load students."
    }
    loading.value = false
}

/**
 * A class opened from the Classes section: its name, a back arrow to the class list, and the tabs
 * of the class workspace that are in the build (the titles ClassDetailPagerContent dispatches on).
 */
@Composable
internal fun ClassWorkspace(
    viewModel: AdminDashboardContract,
    currentClass: StudentClassSummary,
    selectedTab: MutableState<String>,
    onBack: () -> Unit,
) {
    val tabs = listOf("Posts", "Materials", "Students", "Attendance", "Daily Practice", "Tasks", "Assessments")
    val studentSearchQuery = remember { mutableStateOf("") }
    val classStudents = remember { mutableStateOf<List<EducatorClassStudent>>(emptyList()) }
    val removedClassStudents = remember { mutableStateOf<List<EducatorClassStudent>>(emptyList()) }
    val studentsLoading = remember { mutableStateOf(false) }
    val removedStudentsLoading = remember { mutableStateOf(false) }
    val studentsError = remember { mutableStateOf<String?>(null) }
    val removedStudentsError = remember { mutableStateOf<String?>(null) }
    val studentsReloadToken: MutableIntState = remember { mutableIntStateOf(0) }
    val removedStudentsReloadToken: MutableIntState = remember { mutableIntStateOf(0) }
    val showGoLive = remember { mutableStateOf(false) }

    LaunchedEffect(currentClass.class_id, studentsReloadToken.intValue) {
        loadClassStudentList(
            currentClass.class_id, { AdminApiClient.adminApiService.getEducatorClassStudents(it) },
            studentsLoading, studentsError, classStudents,
        )
        // A loaded roster is kept on the phone (the class's offline views and reports read it);
        // a failed cache write leaves the list on screen.
        val owner = viewModel.ownerAdminUsername.trim()
        if (studentsError.value == null && owner.isNotBlank()) {
            try {
                viewModel.onReplaceEducatorClassStudents(owner, currentClass.class_id, classStudents.value.map {
                    com.belsavia.smasapp.data.model.EducatorClassStudent(
                        it.user_id, it.username, it.full_name, it.email, it.student_id, it.course, it.enrolled_at, it.status, it.avatar_url,
                    )
                })
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
            }
        }
    }
    LaunchedEffect(currentClass.class_id, removedStudentsReloadToken.intValue) {
        loadClassStudentList(
            currentClass.class_id, { AdminApiClient.adminApiService.getRemovedEducatorClassStudents(it) },
            removedStudentsLoading, removedStudentsError, removedClassStudents,
        )
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                Text(currentClass.class_name, style = MaterialTheme.typography.titleLarge)
                Text(
                    listOf(currentClass.section, currentClass.subject).filter { it.isNotBlank() }.joinToString(" \u2022 "),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // Go live: the class's discussion dialog starts a live session or joins the running one;
        // the session (LiveSessionState) then opens over the dashboard.
        Button(onClick = ShowGoLiveAction(showGoLive)) { GoLiveButtonContent() }
        if (showGoLive.value) {
            ClassSessionDialog(
                currentClass.class_id, currentClass.class_name, currentClass.subject,
                onOpenSession = GoLiveDismissCallback(showGoLive),
                onOpenSummary = GoLiveSelectedAction(currentClass, showGoLive),
                onDismiss = HideGoLiveAction(showGoLive),
            )
        }
        val selectedIndex = tabs.indexOf(selectedTab.value).coerceAtLeast(0)
        ScrollableTabRow(selectedTabIndex = selectedIndex) {
            tabs.forEachIndexed { index, title ->
                Tab(selected = index == selectedIndex, onClick = { selectedTab.value = title }, text = { Text(title) })
            }
        }
        when (tabs[selectedIndex]) {
            "Posts" -> PostsTab(
                classInfo = currentClass,
                ownerAdminUsername = viewModel.ownerAdminUsername,
                // The owner's cache keeps comments in its own record type.
                onReplaceEducatorClassPostComments = { owner, classId, postId, items ->
                    viewModel.onReplaceEducatorClassPostComments(owner, classId, postId, items.map {
                        com.belsavia.smasapp.data.model.ClassPostComment(
                            it.commentId, it.commentText, it.status, it.createdAt, it.updatedAt,
                            com.belsavia.smasapp.data.model.ClassPostAuthor(it.author.username, it.author.full_name, it.author.profile_picture),
                        )
                    })
                },
            )
            "Materials" -> MaterialsTab(
                currentClass, { true }, viewModel.ownerAdminUsername,
                viewModel.onGetCachedEducatorClassMaterials, viewModel.onReplaceEducatorClassMaterials,
            )
            "Students" -> StudentsTab(
                classId = currentClass.class_id,
                students = classStudents.value,
                removedStudents = removedClassStudents.value,
                isLoading = studentsLoading.value,
                isRemovedLoading = removedStudentsLoading.value,
                errorMessage = studentsError.value,
                removedErrorMessage = removedStudentsError.value,
                searchQuery = studentSearchQuery.value,
                onSearchQueryChange = { studentSearchQuery.value = it },
                onReloadRequested = { studentsReloadToken.intValue += 1 },
                onRemovedStudentsReloadRequested = { removedStudentsReloadToken.intValue += 1 },
            )
            "Attendance" -> AttendanceTab(
                currentClass, classStudents.value, studentsLoading.value, studentsError.value, viewModel.ownerAdminUsername,
                viewModel.onGetCachedEducatorClassAttendanceSchedules, viewModel.onReplaceEducatorClassAttendanceSchedules,
                viewModel.onGetCachedEducatorClassAttendanceRecord, viewModel.onHasPendingEducatorClassAttendanceRecord,
                viewModel.onSaveEducatorClassAttendanceRecord, onReloadRequested = { studentsReloadToken.intValue += 1 },
            )
            "Daily Practice" -> DailyPracticeTab(
                classInfo = currentClass,
            )
            "Tasks" -> TasksTab(
                currentClass, viewModel.ownerAdminUsername, { true },
                viewModel.onGetCachedEducatorClassTasks, viewModel.onReplaceEducatorClassTasks,
                viewModel.onGetCachedEducatorTaskSubmissions, viewModel.onReplaceEducatorTaskSubmissions,
                viewModel.onGetEducatorTaskGradeDraft, viewModel.onSaveEducatorTaskGradeDraft,
                viewModel.onDeleteEducatorTaskGradeDraft, null, {},
            )
            "Assessments" -> AssessmentsTab(
                currentClass = currentClass,
                quizzes = viewModel.quizState.quizzes,
                isLoadingQuizzes = viewModel.quizState.isLoading,
                onRefreshQuizzes = viewModel.quizState.onRefresh,
                // The Assessment section's create: the editor opens on a new seed (below), for this class.
                onCreateQuiz = { viewModel.quizState.onCreate("", "", null) },
                onToggleQuizVisibility = viewModel.quizState.onToggleVisibility,
                onToggleQuizRandom = viewModel.quizState.onToggleRandom,
                onToggleQuizResultsRelease = viewModel.quizState.onToggleResultsRelease,
            ).also { viewModel.quizState.editorSeed?.let { QuizEditorDialog(it.copy(class_id = it.class_id ?: currentClass.class_id), viewModel.quizState) } }
        }
    }
}
