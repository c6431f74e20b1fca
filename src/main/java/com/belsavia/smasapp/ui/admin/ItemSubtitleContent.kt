/*
 * Builds a one-line subtitle for a schedule item and shows it as text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.AdminClassScheduleItem

// Shows an item's description, or else its location, day and time range.
internal class ItemSubtitleContent(private val item: AdminClassScheduleItem) {
    @Composable
    operator fun invoke() {
        val item = item
        // A non-blank description wins. Otherwise blank parts are dropped, so location "Room 4",
        // an empty day and times 9:00 and 10:00 give "Room 4 · 9:00–10:00".
        val subtitle =
            item.description?.trim()?.takeIf(String::isNotEmpty)
                ?: listOf(
                    item.location,
                    item.day,
                    listOf(item.startTime, item.endTime).filterNot(String::isBlank).joinToString("–"),
                )
                    .map { it.trim() }
                    .filter(String::isNotEmpty)
                    .joinToString(separator = " \u00b7 ")
        Text(text = subtitle)
    }
}
