/*
 * Adapts a three-argument callback into a call on the dashboard contract, passing the chosen
 * assessment type along with the shared pending flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class AssessmentTypeHandler(
    private val contract: AdminDashboardContract,
    private val pendingTosFirstAssessment: MutableState<Boolean>,
) : Function3<String?, String?, String, Unit> {
    override fun invoke(value: String?, other: String?, assessmentType: String) {
        // The assessment type moves ahead of value and other here, unlike the order invoke
        // receives them.
        contract.handleAssessmentTypeChosen(pendingTosFirstAssessment, assessmentType, value, other)
    }
}
