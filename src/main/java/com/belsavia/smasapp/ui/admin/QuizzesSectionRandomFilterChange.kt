/*
 * Returns a handler that writes each chosen random-filter value into the shared state, replacing
 * the previous selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun QuizzesSectionRandomFilterChange(
    selectedRandomFilterDelegate: MutableState<String>,
) = { it: String ->
    selectedRandomFilterDelegate.value = it
}
