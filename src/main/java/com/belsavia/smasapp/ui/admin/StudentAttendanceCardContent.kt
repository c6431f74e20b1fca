/*
 * Builds the column content lambda for one student's attendance entry: a header with the student's
 * name, a contact line and the current status label, then a row of five equal status buttons.
 * current holds the student's status code and picks both the header label and which button is
 * filled. Each button gets its own SetAttendanceStatusAction holding the student, that button's
 * code and all shared states, so a click writes through those states and the save callback. When
 * attendanceReadOnly is true, every button is disabled.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo
import app.dto.EducatorClassStudent
import com.belsavia.smasapp.app.dto.StudentClassSchedule
import kotlinx.coroutines.CoroutineScope

internal fun StudentAttendanceCardContent(
    current: String,
    student: EducatorClassStudent,
    attendanceReadOnly: Boolean,
    selectedSchedule: StudentClassSchedule?,
    ownerAdminUsername: String,
    classInfo: ClassInfo,
    autoSaveScope: CoroutineScope,
    attendanceRecord: MutableState<AttendanceRecord?>,
    hasUnsavedChanges: MutableState<Boolean>,
    saveMessage: MutableState<String?>,
    selectedDate: MutableState<String?>,
    onSaveCachedRecord: Function<*>
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // SpaceBetween pushes the name column and the status label to opposite ends of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name column the leftover width, so a long name is ellipsised on
            // one line and the status label stays at the right edge.
            Column(modifier = Modifier.weight(1f)) {
                // A blank full_name falls back to username, so full_name "  " with username s1
                // shows s1.
                val name = if (student.full_name.isBlank()) student.username else student.full_name
                // A blank email shows the username with an @ prefix, for example "@s1".
                val email = if (student.email.isBlank()) "@" + student.username else student.email
                Text(
                    text = name,
                    color = studentNameColor(),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = email,
                    color = studentDetailColor(),
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // The label and its colour both come from current, through the same helpers the
            // buttons use.
            Text(
                text = attendanceStatusLabel(current),
                color = attendanceStatusColor(current),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The fifth code is the empty string. Its button counts as selected when current is
            // also empty, like any other code.
            listOf("P", "A", "L", "E", "").forEach { status ->
                val isSelected = current == status
                // One colour per code feeds the container, the content and the border. Each
                // button's weight(1f) splits the row into five equal parts.
                val statusColor = attendanceStatusColor(status)
                // The selected status is filled with its colour; the others are outlined with a faded border.
                Button(
                    onClick = SetAttendanceStatusAction(
                        student,
                        status,
                        attendanceReadOnly,
                        selectedSchedule,
                        ownerAdminUsername,
                        classInfo,
                        autoSaveScope,
                        attendanceRecord,
                        hasUnsavedChanges,
                        saveMessage,
                        selectedDate,
                        onSaveCachedRecord
                    ),
                    modifier = Modifier.weight(1f),
                    enabled = !attendanceReadOnly,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isSelected) statusColor else Color.Transparent,
                        contentColor = if (isSelected) Color.White else statusColor
                    ),
                    border = BorderStroke(
                        1.dp,
                        if (isSelected) statusColor else statusColor.copy(alpha = 0.55f)
                    ),
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp),
                    content = AttendanceStatusButtonLabel(status)
                )
            }
        }
    }
}
