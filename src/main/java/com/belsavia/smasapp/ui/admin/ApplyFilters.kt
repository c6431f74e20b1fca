/*
 * Commits the filter sheet's draft values and closes the sheet. Each of the four filters has a
 * draft state and a selected state, and edits stay pending until this copies every draft into its
 * selected state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ApplyFilters(
    private val draftTypeFilter: MutableState<String?>,
    private val selectedTypeFilter: MutableState<String?>,
    private val draftRestrictionFilter: MutableState<String?>,
    private val selectedRestrictionFilter: MutableState<String?>,
    private val draftRandomFilter: MutableState<String?>,
    private val selectedRandomFilter: MutableState<String?>,
    private val draftVisibleFilter: MutableState<String?>,
    private val selectedVisibleFilter: MutableState<String?>,
    private val showFilterSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedTypeFilter.value = draftTypeFilter.value
        selectedRestrictionFilter.value = draftRestrictionFilter.value
        selectedRandomFilter.value = draftRandomFilter.value
        selectedVisibleFilter.value = draftVisibleFilter.value
        // The sheet closes only after all four values are copied.
        showFilterSheet.value = false
    }
}
