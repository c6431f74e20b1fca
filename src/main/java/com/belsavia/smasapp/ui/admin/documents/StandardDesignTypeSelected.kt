/*
 * A callback that marks a report type as pending by writing its key into the shared nullable
 * string state.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.DocumentReportTypeItem

private class StandardDesignTypeSelected(
    private val type: DocumentReportTypeItem,
    private val pendingType: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        // This replaces any key already stored there, and composables reading the state recompose.
        pendingType.value = type.key
    }
}
