/*
 * Builds the body of the grade reports card. It shows one of three states chosen from figures and
 * isLoading: a spinner, a sorted list of class status cards followed by a hint, or an empty
 * message. Tapping a card passes that card's figure to onOpenClass.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.reports.StudentClassFigures
import kotlin.jvm.functions.Function3

fun GradeReportsCardContent(
    figures: List<StudentClassFigures>?,
    isLoading: Boolean,
    onOpenClass: (StudentClassFigures) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        when {
            // The spinner shows only while nothing has loaded yet. If figures already exist during
            // a reload, the list stays visible instead.
            figures == null && isLoading -> Box(
                Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.5.dp)
            }

            // A null list when not loading, or an empty list, falls through to the empty message.
            !figures.isNullOrEmpty() -> {
                // Sorts by subject name, then by section name. For example, Math A, Math B and
                // Science A appear in that order.
                figures.sortedWith(
                    compareBy<StudentClassFigures>({ figure -> figure.subjectName }, { figure -> figure.sectionName })
                ).forEach { figure ->
                    showSubjectStatusCard(figure = figure) { onOpenClass(figure) }
                }
                // The hint appears only under a non-empty list.
                Text(
                    "Tap a class to open its Grade Book.",
                    color = mutedTextColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            else -> Text(
                "No grades yet in your classes.",
                color = mutedTextColor()
            )
        }
    }
}
