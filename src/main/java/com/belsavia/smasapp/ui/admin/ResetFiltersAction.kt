/*
 * Returns a callback that resets the type, restriction, random and visible filters to ALL.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Each call of this value builds a fresh callback bound to the four given state holders.
 */
internal val ResetFiltersAction: (selectedTypeFilter: MutableState<String>, selectedRestrictionFilter: MutableState<String>, selectedRandomFilter: MutableState<String>, selectedVisibleFilter: MutableState<String>) -> (() -> Unit) =
    {
        selectedTypeFilter, selectedRestrictionFilter, selectedRandomFilter, selectedVisibleFilter,
        ->
        {
            // All four filters receive the same ALL value, so one call clears every filter
            // together.
            selectedTypeFilter.value = "ALL"
            selectedRestrictionFilter.value = "ALL"
            selectedRandomFilter.value = "ALL"
            selectedVisibleFilter.value = "ALL"
        }
    }
