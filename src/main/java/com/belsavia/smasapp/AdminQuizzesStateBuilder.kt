/*
 * Builds the quiz section's state for the educator dashboard and returns it paired with the list
 * reload, so the caller can run that reload again after a sync. Every per-quiz action turns the
 * section's string id into the held quiz by matching it against the current list, then runs its
 * helper in this composition's coroutine scope and hands over the MutableStates that helper
 * updates. Helpers report through two message states, which LaunchedEffects turn into a toast or
 * into the dashboard error. While an offline export or offline results quiz is held, its dialog is
 * composed just after the state object is built, and dismissing the dialog clears the held quiz.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dto.AdminGradebookResultRow
import app.dto.AdminMobileSession
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem
import app.dto.AdminQuizQuestionItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget
import com.belsavia.smasapp.ui.admin.QuizState
import com.belsavia.smasapp.ui.admin.offline.OfflineExamSource
import com.belsavia.smasapp.ui.admin.offline.OfflineQuizContent
import com.belsavia.smasapp.ui.admin.offline.showRecordResultDialog
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance
import kotlinx.coroutines.launch

/**
 * The dashboard's quizState, as the missing MainActivity held it: the educator's quizzes
 * (adminQuizzesRefreshCoroutine, cached in the local repository), the selected detail
 * (AdminQuizDetailLoader), the editor seed for a new quiz (AdminQuizEditorSeedCoroutine) or an
 * existing one (openAdminQuizEditor), the save (saveAdminQuizCoroutine), the quiz settings
 * (adminQuizVisibilityCoroutine, QuizRandomizationUpdateCoroutine, quizResultsReleaseCoroutine,
 * QuizDurationUpdateCoroutine, updateAdminQuizRestriction, RandomizeQuizAnswersCoroutine), the
 * delete (DeleteQuizJob) and the import (ImportAdminQuizzesCoroutine). Their success messages show
 * as the educator's toast, their failure messages as the dashboard's error.
 *
 * The questionnaire, answer-key and merged PDFs (ExportQuizPdfLambda, AdminExportMergedQuizzesPdf).
 * The offline exam export (E5): the quiz's dialog (OfflineQuizContent) while one is chosen, its
 * detail from the server or the cached copy, the files saved under Downloads; the offline results
 * import (showRecordResultDialog) with the students of the quiz's class.
 *
 * A save or delete queued offline reloads the Synchronization counts (refreshAdminSyncSnapshot, the
 * sync state's loader); the list's refresh comes back with the state, for the queue's sync.
 *
 * Not joined yet: the gradebook the quiz refresh reloads, and the TOS guidance and AI suggestions.
 */
