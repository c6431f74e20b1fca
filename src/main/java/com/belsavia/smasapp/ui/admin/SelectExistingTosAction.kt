/*
 * Click action that clears the pending first-assessment request and stores a navigation request to
 * pick an existing TOS for the same assessment type, class and subject. It then opens the Tos
 * section.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SelectExistingTosAction(
    private val request: TosFirstAssessmentRequest,
    private val onSelectSection: (AdminSection) -> Unit,
    private val pendingTosFirstAssessment: MutableState<TosFirstAssessmentRequest?>,
    private val tosFirstNavigationRequest: MutableState<TosFirstNavigationRequest?>
) : () -> Unit {

    override fun invoke() {
        pendingTosFirstAssessment.value = null
        tosFirstNavigationRequest.value = TosFirstNavigationRequest(
            mode = TosSourceMode.SelectExistingTos,
            assessmentType = request.assessmentType,
            classId = request.classId,
            subjectCode = request.subjectCode
        )
        // The navigation request is written before the section is switched, so it is already in
        // place when Tos is selected.
        onSelectSection(AdminSection.Tos)
    }
}
