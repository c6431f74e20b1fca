/*
 * Handles a section pick by checking it against the phase-2 profile.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun Item(
    selectedSection: MutableState<AdminSection?>,
    thisWith: AdminDashboardContract,
    studentActionStatusMessage: MutableState<String?>,
    studentActionStatusIsError: MutableState<Boolean>,
): (AdminSection) -> Unit = { section ->
    if (isSectionAvailable(thisWith.phase2Profile, section)) {
        selectedSection.value = section
    } else {
        // The selection stays unchanged, and the section's error text is shown as an error status.
        studentActionStatusMessage.value = sectionErrorMessage(section)
        studentActionStatusIsError.value = true
    }
}
