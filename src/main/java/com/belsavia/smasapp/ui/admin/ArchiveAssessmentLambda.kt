/*
 * Marks an assessment as awaiting archive confirmation by storing the invoked item in shared
 * Compose state. A later confirm or cancel handler reads or clears that state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class ArchiveAssessmentLambda(
    private val assessmentPendingArchive: MutableState<AdminSubjectGradebookAssessmentItem?>,
) : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(it: AdminSubjectGradebookAssessmentItem) {
        assessmentPendingArchive.value = it
    }
}
