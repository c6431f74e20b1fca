/*
 * Returns a handler that stores each restriction-filter value it receives in the shared state,
 * replacing the previous selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun QuizzesSectionRestrictionFilterChange(
    selectedRestrictionFilterDelegate: MutableState<String>,
) = { it: String ->
    selectedRestrictionFilterDelegate.value = it
}
