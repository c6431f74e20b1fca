/*
 * Returns a handler that writes each chosen type-filter value into the shared state, replacing the
 * previous selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun QuizzesSectionTypeFilterChange(
    selectedTypeFilterDelegate: MutableState<String>,
) = { it: String ->
    selectedTypeFilterDelegate.value = it
}
