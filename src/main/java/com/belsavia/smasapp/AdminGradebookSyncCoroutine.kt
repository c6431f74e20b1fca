/*
 * Applies a bulk score save to the locally cached gradebook data so that cached and on-screen
 * views show the new scores. invoke first finds a score sheet for the assessment, either from the
 * cache or from the sheet on screen. It patches each student named in the request, saves the sheet
 * back, and refreshes the on-screen sheet if it shows the same assessment. It then patches the
 * cached subject gradebook for the sheet's subject and class under the assessment's key and saves
 * it. It rebuilds the gradebook rows through the activity only when the selected subject and class
 * match, and every patched score shares one local timestamp.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookBulkScoreSaveRequest
import app.dto.AdminGradebookResultRow
import app.dto.AdminSubjectGradebookCourseGroup
import app.dto.AdminSubjectGradebookScoreItem
import app.dto.AdminSubjectGradebookResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the cache store and the Compose states it writes; the selected class and subject states
 * are also read to decide what to refresh.
 */
class AdminGradebookSyncCoroutine(
    private val localSyncRepository: LocalCacheStore,
    private val activity: MainActivity,
    private val adminGradebookScoreSheet: MutableState<AdminGradebookAssessmentScoreSheetResponse?>,
    private val adminSelectedGradebookClassId: MutableState<String?>,
    private val adminSelectedGradebookSubject: MutableState<String?>,
    private val adminSubjectGradebook: MutableState<AdminSubjectGradebookResponse?>,
    private val adminGradebookRows: MutableState<List<AdminGradebookResultRow>>,
) {
    /**
     * Returns early with nothing changed when no matching sheet is found, and returns again after
     * the sheet step when no cached subject gradebook exists for the subject and class.
     */
    suspend operator fun invoke(assessmentId: Int, request: AdminGradebookBulkScoreSaveRequest) {
        var cachedSheet =
            localSyncRepository.getCachedAssessmentScoreSheet(assessmentId)
        if (cachedSheet == null) {
            // Fall back to the sheet on screen when it belongs to this assessment
            val fallbackSheet = adminGradebookScoreSheet.value
            cachedSheet = fallbackSheet
                ?.takeIf { it.assessment?.assessment_id == assessmentId }
        }
        // With no cached sheet and no matching on-screen sheet, nothing is updated, including the
        // subject gradebook.
        val sheet = cachedSheet ?: return

        // associateBy keeps the last entry for each student, so if the request lists a student
        // twice, the later score wins.
        val scoreMap = request.scores.associateBy { it.student_user_id }
        // Uses the device's default time zone and locale; this same string is stamped on every
        // patched score in both the sheet and the gradebook.
        val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

        val updatedSheetStudents = sheet.students.map { row ->
            val update = scoreMap[row.student_user_id] ?: return@map row
            // A student with no score yet gets a fresh item holding only ids and username, and the
            // request values are then copied into it.
            val existing = row.score ?: AdminSubjectGradebookScoreItem(
                assessment_id = assessmentId,
                student_user_id = row.student_user_id,
                student_username = row.student_username,
            )
            // The copy overwrites ids, raw_score, remarks and updated_at but keeps any other
            // fields of the existing score.
            row.withScore(
                existing.copy(
                    assessment_id = assessmentId,
                    student_user_id = row.student_user_id,
                    student_username = row.student_username,
                    raw_score = update.raw_score,
                    remarks = update.remarks,
                    updated_at = timestamp,
                ),
            )
        }
        val updatedSheet = sheet.copy(students = updatedSheetStudents)
        // The cache is written before the on-screen state, so it holds the update even when a
        // different assessment is displayed.
        localSyncRepository.saveCachedAssessmentScoreSheet(assessmentId, updatedSheet)

        // Replaces the displayed sheet only when it shows this same assessment.
        if (adminGradebookScoreSheet.value?.assessment?.assessment_id == assessmentId) {
            adminGradebookScoreSheet.value = updatedSheet
        }

        val subjectCode = updatedSheet.assessment?.subject_code.orEmpty()
        // Falls back to the currently selected class when the sheet's assessment carries no class
        // id.
        val classId = updatedSheet.assessment?.class_id ?: adminSelectedGradebookClassId.value
        val cachedGradebook = localSyncRepository.getCachedSubjectGradebook(subjectCode, classId) ?: return
        // Each student's scores map is keyed by this value, not by assessment_id, so lookups and
        // writes below both use it.
        val assessmentKey = updatedSheet.assessment?.assessment_key.orEmpty()

        val updatedGradebook = cachedGradebook.copy(
            courses = cachedGradebook.courses.map { course ->
                val students = course.students.map { student ->
                    val update = scoreMap[student.student_user_id] ?: return@map student
                    val existing = student.scores[assessmentKey] ?: AdminSubjectGradebookScoreItem(
                        assessment_id = assessmentId,
                        student_user_id = student.student_user_id,
                        student_username = student.student_username,
                    )
                    student.copy(
                        scores = student.scores + (
                            assessmentKey to existing.copy(
                                assessment_id = assessmentId,
                                student_user_id = student.student_user_id,
                                student_username = student.student_username,
                                raw_score = update.raw_score,
                                remarks = update.remarks,
                                updated_at = timestamp,
                            )
                        ),
                    )
                }
                // The mapped students are copied into an ArrayList before being passed to
                // copyWithStudents.
                AdminSubjectGradebookCourseGroup.copyWithStudents(course, ArrayList(students))
            },
        )

        localSyncRepository.saveCachedSubjectGradebook(subjectCode, updatedGradebook, classId)
        // Both class ids are trimmed and null counts as empty, so a selected class of " 10 "
        // matches a sheet class of "10".
        if (adminSelectedGradebookSubject.value == subjectCode &&
            adminSelectedGradebookClassId.value.orEmpty().trim() == classId.orEmpty().trim()
        ) {
            adminSubjectGradebook.value = updatedGradebook
            // Rows are rebuilt from the updated gradebook so the displayed table reflects the new
            // scores.
            adminGradebookRows.value = (activity::buildGradebookRows)(updatedGradebook)
        }
    }
}
