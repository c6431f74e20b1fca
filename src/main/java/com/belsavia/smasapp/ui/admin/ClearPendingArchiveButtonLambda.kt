/*
 * Cancels a pending archive by setting the shared pending-archive state to null.
 * DismissArchiveButton remembers one of these as its click handler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class ClearPendingArchiveButtonLambda(
    private val assessmentPendingArchive: MutableState<AdminSubjectGradebookAssessmentItem?>,
) : () -> Unit {
    override fun invoke() {
        assessmentPendingArchive.value = null
    }
}
