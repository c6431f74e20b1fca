/*
 * Builds the admin Grade Book screen state inside a composition. The selected class and subject,
 * the loaded gradebook, its result rows, the archived columns and the open score sheet live in
 * remembered MutableState holders. Those same holders are handed to the loader, sync and action
 * objects, so whatever those objects write shows up in the GradebookState returned on the next
 * recomposition. Every UI callback launches its work on the composition's coroutine scope, and the
 * actions are given the shared refresh lambdas. buildGradebookRows turns a subject gradebook into
 * one result row per student and scored column.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookResultRow
import app.dto.AdminMobileSession
import app.dto.AdminQuizListItem
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookResponse
import app.dto.ApiResponse
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.admin.GradebookState
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The dashboard's gradebookState, as the missing MainActivity held it: the selected class and
 * subject, the subject's consolidated gradebook (AdminGradebookLoader2, cached per subject and class), the
 * archived columns (FetchAdminArchivedAssessmentsTask) and the open score sheet
 * (AdminGradebookLoadCoroutine), joined to the root-package assessment actions: create
 * (AdminCreateAssessmentCoroutine), update (adminAssessmentUpdateCoroutine), archive
 * (ArchiveAssessmentCoroutine), restore (restoreAssessmentAction), delete
 * (AdminAssessmentDeleteSyncCoroutine) and the score save (SaveAdminScoresSuspendLambda), each
 * through its callback adapter. The cached subject gradebook is updated through AdminGradebookSync.
 *
 * Offline, the score save is applied to the caches (AdminGradebookSyncCoroutine); each queued change
 * reloads the Synchronization counts (refreshAdminSyncSnapshot, the sync state's loader). Not joined
 * yet: the legacy per-quiz rows (the quiz list belongs to the Quizzes section).
 */
