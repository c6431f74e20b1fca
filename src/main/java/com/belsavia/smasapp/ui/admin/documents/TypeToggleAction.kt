/*
 * Adds or removes one report type key from the chosen set and stores the result as the new
 * selection.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.DocumentReportTypeItem

internal class TypeToggleAction(
    private val chosen: Set<String>,
    private val type: DocumentReportTypeItem,
    private val selectedState: MutableState<Set<String>?>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Builds from the captured set: with chosen {b}, checking a stores {a, b}, and unchecking
        // b stores {}.
        selectedState.value = if (checked) chosen + type.key else chosen - type.key
    }
}
