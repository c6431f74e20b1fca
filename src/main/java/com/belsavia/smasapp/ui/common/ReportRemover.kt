package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import app.dto.EducatorContentReportItem

/**
 * Callable that removes a report from shared state by its reportId.
 */
class ReportRemover(
    private val reports: MutableState<List<EducatorContentReportItem>>,
    private val showList: MutableState<Boolean>
) : (EducatorContentReportItem) -> Unit {
    override fun invoke(item: EducatorContentReportItem) {
        val current = reports.value
        // Every entry with a matching id is dropped, so duplicates also go; if nothing matches,
        // the list keeps the same entries.
        reports.value = current.filterNot { it.reportId == item.reportId }
        // Once the list is empty, the list view is hidden, even when it was already empty before
        // this call.
        if (reports.value.isEmpty()) {
            showList.value = false
        }
    }
}
