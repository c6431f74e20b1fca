/*
 * Renders one class row for the reports screen. The left side shows the class name and a
 * subject-code/section line. The right side shows a status slot. The row only reads the two
 * MutableState holders, and they decide whether this particular row shows a loading spinner.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo
import com.belsavia.smasapp.ui.admin.AdminColors
import icons.OfflineIcon

@Composable
fun ClassItemRow(
    classItem: ClassInfo,
    isLoadingSchedules: MutableState<Boolean>,
    selectedClass: MutableState<ClassInfo?>
) {
    Row(
        modifier = Modifier.padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the fixed 20dp indicator, so
        // the indicator stays at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = classItem.getClassName(),
                color = AdminColors.primaryText(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall
            )
            // A blank or whitespace-only section is shown as an em dash, e.g. subject code MATH101
            // with section "" gives "MATH101 • —".
            ReportInfoText(
                text = classItem.getSubjectCode() + " • " + (if (classItem.getSection().isBlank()) "—" else classItem.getSection())
            )
        }
        // The spinner needs both conditions: schedules are loading, and this row's class id equals
        // the selected one. A null selection never matches, so every row then shows the icon.
        if (isLoadingSchedules.value && selectedClass.value?.getClassId() == classItem.getClassId()) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            // A null contentDescription leaves the icon as decoration for accessibility services.
            Icon(
                imageVector = OfflineIcon.painter(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AdminColors.mutedText()
            )
        }
    }
}