@Composable
internal fun adminQuizState(
    activity: MainActivity,
    adminSession: MutableState<AdminMobileSession?>,
    localSyncRepository: LocalCacheStore,
    showAdminSuccessToast: (String) -> Unit,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    adminDashboardError: MutableState<String?>,
    refreshAdminSyncSnapshot: suspend () -> Unit,
): Pair<QuizState, suspend (Boolean) -> Unit> {
    // Tied to this composition, so loads and saves launched from the callbacks are cancelled when
    // the dashboard leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Blank when there is no session. Trimming makes " admin " and "admin" the same key, so
    // whitespace alone never resets the owner-keyed list.
    val owner = adminSession.value?.adminUsername?.trim().orEmpty()
    // Keyed on the owner, so the list starts empty again when another educator signs in. The other
    // states below are remembered without a key and survive that change.
    val adminQuizzes = remember(owner) { mutableStateOf<List<AdminQuizListItem>>(emptyList()) }
    val isLoadingAdminQuizzes = remember { mutableStateOf(false) }
    val isSavingAdminQuiz = remember { mutableStateOf(false) }
    val adminSelectedQuizDetail = remember { mutableStateOf<AdminQuizDetailResponse?>(null) }
    val adminQuizEditorSeed = remember { mutableStateOf<AdminQuizDetailItem?>(null) }
    val adminQuizEditorGuidance = remember { mutableStateOf<TosQuestionGuidance?>(null) }
    val adminQuizEditorPendingAiCandidates = remember { mutableStateOf<List<AdminQuizQuestionItem>>(emptyList()) }
    val adminQuizEditorTargetQuestion = remember { mutableStateOf<QuizEditorQuestionTarget?>(null) }
    val adminQuizUpdateSuccessMessage = remember { mutableStateOf<String?>(null) }
    val adminQuizUpdateFailureMessage = remember { mutableStateOf<String?>(null) }
    val adminSelectedGradebookQuizId = remember { mutableStateOf<Int?>(null) }
    val adminGradebookRows = remember { mutableStateOf<List<AdminGradebookResultRow>>(emptyList()) }
    val adminIsExportingQuizPdf = remember { mutableStateOf(false) }
    val adminOfflineExamQuiz = remember { mutableStateOf<AdminQuizListItem?>(null) }
    val adminOfflineResultsQuiz = remember { mutableStateOf<AdminQuizListItem?>(null) }
    // The effect reruns each time a helper posts a message. It clears any stale dashboard error,
    // shows the toast, then sets the message back to null, so the same text posted twice in a row
    // still reruns the effect and shows twice.
    LaunchedEffect(adminQuizUpdateSuccessMessage.value) {
        adminQuizUpdateSuccessMessage.value?.let {
            adminDashboardError.value = null
            showAdminSuccessToast(it)
            adminQuizUpdateSuccessMessage.value = null
        }
    }
    // A failure goes to the dashboard's error rather than a toast. Resetting it to null lets an
    // identical failure posted later trigger the effect again.
    LaunchedEffect(adminQuizUpdateFailureMessage.value) {
        adminQuizUpdateFailureMessage.value?.let {
            adminDashboardError.value = it
            adminQuizUpdateFailureMessage.value = null
        }
    }

    // The one list reload that every quiz-changing helper gets. showLoader goes through to
    // adminQuizzesRefreshCoroutine along with the loading flag and the gradebook selection and
    // rows it may update.
    val refreshAdminQuizzes: suspend (Boolean) -> Unit = { showLoader ->
        adminQuizzesRefreshCoroutine(
            activity, localSyncRepository, { _, _ -> }, forceAdminSessionExpiredLogout, adminQuizzes, isLoadingAdminQuizzes,
            adminSelectedGradebookQuizId, adminGradebookRows, adminDashboardError, showLoader,
        )
    }
    // Builds a fresh AdminQuizDetailLoader on each call and runs it at once for the given quiz.
    // Its result lands in adminSelectedQuizDetail, which the section shows as selectedDetail.
    val loadAdminQuizDetail: suspend (AdminQuizListItem) -> Unit = { quiz ->
        AdminQuizDetailLoader(activity, forceAdminSessionExpiredLogout, localSyncRepository, adminSelectedQuizDetail, adminDashboardError)(quiz)
    }
    // Adapts the dashboard's nullable two-argument dialog to the non-null message signature the
    // export, delete and randomize helpers take.
    val failureDialog: (String, String?) -> Unit = { message, title -> showAdminFailureDialog(message, title) }
    // The section names a quiz by its id; the action runs on the listed quiz.
    val onQuiz: (suspend (AdminQuizListItem) -> Unit) -> (String) -> Unit = { action ->
        { id -> adminQuizzes.value.firstOrNull { it.quiz_id.toString() == id }?.let { quiz -> coroutineScope.launch { action(quiz) } } }
    }
    // The same id lookup as onQuiz, for actions that carry a Boolean such as a toggle's new value.
    // An id with no listed quiz does nothing and launches no coroutine, for example one removed by
    // a reload in the meantime.
    val onQuizValue: (suspend (AdminQuizListItem, Boolean) -> Unit) -> (String, Boolean) -> Unit = { action ->
        { id, value -> adminQuizzes.value.firstOrNull { it.quiz_id.toString() == id }?.let { quiz -> coroutineScope.launch { action(quiz, value) } } }
    }

    // Rebuilt on every recomposition from the current state values. The callbacks close over the
    // MutableStates themselves, so they always read the latest list, not this snapshot.
    return QuizState(
        quizzes = adminQuizzes.value,
        selectedDetail = adminSelectedQuizDetail.value,
        editorSeed = adminQuizEditorSeed.value,
        isLoading = isLoadingAdminQuizzes.value,
        isSaving = isSavingAdminQuiz.value,
        onRefresh = { coroutineScope.launch { refreshAdminQuizzes(true) } },
        onCreate = { guidance, title, assessmentType ->
            coroutineScope.launch {
                // A new quiz's seed: the guidance, title and assessment type go to
                // AdminQuizEditorSeedCoroutine, which fills the four editor states passed after
                // them, or the dashboard error.
                activity.AdminQuizEditorSeedCoroutine(
                    guidance, title, assessmentType, localSyncRepository, activity, forceAdminSessionExpiredLogout,
                    adminQuizEditorGuidance, adminQuizEditorPendingAiCandidates, adminQuizEditorTargetQuestion,
                    adminQuizEditorSeed, adminDashboardError,
                )
            }
        },
        onOpenDetail = onQuiz { quiz -> loadAdminQuizDetail(quiz) },
        onEdit = onQuiz { quiz ->
            activity.openAdminQuizEditor(
                quiz, localSyncRepository, forceAdminSessionExpiredLogout, adminQuizEditorGuidance,
                adminQuizEditorPendingAiCandidates, adminQuizEditorTargetQuestion, adminQuizEditorSeed, adminDashboardError,
            )
        },
        onOpenJsonEditor = { },
        onDismissDetail = { adminSelectedQuizDetail.value = null },
        onDismissEditor = {
            adminQuizEditorSeed.value = null
            adminQuizEditorGuidance.value = null
            adminQuizEditorPendingAiCandidates.value = emptyList()
            adminQuizEditorTargetQuestion.value = null
        },
        onSave = { request ->
            coroutineScope.launch {
                // The save gets the list reload, the Synchronization reload and every editor,
                // detail and list state, so one call can update all of them. Its outcome arrives
                // only through the two message states and the LaunchedEffects above.
                activity.saveAdminQuizCoroutine(
                    request, localSyncRepository, refreshAdminQuizzes, forceAdminSessionExpiredLogout, refreshAdminSyncSnapshot,
                    isSavingAdminQuiz, adminQuizEditorSeed, adminSelectedQuizDetail, adminQuizzes, adminQuizUpdateFailureMessage,
                    adminQuizEditorGuidance, adminQuizEditorPendingAiCandidates, adminQuizEditorTargetQuestion,
                    adminQuizUpdateSuccessMessage,
                )
            }
        },
        onBulkImport = { requests ->
            coroutineScope.launch {
                // A bulk import shares isSavingAdminQuiz with the single save, so the section
                // shows one busy state for both. It reloads the list and reports through the same
                // message states.
                activity.ImportAdminQuizzesCoroutine(
                    requests, refreshAdminQuizzes, isSavingAdminQuiz, activity, forceAdminSessionExpiredLogout, adminFailureMessage,
                    adminQuizUpdateFailureMessage, adminQuizUpdateSuccessMessage,
                )
            }
        },
        onToggleVisibility = onQuizValue { quiz, value ->
            adminQuizVisibilityCoroutine(
                quiz, value, refreshAdminQuizzes, activity, forceAdminSessionExpiredLogout, adminFailureMessage,
                adminQuizUpdateFailureMessage, adminQuizUpdateSuccessMessage,
            )
        },
        onToggleRandom = onQuizValue { quiz, value ->
            QuizRandomizationUpdateCoroutine(
                quiz, value, refreshAdminQuizzes, activity, { forceAdminSessionExpiredLogout(null) }, adminFailureMessage,
                adminQuizUpdateSuccessMessage, adminQuizUpdateFailureMessage,
            )()
        },
        onToggleResultsRelease = onQuizValue { quiz, value ->
            quizResultsReleaseCoroutine(
                quiz, value, localSyncRepository, activity, forceAdminSessionExpiredLogout, adminFailureMessage, adminQuizzes,
                adminSelectedQuizDetail, adminQuizEditorSeed, adminQuizUpdateSuccessMessage, adminQuizUpdateFailureMessage,
            )
        },
        onUpdateDuration = { id, duration ->
            onQuiz { quiz ->
                QuizDurationUpdateCoroutine(
                    quiz, duration, refreshAdminQuizzes, activity, forceAdminSessionExpiredLogout, adminFailureMessage,
                    adminQuizUpdateSuccessMessage, adminQuizUpdateFailureMessage,
                ).invoke()
            }(id)
        },
        onRandomizeAnswers = onQuiz { quiz ->
            RandomizeQuizAnswersCoroutine(
                quiz, refreshAdminQuizzes, showAdminSuccessToast, loadAdminQuizDetail, activity, forceAdminSessionExpiredLogout,
                failureDialog, adminFailureMessage, adminSelectedQuizDetail,
            )
        },
        onUpdateRestriction = { id, request ->
            adminQuizzes.value.firstOrNull { it.quiz_id.toString() == id }?.let { quiz ->
                updateAdminQuizRestriction(
                    quiz, request?.course_code ?: "All", coroutineScope, refreshAdminQuizzes, activity,
                    forceAdminSessionExpiredLogout, adminFailureMessage, adminQuizUpdateSuccessMessage, adminQuizUpdateFailureMessage,
                )
            }
        },
        // The print options dialog's choice: the quiz's id, the kind ("pointers" or the
        // questionnaire) and whether the answer key goes in (ExportQuizPdfLambda).
        onExportPdf = { id, kind, includeAnswers ->
            onQuiz { quiz ->
                ExportQuizPdfLambda(
                    quiz, kind == "pointers", includeAnswers.toBoolean(), activity, showAdminSuccessToast,
                    forceAdminSessionExpiredLogout, failureDialog,
                    { _, errorBody, fallback -> adminFailureMessage(null, errorBody, fallback) }, adminIsExportingQuizPdf,
                )(coroutineScope)
            }(id)
        },
        // The batch print: the selected quizzes' ids, comma separated, and the answer-key choice.
        onExportMergedPdf = { ids, includeAnswers ->
            coroutineScope.launch {
                // includeAnswers arrives as a String, and toBoolean gives true only for "true" in
                // any letter case, so "yes" leaves the answer key out. The ids "3, 7,x,,9" become
                // [3, 7, 9]. Entries that are not numbers are dropped, and an empty string gives
                // an empty list.
                AdminExportMergedQuizzesPdf(
                    includeAnswers.toBoolean(), activity, showAdminSuccessToast, forceAdminSessionExpiredLogout, failureDialog,
                    adminFailureMessage, adminIsExportingQuizPdf, ids.split(",").mapNotNull { it.trim().toIntOrNull() },
                )
            }
        },
        onDelete = onQuiz { quiz ->
            DeleteQuizJob(
                quiz, localSyncRepository, refreshAdminQuizzes,
                { response, _ -> showAdminSuccessToast(response?.message?.takeIf { it.isNotBlank() } ?: "Quiz moved to the Recycle Bin.") },
                activity, forceAdminSessionExpiredLogout, failureDialog,
                { message, detail, fallback -> adminFailureMessage(message, detail, fallback.orEmpty()) }, refreshAdminSyncSnapshot,
                showAdminSuccessToast,
                adminSelectedQuizDetail, adminQuizzes, adminQuizEditorSeed, adminQuizEditorGuidance,
                adminQuizEditorPendingAiCandidates, adminQuizEditorTargetQuestion,
            )
        },
        guidance = adminQuizEditorGuidance.value,
        onOpenGuided = { },
        onEditById = { _, _ -> },
        pendingAiCandidates = adminQuizEditorPendingAiCandidates.value,
        targetQuestion = adminQuizEditorTargetQuestion.value,
        onAcceptAiSuggestion = { _, _ -> },
        onExportOfflineHtml = { id -> adminQuizzes.value.firstOrNull { it.quiz_id.toString() == id }?.let { adminOfflineExamQuiz.value = it } },
        onImportOfflineResults = { id -> adminQuizzes.value.firstOrNull { it.quiz_id.toString() == id }?.let { adminOfflineResultsQuiz.value = it } },
    ).also {
        // Composed here rather than in QuizState, so the dialog is present exactly while
        // adminOfflineExamQuiz holds a quiz. loadSource prefers a successful server detail.
        // runCatching turns a thrown request into null, so offline it falls back to the cached
        // copy. With neither, it throws with the server's message or, for example, "Unable to load
        // quiz detail (404)"; after a thrown request the code part reads "(null)".
        adminOfflineExamQuiz.value?.let { quiz ->
            OfflineQuizContent(
                quiz, null, owner, "",
                loadSource = {
                    val response = runCatching { AdminApiClient.adminApiService.getAdminQuizDetail(quiz.quiz_id) }.getOrNull()
                    val detail = response?.body()?.takeIf { response.isSuccessful && it.success }?.quiz
                        ?: localSyncRepository.getCachedQuizDetail(quiz.quiz_id)?.quiz
                        ?: error(response?.body()?.message ?: "Unable to load quiz detail (${response?.code()})")
                    OfflineExamSource(detail)
                },
                saveToDownloads = { fileName, mime, bytes -> activity.saveReportFile(bytes, fileName, mime) },
                onDismiss = { adminOfflineExamQuiz.value = null },
            )
        }
        // A blank or missing class_id yields an empty student list with no request. A failed
        // answer throws with the server's message, while a thrown request is not caught here and
        // reaches showRecordResultDialog itself. cachedStudents always answers null, so
        // loadStudents is the only source of students.
        adminOfflineResultsQuiz.value?.let { quiz ->
            showRecordResultDialog(
                quiz, owner, cachedStudents = { null },
                loadStudents = {
                    val classId = quiz.class_id?.takeIf { it.isNotBlank() }
                    if (classId == null) emptyList() else {
                        val response = AdminApiClient.adminApiService.getEducatorClassStudents(classId)
                        response.body()?.takeIf { response.isSuccessful && it.success }?.students
                            ?: error(response.body()?.message ?: "Could not load the students of this class.")
                    }
                },
                onDismiss = { adminOfflineResultsQuiz.value = null },
            )
        }
    } to refreshAdminQuizzes
}
