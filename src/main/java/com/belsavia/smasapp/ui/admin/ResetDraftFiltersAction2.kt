/*
 * Opens the filter sheet with its draft filters reset to the filters that are currently applied.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ResetDraftFiltersAction2(
    private val selectedTypeFilter: MutableState<String?>,
    private val draftTypeFilter: MutableState<String?>,
    private val selectedRestrictionFilter: MutableState<String?>,
    private val draftRestrictionFilter: MutableState<String?>,
    private val selectedRandomFilter: MutableState<String?>,
    private val draftRandomFilter: MutableState<String?>,
    private val selectedVisibleFilter: MutableState<String?>,
    private val draftVisibleFilter: MutableState<String?>,
    private val showFilterSheet: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Copies all four selected values into their drafts before showing the sheet. This discards
     * draft edits left from an earlier session that were never applied, so the sheet always opens
     * on the active filters.
     */
    override fun invoke() {
        draftTypeFilter.value = selectedTypeFilter.value
        draftRestrictionFilter.value = selectedRestrictionFilter.value
        draftRandomFilter.value = selectedRandomFilter.value
        draftVisibleFilter.value = selectedVisibleFilter.value
        this.showFilterSheet.value = true
    }

}
