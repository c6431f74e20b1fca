/*
 * Toggles the grade filter: Passed becomes All, and any other value becomes Passed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun TogglePassedFilter(filter: MutableState<GradeFilter>): () -> Unit = {




    filter.value = if (filter.value == GradeFilter.Passed) GradeFilter.All else GradeFilter.Passed
}
