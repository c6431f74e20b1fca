/*
 * Action that turns a pending TOS-first assessment request into a navigation request. It clears
 * the pending request and stores a CreateTos navigation request that copies the assessment type,
 * class id and subject code. Both state writes happen before it switches to the Tos section.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class TosNavigationAction(
    private val request: TosFirstAssessmentRequest,
    private val onSelectSection: (AdminSection?) -> Unit,
    private val pendingTosFirstAssessment: MutableState<TosFirstAssessmentRequest?>,
    private val tosFirstNavigationRequest: MutableState<TosFirstNavigationRequest?>,
) : () -> Unit {
    override fun invoke() {
        pendingTosFirstAssessment.value = null
        tosFirstNavigationRequest.value = TosFirstNavigationRequest(
            mode = TosSourceMode.CreateTos,
            assessmentType = request.assessmentType,
            classId = request.classId,
            subjectCode = request.subjectCode,
        )
        onSelectSection(AdminSection.Tos)
    }
}
