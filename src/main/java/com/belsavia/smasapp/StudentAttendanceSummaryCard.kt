package com.belsavia.smasapp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.StudentClassAttendanceSession
import app.dto.StudentClassAttendanceSummary
import java.util.Locale

/** The attendance summary over the student's classes: the rate, the sessions posted and each status's count. */
@Composable
internal fun StudentAttendanceSummaryCard(
    summary: StudentClassAttendanceSummary,
    sessions: List<StudentClassAttendanceSession>,
    visuals: DashboardVisualSpec,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = visuals.panelSurface),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text("Attendance Rate", color = visuals.secondaryText, style = MaterialTheme.typography.labelMedium)
            Text(
                String.format(Locale.US, "%.1f%%", summary.attendance_rate),
                color = visuals.primaryText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            Text("${sessions.size} posted", color = visuals.secondaryText, style = MaterialTheme.typography.labelMedium)
            Text(
                "Present ${summary.present} · Absent ${summary.absent} · Late ${summary.late} · Excused ${summary.excused}",
                color = visuals.primaryText,
            )
        }
    }
}