@Composable
internal fun adminGradebookState(
    activity: MainActivity,
    adminSession: MutableState<AdminMobileSession?>,
    localSyncRepository: LocalCacheStore,
    showAdminSuccessToast: (String) -> Unit,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    adminDashboardError: MutableState<String?>,
    refreshAdminSyncSnapshot: suspend () -> Unit,
): GradebookState {
    // This scope is tied to the composition, so coroutines launched from the callbacks below are
    // cancelled when this composable leaves it.
    val coroutineScope = rememberCoroutineScope()
    // This is the signed-in admin's username, trimmed, or empty with no session. It keys the
    // remembered selection and data below.
    val owner = adminSession.value?.adminUsername?.trim().orEmpty()
    // Keyed by owner: when another admin signs in, the class selection and every holder keyed the
    // same way start over from null or empty. The new user therefore never sees the previous
    // user's gradebook.
    val adminSelectedGradebookClassId = remember(owner) { mutableStateOf<String?>(null) }
    val adminSelectedGradebookSubject = remember(owner) { mutableStateOf<String?>(null) }
    val adminSelectedGradebookQuizId = remember(owner) { mutableStateOf<String?>(null) }
    val adminSubjectGradebook = remember(owner) { mutableStateOf<AdminSubjectGradebookResponse?>(null) }
    val adminGradebookRows = remember(owner) { mutableStateOf<List<AdminGradebookResultRow>>(emptyList()) }
    val adminArchivedGradebookAssessments = remember(owner) { mutableStateOf<List<AdminSubjectGradebookAssessmentItem>>(emptyList()) }
    val adminGradebookScoreSheet = remember(owner) { mutableStateOf<AdminGradebookAssessmentScoreSheetResponse?>(null) }
    // Unlike the holders above, the loading and saving flags are not keyed by owner, so they carry
    // across an account change.
    val isLoadingAdminGradebook = remember { mutableStateOf(false) }
    val isSavingAdminGradebookScores = remember { mutableStateOf(false) }
    // The legacy fallback reads the educator's quizzes, which the Quizzes section loads.
    val adminQuizzes = remember { mutableStateOf<List<AdminQuizListItem>>(emptyList()) }
    // Adapts showAdminFailureDialog, whose parameters are nullable, to the non-null (message,
    // title) shape that the action coroutines take.
    val failureDialog: (String, String) -> Unit = { message, title -> showAdminFailureDialog(message, title) }

    // A new loader is built on every recomposition. It is given the remembered holders, so
    // whichever instance runs writes into the same selection, gradebook, rows, error and loading
    // flag that the returned state reads.
    val loader = AdminGradebookLoader2(
        activity, forceAdminSessionExpiredLogout, localSyncRepository, adminSelectedGradebookClassId,
        adminSelectedGradebookSubject, adminSelectedGradebookQuizId, adminSubjectGradebook, adminGradebookRows,
        adminDashboardError, isLoadingAdminGradebook, adminQuizzes,
    )
    // Exposes the loader as a plain suspend function type. Every call made in this function passes
    // null as the preferred column. createAdminGradebookAssessment receives the lambda itself and
    // can pass a column.
    val refreshConsolidatedGradebook: suspend (String, AdminSubjectGradebookAssessmentItem?) -> Unit = { subject, preferred ->
        loader(subject, preferred)
    }
    val archivedTask = FetchAdminArchivedAssessmentsTask(activity, forceAdminSessionExpiredLogout, adminArchivedGradebookAssessments)
    // Fills adminArchivedGradebookAssessments for a subject. It runs on subject selection and is
    // also handed to archive and restore.
    val refreshArchivedGradebookAssessments: suspend (String) -> Unit = { subject -> archivedTask.run(subject) }
    // Rewrites the cached column list for a subject and class with a transform. Create passes its
    // transform through, update maps every item, and delete drops the items whose assessment_id
    // the removed predicate accepts.
    val gradebookSync = AdminGradebookSync(
        localSyncRepository, activity, adminSelectedGradebookSubject, adminSelectedGradebookClassId, adminSubjectGradebook,
        adminGradebookRows,
    )
    // A null id loads nothing, and the current sheet is left as it was.
    val loadAdminGradebookScoreSheet: suspend (Int?) -> Unit = { assessmentId ->
        if (assessmentId != null) {
            // Each sheet that loads is also saved in the local store under its assessment id.
            AdminGradebookLoadCoroutine(
                assessmentId, activity, forceAdminSessionExpiredLogout, localSyncRepository, failureDialog, adminFailureMessage,
                adminGradebookScoreSheet,
            ) { sheet -> localSyncRepository.saveCachedAssessmentScoreSheet(assessmentId, sheet) }
        }
    }
    // The temporary-id lambda is never positive. For example, a clock of 5_000_000_000 ms gives
    // -(5_000_000_000 % 2_147_483_647) = -705_032_706. The sync callback's transform is cast
    // without a check to the list transform that gradebookSync expects.
    val createAdminGradebookAssessment = AdminCreateAssessmentCoroutine(
        showAdminSuccessToast, refreshConsolidatedGradebook, activity, forceAdminSessionExpiredLogout, failureDialog,
        adminFailureMessage, { -(System.currentTimeMillis() % Int.MAX_VALUE) }, { subject, classId, transform ->
            @Suppress("UNCHECKED_CAST")
            gradebookSync(subject, classId, transform as (List<AdminSubjectGradebookAssessmentItem>) -> List<AdminSubjectGradebookAssessmentItem>)
        }, localSyncRepository, refreshAdminSyncSnapshot, adminSelectedGradebookClassId, adminSelectedGradebookSubject,
        adminSubjectGradebook, adminGradebookRows,
    )
    // Offline, the saved scores are applied to the cached score sheet and gradebook.
    val applyOfflineAssessmentScoreSheetUpdate = AdminGradebookSyncCoroutine(
        localSyncRepository, activity, adminGradebookScoreSheet, adminSelectedGradebookClassId, adminSelectedGradebookSubject,
        adminSubjectGradebook, adminGradebookRows,
    )
    // The score save receives the gradebook refresh (the second argument it passes is ignored),
    // the sheet loader and the offline cache update above. It also gets the sync-count reload and
    // the saving flag it toggles.
    val saveAdminGradebookScores = SaveAdminScoresSuspendLambda(
        showAdminSuccessToast, { subject, _ -> refreshConsolidatedGradebook(subject, null) }, loadAdminGradebookScoreSheet,
        activity, forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage,
        { assessmentId, request -> applyOfflineAssessmentScoreSheetUpdate(assessmentId, request) }, localSyncRepository,
        refreshAdminSyncSnapshot, isSavingAdminGradebookScores, adminSelectedGradebookSubject, adminGradebookScoreSheet,
    )

    // Reading each holder's value here subscribes this composable, so any change to them produces
    // a fresh GradebookState.
    return GradebookState(
        selectedSubject = adminSelectedGradebookSubject.value,
        selectedClassId = adminSelectedGradebookClassId.value,
        payload = adminSubjectGradebook.value,
        archivedAssessments = adminArchivedGradebookAssessments.value,
        selectedScoreSheet = adminGradebookScoreSheet.value,
        results = adminGradebookRows.value,
        isLoading = isLoadingAdminGradebook.value,
        isSavingScores = isSavingAdminGradebookScores.value,
        // A class change (null leaves the class view) resets the subject, its gradebook and sheets.
        onSelectClass = ClearGradebookSelectionAction(
            adminSelectedGradebookClassId, adminSelectedGradebookSubject, adminSubjectGradebook,
            adminArchivedGradebookAssessments, adminGradebookScoreSheet, adminGradebookRows,
        ),
        // The gradebook, then its archived columns.
        onSelectSubject = { subject ->
            if (!subject.isNullOrBlank()) coroutineScope.launch {
                // Blank or null subjects never reach this point. The sequence is built and invoked
                // at once inside the launched coroutine. Its refresh argument drops the second
                // value and always asks for no preferred column.
                GradebookRefreshSequence({ code, _ -> refreshConsolidatedGradebook(code, null) }, subject, refreshArchivedGradebookAssessments)()
            }
        },
        onRefreshArchived = ArchivedGradebookSubjectCallback(coroutineScope, refreshArchivedGradebookAssessments),
        onCreateAssessment = AdminGradebookAssessmentRequestHandler(coroutineScope) { request -> createAdminGradebookAssessment(request) },
        onUpdateAssessment = AdminGradebookUpdateLambda(coroutineScope) { assessmentId, request ->
            activity.adminAssessmentUpdateCoroutine(
                assessmentId, request, localSyncRepository, adminSubjectGradebook, adminGradebookScoreSheet,
                adminSelectedGradebookClassId, adminSelectedGradebookSubject,
                { subject, classId, transform -> gradebookSync(subject, classId) { items -> items.map(transform) } },
                { subject, _ -> if (subject != null) refreshConsolidatedGradebook(subject, null) }, refreshAdminSyncSnapshot,
                showAdminSuccessToast, showAdminFailureDialog, forceAdminSessionExpiredLogout, adminFailureMessage,
            )
        },
        onArchiveAssessment = ArchiveAssessmentHandler(coroutineScope) { assessmentId ->
            if (assessmentId != null) ArchiveAssessmentCoroutine(
                assessmentId, activity, showAdminSuccessToast, { subject, _ -> refreshConsolidatedGradebook(subject, null) },
                refreshArchivedGradebookAssessments, { forceAdminSessionExpiredLogout(null) }, failureDialog, adminFailureMessage,
                localSyncRepository, refreshAdminSyncSnapshot, adminSelectedGradebookSubject,
            )
        },
        onRestoreAssessment = RestoreAssessmentHandler(coroutineScope) { assessmentId ->
            if (assessmentId != null) restoreAssessmentAction(
                assessmentId, showAdminSuccessToast, { subject, _ -> if (subject != null) refreshConsolidatedGradebook(subject, null) },
                { subject -> if (subject != null) refreshArchivedGradebookAssessments(subject) }, activity,
                forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage, localSyncRepository, refreshAdminSyncSnapshot,
                adminSelectedGradebookSubject,
            )
        },
        onDeleteAssessment = DeleteAssessmentHandler(coroutineScope) { assessmentId ->
            AdminAssessmentDeleteSyncCoroutine(
                localSyncRepository,
                { body, _ -> showAdminSuccessToast((body as? ApiResponse)?.message ?: "Assessment deleted.") },
                { subject, _ -> refreshConsolidatedGradebook(subject, null) }, activity, forceAdminSessionExpiredLogout,
                failureDialog, adminFailureMessage,
                { subject, classId, removed -> gradebookSync(subject, classId) { items -> items.filterNot { it.assessment_id?.let(removed) == true } } },
                refreshAdminSyncSnapshot, showAdminSuccessToast, adminSelectedGradebookSubject, adminSelectedGradebookClassId,
                assessmentId,
            )
        },
        onOpenScores = { assessment ->
            coroutineScope.launch { AdminGradebookScoreSheetJob.newInstance(loadAdminGradebookScoreSheet, assessment.assessment_id)() }
        },
        onDismissScores = ClearGradebookScoreSheet(adminGradebookScoreSheet),
        onSaveScores = GradebookScoreSaveHandler(coroutineScope) { assessmentId, request -> saveAdminGradebookScores(assessmentId, request) },
        onRefreshConsolidated = { subject -> coroutineScope.launch { refreshConsolidatedGradebook(subject, null) } },
    )
}

