/*
 * Handles a section choice by checking entitlement first. An allowed section becomes the selected
 * one; otherwise the selection stays unchanged and an error status naming why the section is
 * unavailable is set instead.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SectionSelectionAction(
    private val thisWith: AdminDashboardContract,
    private val selectedSection: MutableState<AdminSection>,
    private val studentActionStatusMessage: MutableState<String>,
    private val studentActionStatusIsError: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<AdminSection, Unit> {
    override fun invoke(section: AdminSection) {
        // phase2Profile is read at call time, so a profile change applies to the next selection.
        if (hasEntitlement(thisWith.phase2Profile, section)) {
            AdminDashboardScreenLambdas.setSelectedSection(selectedSection, section)
        } else {
            // The message and the error flag are set together so the status reads as an error.
            AdminDashboardScreenLambdas.setStudentActionStatusMessage(studentActionStatusMessage, entitlementUnavailableMessage(section))
            AdminDashboardScreenLambdas.setStudentActionStatusIsError(studentActionStatusIsError, true)
        }
    }
}
