/*
 * Draws one page of a class detail pager, picking the content by page index: a post feed, an
 * assessment list with status badges, attendance, tasks, materials and a progress list. Every
 * list, flag and error comes from MutableState holders or property delegates the caller passes in,
 * and this class only reads them. It writes back only refresh tokens and the task-detail fields.
 * Retry and refresh handlers just increment an integer token, so this class never refetches those
 * lists itself. When droppedClass is set, the feed, assessment and task pages show that class's
 * description instead of their live content.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.StudentClassAttendanceResponse
import app.dto.StudentClassPost
import app.dto.StudentClassSummary
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.classes.AssessmentStatus
import com.belsavia.smasapp.ui.student.classes.BadgeStyle
import com.belsavia.smasapp.ui.student.progress.ProgressRecords
import com.belsavia.smasapp.ui.student.state.ScreenState
import com.belsavia.smasapp.ui.student.state.StudentState
import com.belsavia.smasapp.ui.admin.ClassCard
import components.ClassDescription
import components.ErrorLabel
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.classDisplayName
import util.fallbackTotal

/**
 * Holds the caller's state and callbacks for a class detail view, which PageContent reads on every
 * composition. The constructor takes no loading logic, so the caller owns fetching and decides
 * what each ScreenState value means. The task page is the only one that starts its own coroutine.
 */
