/*
 * Builds the body shown when a meeting falls on a holiday: a calendar icon beside a column with an
 * optional notice, the holiday title, a note that attendance is not required and, when requested,
 * a note about preserved records. The title and notice use the primary text color, and the
 * secondary notes use the muted color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminAttendanceHoliday

private fun HolidayNoticeContent(
    notice: String?,
    holiday: AdminAttendanceHoliday?,
    showPreservedNote: Boolean
): @Composable () -> Unit {
    return {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The icon is decorative, so contentDescription is null and accessibility services
            // skip it; the text beside it carries the meaning.
            Icon(
                imageVector = Icons.Default.DateRange,
                contentDescription = null,
                tint = primaryTextColor(),
                modifier = Modifier.size(20.dp)
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A null notice removes this line entirely, so the title becomes the first row.
                if (notice != null) {
                    Text(
                        text = notice,
                        color = primaryTextColor(),
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // Trims the label. A null holiday, a null label or a label of only spaces all fall
                // back to the plain title, so "  Term Break " shows as "Holiday — Term Break".
                val detail = holiday?.label?.trim() ?: ""
                Text(
                    text = if (detail.isBlank()) "Holiday" else "Holiday — $detail",
                    color = primaryTextColor(),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "Attendance is not required for this meeting.",
                    color = mutedTextColor(),
                    style = MaterialTheme.typography.bodySmall
                )
                // The caller decides whether this note appears; the holiday itself is not checked
                // here.
                if (showPreservedNote) {
                    Text(
                        text = "Existing attendance is preserved but excluded from totals while this holiday is active.",
                        color = mutedTextColor(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
