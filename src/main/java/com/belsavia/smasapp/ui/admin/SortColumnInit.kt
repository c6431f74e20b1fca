/*
 * Creates fresh sort-column state on each call, starting with the FINAL_PERCENT column.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private val selectedSortColumn: () -> MutableState<GradebookSortColumn> = { mutableStateOf(GradebookSortColumn.FINAL_PERCENT) }
