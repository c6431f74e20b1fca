package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

/**
 * @param type report type to select
 * @param selectedType mutable state the selection is written to
 */
class SelectReportTypeAction(
    private val type: ReportType,
    private val selectedType: MutableState<ReportType?>,
) : () -> Unit {
    /**
     * Re-selecting the same type writes the same value again.
     */
    override fun invoke() { selectedType.value = type }
}