private class ClassDetailPager(
    private val droppedClass: StudentClassSummary?,
    private val attendanceDisplay: ScreenState,
    private val visuals: AppPalette,
    private val tasksDisplay: ScreenState,
    private val materialsDisplay: ScreenState,
    private val selectedClass: StudentClassSummary?,
    private val assessmentsDisplay: ScreenState,
    private val onTakeQuiz: (Quiz, String?) -> Unit,
    private val classes: List<StudentClassSummary>,
    private val selectedClassId: MutableState<String?>,
    private val currentStudentUsername: String,
    private val currentStudentFullName: String,
    private val currentStudentAvatarUrl: String,
    private val onOpenPostEditor: (StudentClassSummary) -> Unit,
    private val isSelectedClassFeedLoading: MutableState<Boolean>,
    selectedClassPostsDelegate: ReadOnlyProperty<Any?, List<StudentClassPost>>,
    private val selectedClassFeedError: MutableState<String?>,
    private val studentFeedCache: LocalCacheStore,
    private val shared: StudentState,
    private val coroutineScope: CoroutineScope,
    private val selectedClassAssessmentsError: MutableState<String?>,
    private val selectedClassAssessmentsRefreshToken: MutableIntState,
    private val isSelectedClassAssessmentsLoading: MutableState<Boolean>,
    selectedClassAssessmentsDelegate: ReadOnlyProperty<Any?, List<Quiz>>,
    selectedClassAttendanceDelegate: ReadOnlyProperty<Any?, StudentClassAttendanceResponse?>,
    private val selectedClassAttendanceError: MutableState<String?>,
    private val selectedClassAttendanceRefreshToken: MutableIntState,
    selectedClassTasksDelegate: ReadOnlyProperty<Any?, List<com.belsavia.smasapp.ui.teacher.sections.TeacherTaskSummary>>,
    private val selectedClassTasksError: MutableState<String?>,
    private val selectedClassTasksRefreshToken: MutableIntState,
    private val selectedClassTaskDetailSeed: MutableState<TaskDetailSeed?>,
    private val selectedClassTaskDetail: MutableState<TeacherTaskDetails?>,
    private val selectedClassTaskDetailError: MutableState<String?>,
    private val selectedClassTaskUploadStatus: MutableState<TaskUploadStatusResponse?>,
    private val isSelectedClassTaskDetailLoading: MutableState<Boolean>,
    selectedClassMaterialsDelegate: ReadOnlyProperty<Any?, List<com.belsavia.smasapp.ui.teacher.sections.TeacherMaterialItem>>,
    private val isSelectedClassMaterialsLoading: MutableState<Boolean>,
    private val selectedClassMaterialsError: MutableState<String?>,
    private val selectedClassMaterialsRefreshToken: MutableIntState,
    private val releasedGradebookScores: MutableState<List<ReleasedAssessmentScoreDto>>,
    private val officialGradeState: MutableState<OfficialGradeState>
) {
    // Read through the delegates so each composition sees the current values
    private val selectedClassPosts by selectedClassPostsDelegate
    private val selectedClassAssessments by selectedClassAssessmentsDelegate
    private val selectedClassAttendance by selectedClassAttendanceDelegate
    private val selectedClassTasks by selectedClassTasksDelegate
    private val selectedClassMaterials by selectedClassMaterialsDelegate

    @Composable
    fun PagerScope.PageContent(page: Int) {
        when (page) {
            0 -> Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // For a live class, the composer appears only if selectedClassId matches an entry
                // in classes, so an unmatched or null id shows the feed without a composer. For a
                // dropped class, the description replaces the composer.
                if (droppedClass == null) {
                    val feedClass = classes.firstOrNull { it.id == selectedClassId.value }
                    if (feedClass != null) {
                        // Both the plain and the media entry points open the same editor for the
                        // matched class. The placeholder names that class through
                        // classDisplayName.
                        ClassPostComposer(
                            visuals = visuals,
                            currentStudentUsername = currentStudentUsername,
                            currentStudentFullName = currentStudentFullName,
                            currentStudentAvatarUrl = currentStudentAvatarUrl,
                            onOpenEditor = { onOpenPostEditor(feedClass) },
                            onOpenEditorWithMedia = { onOpenPostEditor(feedClass) },
                            placeholder = "Write something to ".plus(classDisplayName(feedClass)),
                        )
                    }
                } else {
                    ClassDescription(description = droppedClass.descriptionText)
                }

                // The spinner shows only while loading with no posts at all, so posts already in
                // hand stay visible during a reload. An error with an empty list falls to the "No
                // class posts yet." label, because ErrorLabel is drawn only in the non-empty
                // branch.
                if (isSelectedClassFeedLoading.value && selectedClassPosts.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(120.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(color = visuals.primary)
                    }
                } else if (selectedClassPosts.isEmpty()) {
                    ThemedLabel("No class posts yet.")
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // A blank or null error message is dropped, so no empty error row appears
                        // above the posts.
                        selectedClassFeedError.value?.takeIf { it.isNotBlank() }?.let { feedError ->
                            ErrorLabel(feedError)
                        }
                        // Viewing a post and changing a reaction both go through updateHomePost,
                        // and deletion goes through deletePost. Each call passes the same
                        // coroutine scope and cache, so post changes land in shared state rather
                        // than in this list directly.
                        selectedClassPosts.forEach { post ->
                            PostItem(
                                post = post,
                                currentStudentUsername = currentStudentUsername,
                                studentFeedCache = studentFeedCache,
                                visuals = visuals,
                                onViewPost = { viewed ->
                                    shared.updateHomePost(viewed, coroutineScope, studentFeedCache)
                                },
                                onReactionUpdated = { updated ->
                                    shared.updateHomePost(updated, coroutineScope, studentFeedCache)
                                },
                                onPostDeleted = { deleted ->
                                    shared.deletePost(deleted, coroutineScope, studentFeedCache)
                                },
                            )
                        }
                    }
                }
            }
            // A dropped class shows only its description here. Otherwise the assessment content
            // follows assessmentsDisplay.
            1 -> droppedClass?.let { dropped ->
                ClassDescription(description = dropped.descriptionText)
            } ?: Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // LOADING, ERROR and EMPTY have fixed views. Every other ScreenState value falls
                // to the else branch, which renders selectedClassAssessments.
                when (assessmentsDisplay) {
                    ScreenState.LOADING -> Box(
                        modifier = Modifier.fillMaxWidth().height(120.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(color = visuals.primary)
                    }
                    ScreenState.ERROR -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // A null error message shows as empty text, but the Retry button still
                        // appears.
                        Text(
                            text = selectedClassAssessmentsError.value.orEmpty(),
                            color = visuals.error,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // Retry is disabled while the assessments are loading, so repeated taps
                        // cannot stack token increments during a fetch.
                        Button(
                            onClick = { selectedClassAssessmentsRefreshToken.intValue += 1 },
                            enabled = !isSelectedClassAssessmentsLoading.value,
                            shape = RoundedCornerShape(12.dp),
                        ) {
                            Text("Retry")
                        }
                    }
                    ScreenState.EMPTY -> ThemedLabel("No assessments are posted for this class yet.")
                    else -> {
                        // A blank or missing class_name becomes null. This context is passed with
                        // every quiz opened from this page.
                        val quizContext = selectedClass?.class_name?.takeIf { it.isNotBlank() }
                        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            selectedClassAssessments.forEach { quiz ->
                                val itemsLabel = quiz.totalItems.takeIf { it > 0 }?.let { "$it items" }
                                val dueLabel = quiz.dueLabel.takeIf { !it.isBlank() && it != "---" }
                                // Null parts are dropped before joining. For example, 20 items
                                // with dueLabel "Friday" gives "20 items · Friday", while 0 items
                                // with "---" gives an empty string.
                                val info = listOf(itemsLabel, dueLabel).filterNotNull().joinToString(" \u00b7 ")
                                // A quiz not yet taken always gets the PRIMARY "Not taken" badge
                                // with no detail, whatever its retake flags say.
                                val status = if (!quiz.taken) {
                                    AssessmentStatus("Not taken", BadgeStyle.PRIMARY, "")
                                } else {
                                    // The score is read as "earned/total". "8 / 10" gives earned 8
                                    // and total 10. A missing or unparsable earned part counts as
                                    // 0, and a missing or unparsable total falls back to
                                    // fallbackTotal with the item count.
                                    val scoreParts = quiz.score?.split("/")?.map { it.trim() } ?: emptyList()
                                    val earned = scoreParts.getOrNull(0)?.toDoubleOrNull() ?: 0.0
                                    val total = scoreParts.getOrNull(1)?.toDoubleOrNull()
                                        ?: fallbackTotal(quiz.totalItems, 1.0)
                                    // Maps the score ratio onto 50..100
                                    val grade = earned / total * 50.0 + 50.0
                                    // A usable server percentage wins over the computed grade, and
                                    // "%" is added if it is missing, so "88" becomes "88%".
                                    // Otherwise the computed grade is truncated, so 87.5 shows as
                                    // "87%".
                                    val gradeLabel = quiz.percentage?.trim()
                                        ?.takeIf { it.isNotEmpty() && it != "---" }
                                        ?.let { if (it.endsWith("%")) it else it.plus("%") }
                                        ?: "${grade.toInt()}%"
                                    val scoreLabel = quiz.score?.trim()
                                        ?.takeIf { it.isNotEmpty() && it != "---" }
                                        ?.let { "Score ".plus(it) }
                                    // A missing or "---" timestamp still yields the bare "Taken",
                                    // so detail is never empty for a taken quiz.
                                    val takenLabel = quiz.takenAt?.trim()
                                        ?.takeIf { it.isNotEmpty() && it != "---" }
                                        ?.let { "Taken ".plus(it) }
                                        ?: "Taken"
                                    val detail = listOfNotNull(scoreLabel, takenLabel).joinToString(" \u00b7 ")
                                    // Order matters here. A pending retake request shows "Retake
                                    // pending" even when a retake is allowed, and "Retake ready"
                                    // needs allowed and not yet requested. Only after both checks
                                    // does the grade pick the badge colour.
                                    when {
                                        quiz.retakeAllowed && !quiz.retakeRequested ->
                                            AssessmentStatus("Retake ready", BadgeStyle.SUCCESS, detail)
                                        quiz.retakeRequested ->
                                            AssessmentStatus("Retake pending", BadgeStyle.WARNING, detail)
                                        // The colour uses the computed grade, not the server
                                        // percentage shown in the label. For example, 5 of 10
                                        // gives 75 and SUCCESS, while 4 of 10 gives 70 and ERROR.
                                        grade >= 75.0 -> AssessmentStatus(gradeLabel, BadgeStyle.SUCCESS, detail)
                                        else -> AssessmentStatus(gradeLabel, BadgeStyle.ERROR, detail)
                                    }
                                }
                                // A click always calls onTakeQuiz, whatever badge the quiz
                                // carries, so the callee must handle taken or pending quizzes.
                                ClassCard(
                                    name = quiz.title,
                                    info = info,
                                    allowed = status,
                                    onClick = { onTakeQuiz(quiz, quizContext) },
                                )
                            }
                        }
                    }
                }
            }
            // Unlike the feed, assessment and task pages, attendance ignores droppedClass and
            // always shows the selected class's attendance.
            2 -> AttendanceScreen(
                attendance = selectedClassAttendance,
                isLoading = attendanceDisplay == ScreenState.LOADING,
                error = selectedClassAttendanceError.value,
                visuals = visuals,
                onRefresh = { selectedClassAttendanceRefreshToken.intValue += 1 },
            )
            // A dropped class shows its description. Otherwise the task list reads its loading
            // state from tasksDisplay, and refresh bumps the task token.
            3 -> droppedClass?.let { dropped ->
                ClassDescription(description = dropped.descriptionText)
            } ?: TaskListContent(
                tasks = selectedClassTasks,
                isLoading = tasksDisplay == ScreenState.LOADING,
                error = selectedClassTasksError.value,
                visuals = visuals,
                onRefresh = { selectedClassTasksRefreshToken.intValue += 1 },
                onOpenTask = { task ->
                    selectedClassTaskDetailSeed.value = TaskDetailSeed(task, selectedClass)
                    selectedClassTaskDetail.value = null
                    selectedClassTaskDetailError.value = null
                    selectedClassTaskUploadStatus.value = null
                    isSelectedClassTaskDetailLoading.value = true
                    coroutineScope.launch {
                        // Before this coroutine starts, the handler sets the seed and clears the
                        // old detail, error and upload status, so a previously opened task's data
                        // never shows under the new one. The detail load runs before the
                        // upload-status load.
                        try {
                            selectedClassTaskDetail.value =
                                studentFeedCache.loadTaskDetail(task, currentStudentUsername)
                            // Upload status is fetched only after the detail loads, so a detail
                            // failure leaves it null.
                            selectedClassTaskUploadStatus.value =
                                studentFeedCache.loadTaskUploadStatus(task, currentStudentUsername)
                        } catch (e: Exception) {
                            // The stored message can be null when the exception carries none.
                            selectedClassTaskDetailError.value = e.message
                        } finally {
                            // The loading flag is cleared on both success and failure, so the
                            // detail view never stays in its loading state.
                            isSelectedClassTaskDetailLoading.value = false
                        }
                    }
                },
            )
            // isLoading follows materialsDisplay, while isRefreshing follows the separate loading
            // flag. The attachment reset callback refetches by bumping the materials token.
            4 -> FileListSection(
                selectedClass = selectedClass,
                materials = selectedClassMaterials,
                isLoading = materialsDisplay == ScreenState.LOADING,
                error = selectedClassMaterialsError.value,
                onAttachmentReset = { selectedClassMaterialsRefreshToken.intValue += 1 },
                visuals = visuals,
                isRefreshing = isSelectedClassMaterialsLoading.value,
            )
            // This page shares its loading state, error and refresh token with the assessment
            // page. It draws its own list through AssessmentList instead of the badge cards.
            5 -> {
                val quizContext = selectedClass?.class_name?.takeIf { it.isNotBlank() }
                val activeClass = selectedClass
                AssessmentList(
                    items = if (activeClass != null) {
                        // Released gradebook scores are merged into the assessments only when a
                        // class is selected. Without one, the raw assessment list is shown.
                        ProgressRecords.withRecordedScores(
                            source = selectedClassAssessments,
                            scores = releasedGradebookScores.value,
                            selectedClass = activeClass,
                        )
                    } else {
                        selectedClassAssessments
                    },
                    officialGradeState = officialGradeState.value,
                    isLoading = assessmentsDisplay == ScreenState.LOADING,
                    error = selectedClassAssessmentsError.value,
                    visuals = visuals,
                    onRefresh = { selectedClassAssessmentsRefreshToken.intValue += 1 },
                    onTakeQuiz = { quiz -> onTakeQuiz(quiz, quizContext) },
                )
            }
        }
    }
}