/**
 * The subject gradebook's scores as result rows (one a student and scored column): the column's
 * title, linked quiz (or its own id) and maximum, the student's raw score and percentage.
 */
internal fun MainActivity.buildGradebookRows(gradebook: AdminSubjectGradebookResponse): List<AdminGradebookResultRow> =
    gradebook.courses.flatMap { group -> group.students }.flatMap { student ->
        gradebook.assessments.mapNotNull { assessment ->
            val score = student.scores[assessment.assessment_key] ?: return@mapNotNull null
            // A score missing from a student's map yields no row, and a student listed in two
            // course groups yields rows twice. Nulls become zeros: the score id, raw score and max
            // fall back to 0, and quiz_id takes the linked quiz, else the assessment id, else 0.
            // The percentage is formatted with the US locale to two decimals whatever the device
            // locale, so 87.456 becomes "87.46".
            AdminGradebookResultRow(
                username = student.student_username, full_name = student.full_name, student_id = student.student_id,
                course = student.course, semester = student.semester, school_year = student.school_year,
                result_id = score.score_id ?: 0, quiz_id = assessment.linked_quiz_id ?: assessment.assessment_id ?: 0,
                quiz_name = assessment.title, subject_code = assessment.subject_code, score = score.raw_score ?: 0.0,
                total = assessment.max_score ?: 0.0,
                percentage = score.percentage_score?.let { String.format(Locale.US, "%.2f", it) },
                date_taken = score.encoded_at, remarks = score.remarks,
            )
        }
    }
