/*
 * Builds the row composable for a lazy list of students, keyed by index into sorted, showing
 * avatar, name, attendance chip and a sit-out switch, then a divider. A student's user_id in used
 * adds a tick to the name, and in sitOut turns the switch on.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.PickerStudent

internal fun ToolListItemContent(sorted: List<PickerStudent>, showPhotos: Boolean, used: Set<Int>, sitOut: Set<Int>, onSitOut: (PickerStudent) -> Unit): @Composable LazyItemScope.(Int) -> Unit {
    return { i: Int ->
        val student: PickerStudent = sorted.get(i)
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StudentName(student, 40, showPhotos)
            // weight(1f) lets the name column fill the width between the avatar and the switch
            // column.
            Column(modifier = Modifier.weight(1.0f)) {
                Text(
                    // Falls back to the username when no full name is set; ticks students already picked.
                    text = student.full_name.ifBlank { student.username } + if (used.contains(student.user_id)) "  ✓" else "",
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                AttendanceChip(marks = student.attendance)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val bR: Boolean = sitOut.contains(student.user_id)
                // The lambda ignores the new checked value and just hands the student to onSitOut;
                // the switch moves only after the caller changes sitOut and this row recomposes.
                Switch(
                    checked = bR,
                    onCheckedChange = {
                        onSitOut(student)
                    },
                )
                Text(
                    text = "Sit out",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 10.sp,
                )
            }
        }
        // The divider follows every row, including the last one.
        HorizontalDivider()
    }
}
