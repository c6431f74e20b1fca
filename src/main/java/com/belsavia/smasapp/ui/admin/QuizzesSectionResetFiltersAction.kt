/*
 * Returns a handler that clears the search query and sets all four filter states back to "ALL" in
 * a single call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The search query resets to an empty string, while each filter resets to "ALL"; the per-filter
 * change handlers in this package later overwrite these same delegates.
 */
@Composable
internal fun QuizzesSectionResetFiltersAction(
    searchQueryDelegate: MutableState<String>,
    selectedTypeFilterDelegate: MutableState<String>,
    selectedRestrictionFilterDelegate: MutableState<String>,
    selectedRandomFilterDelegate: MutableState<String>,
    selectedVisibleFilterDelegate: MutableState<String>,
) = { ->
    searchQueryDelegate.value = ""
    selectedTypeFilterDelegate.value = "ALL"
    selectedRestrictionFilterDelegate.value = "ALL"
    selectedRandomFilterDelegate.value = "ALL"
    selectedVisibleFilterDelegate.value = "ALL"
}
