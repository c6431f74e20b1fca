/*
 * Draws one gradebook student as two stacked lines: the name in bold, then an optional student id
 * followed by the term grade as formatted by formatGrade. The student, term label and grade are
 * fixed at construction, and the class instance is itself the composable content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.dto.AdminSubjectGradebookStudentRow

internal class StudentGradeRow(
    private val student: AdminSubjectGradebookStudentRow,
    private val termLabel: String,
    private val grade: Double?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier,
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
        ) {
            // full_name is shown as given, with no line limit.
            Text(
                text = student.full_name,
                fontSize = androidx.compose.ui.unit.TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                fontFamily = null,
                letterSpacing = androidx.compose.ui.unit.TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified,
                overflow = androidx.compose.ui.text.style.TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                modifier = androidx.compose.ui.Modifier,
                color = androidx.compose.ui.graphics.Color.Unspecified,
                style = MaterialTheme.typography.titleMedium,
            )
            // A null or blank id is dropped by listOfNotNull. For example, id "2021-004" and label
            // "Midterm" join to "2021-004 · Midterm grade " followed by the formatted grade. With
            // no id only the grade part remains, and no separator appears.
            Text(
                text = listOfNotNull(
                    student.student_id?.takeIf { it.isNotBlank() },
                    "$termLabel grade ${formatGrade(grade)}",
                ).joinToString(separator = " \u00b7 "),
                fontSize = androidx.compose.ui.unit.TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = androidx.compose.ui.unit.TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified,
                overflow = androidx.compose.ui.text.style.TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                modifier = androidx.compose.ui.Modifier,
                color = secondaryTextColor(p1),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
