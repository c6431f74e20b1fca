/*
 * Fills a lazy column with one row per history entry read from shared state, with the content-type
 * and row builders both working over that same list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.AdminAttendanceStudentHistoryResponse

private class AtRiskHistoryListContent(
    private val historyState: MutableState<AdminAttendanceStudentHistoryResponse?>,
) : LazyListScope.() -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null response gives an empty list, so the column shows no rows.
        val history = historyState.value?.history ?: emptyList()
        // Passing one list to count and both builders keeps every index in range, and a null key
        // means rows are keyed by position.
        lazyColumn.items(
            count = history.size,
            key = null,
            contentType = AtRiskHistoryContentType(history),
            itemContent = AtRiskHistoryItemContent(history),
        )
    }
}
