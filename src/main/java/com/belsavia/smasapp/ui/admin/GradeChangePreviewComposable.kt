/*
 * Renders a preview of how a grading-system change affects existing grades. It shows a summary
 * count of affected students, one bullet per class that has changes and, when there are any, a
 * list of classes that keep their current system. The height is capped so that long previews
 * scroll instead of growing without limit.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.GradingPreview

// What a school-system change would do to existing grades.
@Composable
internal fun GradeChangePreviewComposable(
    preview: GradingPreview,
) {
    // The column stops growing at 420 dp, and verticalScroll lets the user reach content below
    // that.
    Column(
        modifier = Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start) {
        Text(
            buildString {
                val changed = preview.studentsChanged
                // The wording depends on the count: 0 gives "No student's grade changes.", 1 gives
                // "Grades change for 1 student." and 3 gives "Grades change for 3 students.".
                if (changed == 0) append("No student's grade changes.") else { append("Grades change for "); append("$changed student"); if (changed != 1) append("s"); append(".") }
            },
            color = secondaryTextColor(),
            fontWeight = FontWeight.Medium)
        // Classes with no changed students are left out. Each bullet reads, for example, "• Math:
        // 4 of 30" (changed of total). The lambda parameter shadows the outer preview.
        preview.classes.filter { it.studentsChanged > 0 }
            .forEach { preview -> Text("\u2022 ${ preview.className}: ${preview.studentsChanged} of ${preview.students}", color = secondaryTextColor(), style = MaterialTheme.typography.bodySmall) }
        // The explanatory header and its list appear only when at least one class keeps its
        // system.
        if (preview.classesKeepingTheirSystem.isNotEmpty()) {
            Text("These classes keep their current system (an earlier school term, or they already have columns in a term this one drops):",
                color = tertiaryTextColor(),
                style = MaterialTheme.typography.bodySmall)
            preview.classesKeepingTheirSystem.forEach { preview -> Text("\u2022 ${ preview.className}", color = tertiaryTextColor(), style = MaterialTheme.typography.bodySmall) }
        }
    }
}
