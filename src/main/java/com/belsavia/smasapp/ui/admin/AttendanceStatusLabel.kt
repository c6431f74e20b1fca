/*
 * Shows an attendance entry's status as a small semibold label in the given color, matching the
 * codes regardless of case.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminAttendanceHistoryEntry

/** Attendance status text; the one-letter codes are spelled out, other values are shown as they are. */
fun AttendanceStatusLabel(
    entry: AdminAttendanceHistoryEntry,
    statusColor: Color
): @Composable () -> Unit = {
    val status = entry.status
    var label = status
    val upperStatus = status.uppercase(java.util.Locale.ROOT)
    when (upperStatus.hashCode()) {
        // Each branch is picked by the hash of the uppercased status, and a one-character string
        // hashes to its char code. So "a" becomes "A" with hash 65 and shows "Absent". The
        // equality check in each branch stops longer strings with the same hash from matching, and
        // such strings, like "PRESENT", keep their raw text. Locale.ROOT keeps the case mapping
        // independent of the device locale.
        65 -> { if (upperStatus == "A") label = "Absent" }
        69 -> { if (upperStatus == "E") label = "Excused" }
        76 -> { if (upperStatus == "L") label = "Late" }
        80 -> { if (upperStatus == "P") label = "Present" }
    }
    Text(
        text = label,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = statusColor,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelSmall
    )
}
