/*
 * Passes gradebook data and callbacks straight through to GradebookContent, renaming only tab and
 * course to quarterTab and courseFilter. No state is held here; every list and handler comes from
 * the caller and reaches GradebookContent unchanged, so saving, editing, archiving, release
 * toggling and deleting are all decided by the caller's callbacks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradebookPointScaleRow

/**
 * onGradebookChanged defaults to null, so callers that need no change notification can omit it;
 * the null is forwarded as is.
 */
@Composable
fun GradebookScreenContent(
    tab: GradebookQuarterTab,
    course: String,
    students: List<AdminSubjectGradebookStudentRow>,
    writtenWorks: List<AdminSubjectGradebookAssessmentItem>,
    performanceTasks: List<AdminSubjectGradebookAssessmentItem>,
    seasonExams: List<AdminSubjectGradebookAssessmentItem>,
    isSavingScores: Boolean,
    onSaveInlineScore: (Int, String, String, String?, String) -> Unit,
    onSaveBulkScores: (Int, List<Pair<String, String>>) -> Unit,
    onUpdateAssessment: (Int, AdminSubjectGradebookAssessmentItem) -> Unit,
    onEditAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onToggleRelease: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onRecordHistory: (AdminSubjectGradebookStudentRow) -> Unit,
    classId: String,
    pointScale: List<GradebookPointScaleRow>,
    onGradebookChanged: (() -> Unit)? = null
) {
    // The arguments are in a different order from the parameter list, but named arguments keep
    // each value bound to its matching parameter.
    GradebookContent(
        quarterTab = tab,
        courseFilter = course,
        students = students,
        writtenWorks = writtenWorks,
        performanceTasks = performanceTasks,
        seasonExams = seasonExams,
        isSavingScores = isSavingScores,
        onSaveInlineScore = onSaveInlineScore,
        onSaveBulkScores = onSaveBulkScores,
        onUpdateAssessment = onUpdateAssessment,
        onEditAssessment = onEditAssessment,
        onArchiveAssessment = onArchiveAssessment,
        onToggleRelease = onToggleRelease,
        onDeleteAssessment = onDeleteAssessment,
        onRecordHistory = onRecordHistory,
        classId = classId,
        pointScale = pointScale,
        onGradebookChanged = onGradebookChanged
    )
}
