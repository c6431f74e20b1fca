/*
 * Wraps one attendance history entry as a composable slot that renders it through EntryRow.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminAttendanceHistoryEntry

fun EntryContent(
    entry: AdminAttendanceHistoryEntry,
): @Composable () -> Unit = {
    EntryRow(entry)
}
