package com.belsavia.smasapp

import app.dto.AdminGradebookResponse

import androidx.compose.runtime.MutableState

private class ClearGradebookSelectionAction(
    private val adminSelectedGradebookClassId: MutableState<String?>,
    private val adminSelectedGradebookSubject: MutableState<AdminGradebookSubject?>,
    private val adminSubjectGradebook: MutableState<AdminGradebookResponse?>,
    private val adminArchivedGradebookAssessments: MutableState<List<AdminGradebookAssessmentResponse>>,
    private val adminGradebookScoreSheet: MutableState<AdminGradebookAssessmentResponse?>,
    private val adminGradebookRows: MutableState<List<GradebookResultTableRecord>>
) : (String?) -> Unit {
    /**
     * Changing the class makes every subject-level gradebook state stale.
     */
    override fun invoke(classId: String?) {
        // The class is stored even when null, and all dependent selections and sheets are reset to
        // empty.
        adminSelectedGradebookClassId.value = classId
        adminSelectedGradebookSubject.value = null
        adminSubjectGradebook.value = null
        adminArchivedGradebookAssessments.value = emptyList()
        adminGradebookScoreSheet.value = null
        adminGradebookRows.value = emptyList()
    }
}
