/*
 * Renders one class summary: a header row with the title and subtitle on the left and an optional
 * invite chip on the right, then an optional schedule line. The instance holds only the summary,
 * and calling it inside composition draws it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.StudentClassSummary

// Class summary: name, subject and section, the invite chip and the schedule list.
internal class ClassDetailsContent(
    private val classItem: StudentClassSummary,
) {
    @Composable
    operator fun invoke() {
        val classItem = classItem
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // weight(1f) gives the text column the width the chip leaves, so the chip stays at
                // the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    // Falls back to the subject name, then to "Class" when both are blank.
                    Text(
                        classItem.name.ifBlank { classItem.subject_name }.ifBlank { "Class" },
                        color = adminInkColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Blank parts are dropped, so subject "Math" with section "A" gives "Math •
                    // Section A", a section alone gives "Section A", and neither gives an empty
                    // line.
                    val subtitle =
                        listOfNotNull(
                            classItem.subject_name.takeIf { it.isNotBlank() },
                            classItem.sectionName.takeIf { it.isNotBlank() }?.let { "Section $it" },
                        ).joinToString(" • ")
                    Text(
                        subtitle,
                        color = adminMutedColor(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                if (classItem.invite.isNotBlank()) {
                    InviteChip(classItem.invite, false)
                }
            }
            // Every schedule is joined on one line with " | "; the line is skipped when there are
            // none.
            if (classItem.schedules.isNotEmpty()) {
                Text(
                    classItem.schedules.joinToString(" | "),
                    color = adminMutedColor(),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
