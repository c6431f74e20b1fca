/*
 * Lazy-list builder that emits one item per entry in the loaded student attendance history, with
 * content type and item content looked up by index.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.dto.AdminAttendanceStudentHistoryResponse

private class HistoryLazyListContent(
    private val history: MutableState<AdminAttendanceStudentHistoryResponse?>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null response or a null history list gives zero items instead of failing.
        val entries = history.value?.history.orEmpty()
        lazyColumn.items(
            count = entries.size,
            contentType = HistoryEntryContentType(entries),
            itemContent = ItemAtIndexAction(entries),
        )
    }
}
