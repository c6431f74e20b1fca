/*
 * Selects a gradebook class, possibly null, and wipes every subject-level choice and loaded
 * gradebook data, so nothing fetched for the earlier class stays in state.
 */
package com.belsavia.smasapp

import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookResultRow
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookResponse

import androidx.compose.runtime.MutableState

internal class ClearGradebookSelectionAction(
    private val adminSelectedGradebookClassId: MutableState<String?>,
    private val adminSelectedGradebookSubject: MutableState<String?>,
    private val adminSubjectGradebook: MutableState<AdminSubjectGradebookResponse?>,
    private val adminArchivedGradebookAssessments: MutableState<List<AdminSubjectGradebookAssessmentItem>>,
    private val adminGradebookScoreSheet: MutableState<AdminGradebookAssessmentScoreSheetResponse?>,
    private val adminGradebookRows: MutableState<List<AdminGradebookResultRow>>
) : (String?) -> Unit {
    override fun invoke(classId: String?) {
        // A null classId is stored as is, leaving no class selected.
        adminSelectedGradebookClassId.value = classId
        // The subject is cleared because the data reset below is tied to the class-subject pair
        // and must be reloaded for any new subject.
        adminSelectedGradebookSubject.value = null
        adminSubjectGradebook.value = null
        // List states reset to empty rather than null, since their types are non-nullable.
        adminArchivedGradebookAssessments.value = emptyList()
        adminGradebookScoreSheet.value = null
        adminGradebookRows.value = emptyList()
    }
}
