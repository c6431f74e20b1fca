/*
 * Draws one class row in the offline-save list, with the class name, the subject code and section,
 * and when the class was last saved for offline use. The saved time is looked up in
 * classSavedTimes by class_id. printingClassId is a state shared with the code that starts a
 * print, and it decides whether the trailing slot shows a spinner or the offline icon.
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
import app.dto.StudentClassSummary
import com.belsavia.smasapp.ui.admin.AdminColors
import icons.OfflineIcon

private class ClassItemRow2(
    private val classItem: StudentClassSummary,
    private val classSavedTimes: Map<String, Long>,
    private val printingClassId: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Row(
            modifier = Modifier.padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(classItem.className, color = AdminColors.textColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                // A blank section is shown as a dash, so code MATH101 with an empty section reads
                // "MATH101 • —".
                ReportInfoText(classItem.subject_code + " • " + classItem.section.ifBlank { "—" })
                // A missing key means the class has never been saved; a stored value is passed to
                // formatTimestamp for display.
                val savedAt = classSavedTimes[classItem.class_id]
                ReportInfoText(if (savedAt == null) "Not saved for offline yet" else "Saved for offline · ${formatTimestamp(savedAt)}")
            }
            // Only the row whose class_id equals the shared printing id shows the spinner, and the
            // state is read here so a change to it redraws the row.
            if (printingClassId.value == classItem.class_id) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Icon(OfflineIcon.painter(), null, modifier = Modifier.size(20.dp), tint = AdminColors.accentColor())
            }
        }
    }
}
