/*
 * Returns a handler that writes each chosen visibility-filter value into the shared state,
 * replacing the previous selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun QuizzesSectionVisibleFilterChange(
    selectedVisibleFilterDelegate: MutableState<String>,
) = { it: String ->
    selectedVisibleFilterDelegate.value = it
}
