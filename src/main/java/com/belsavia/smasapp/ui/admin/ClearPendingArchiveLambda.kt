/*
 * Clears the pending-archive state to null when invoked, so no assessment is left awaiting archive
 * confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class ClearPendingArchiveLambda(
    private val assessmentPendingArchive: MutableState<AdminSubjectGradebookAssessmentItem?>,
) : () -> Unit {
    override fun invoke() {
        assessmentPendingArchive.value = null
    }
}
