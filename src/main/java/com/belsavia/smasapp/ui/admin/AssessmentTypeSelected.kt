/*
 * Forwards a picked assessment type to requestAddAssessment with the captured dashboard and
 * pending flag, passing null for both remaining arguments.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class AssessmentTypeSelected(
    private val thisWith: AdminDashboardContract, private val pendingTosFirstAssessment: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(assessmentType: String) {
        requestAddAssessment(thisWith, pendingTosFirstAssessment, assessmentType, null, null)
    }
}
