/*
 * Draws one row of an attendance history lazy list, looked up by the row's index.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dividerColor
import app.dto.AdminAttendanceHistoryEntry
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

class ListItemContent(private val items: List<AdminAttendanceHistoryEntry>) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items; an index outside it throws.
        val item = items[index]
        // No divider above the first row, so dividers appear only between rows.
        if (index > 0) HorizontalDivider(color = dividerColor()) // line divider
        AttendanceHistoryRow(item)
    }
}
