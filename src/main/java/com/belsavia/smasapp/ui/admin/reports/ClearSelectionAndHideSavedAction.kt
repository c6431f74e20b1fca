/*
 * Sets the selected report type to null and showSavedFiles to false; composables reading either
 * state recompose after the writes.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

private class ClearSelectionAndHideSavedAction(
    private val selectedType: MutableState<ReportType?>,
    private val showSavedFiles: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedType.value = null
        showSavedFiles.value = false
    }
}
