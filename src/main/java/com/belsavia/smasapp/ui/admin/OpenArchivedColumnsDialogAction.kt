/*
 * When there is an active subject, requests a refresh of that subject's archived assessments and
 * then opens the archived-columns dialog. With no subject it does nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class OpenArchivedColumnsDialogAction(
    private val activeSubject: String?,
    private val onRefreshArchivedGradebookAssessments: (String) -> Unit,
    private val showArchivedColumnsDialog: MutableState<Boolean>,
) {
    operator fun invoke() {
        activeSubject?.let {
            onRefreshArchivedGradebookAssessments(it)
            showArchivedColumnsDialog.value = true
        }
    }
}
