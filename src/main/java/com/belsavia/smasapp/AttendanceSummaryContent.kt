/*
 * Renders an attendance summary card: a header row with the attendance rate and the posted count,
 * then four count tiles in two rows of two. Every value arrives through the constructor and is
 * shown as given. The rate is never derived from the four counts, so the caller must keep them
 * consistent. Being a composable function object, it can be passed wherever a @Composable () ->
 * Unit content block is expected.
 */
package com.belsavia.smasapp

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlin.jvm.internal.Lambda

class AttendanceSummaryContent(
    private val total: Int,
    private val visuals: AppPalette,
    private val rate: Double,
    private val present: Int,
    private val absent: Int,
    private val late: Int,
    private val excused: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // SpaceBetween pushes the rate column to the start and the posted count to the end of
            // the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        "Attendance Rate",
                        color = visuals.textSecondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // Locale.US keeps a dot as the decimal separator on every device. The value is
                    // printed as given with a percent sign, so rate must already be on a 0–100
                    // scale: 87.46 shows "87.5%", while 0.8746 would show "0.9%".
                    Text(
                        String.format(Locale.US, "%.1f%%", rate),
                        color = visuals.textPrimary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }
                Text(
                    "$total posted",
                    color = visuals.textSecondary,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // Each tile gets weight 1f, so the two tiles in a row split the width evenly after the
            // 6 dp gap. The P, A, L and E codes pick each tile's color through
            // attendanceStatusColor.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                AttendanceStatTile("Present", present, attendanceStatusColor("P"), Modifier.weight(1.0f))
                AttendanceStatTile("Absent", absent, attendanceStatusColor("A"), Modifier.weight(1.0f))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                AttendanceStatTile("Late", late, attendanceStatusColor("L"), Modifier.weight(1.0f))
                AttendanceStatTile("Excused", excused, attendanceStatusColor("E"), Modifier.weight(1.0f))
            }
        }
    }
}
