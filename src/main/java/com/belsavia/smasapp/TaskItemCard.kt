/*
 * Builds the content lambda for a Material 3 card showing one student to-do item: a header row
 * with a kind label and subject, then the title, then an optional meta line. Colors come from the
 * given palette and text styles from the current MaterialTheme.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Returns a lambda instead of drawing directly, so nothing is composed until a card invokes it in
 * its CardScope.
 */
fun TaskItemCard(
    item: StudentDashboardTodoItem,
    visuals: AppPalette
): @Composable (CardScope.() -> Unit) =
    {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Any kind other than AssessmentKind.Assessment is labelled TASK.
                Text(
                    text = if (item.kind == AssessmentKind.Assessment) "ASSESSMENT" else "TASK",
                    color = visuals.accent,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
                // Falls back from subject to class name to the word Class; for example, a blank
                // subject with class 7B shows 7B.
                Text(
                    text = item.subject.ifBlank { item.className.ifBlank { "Class" } },
                    color = visuals.textSecondary,
                    style = MaterialTheme.typography.labelSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // A blank title becomes Assessment or Task by the same kind test as the label.
            Text(
                text = item.title.ifBlank { if (item.kind == AssessmentKind.Assessment) "Assessment" else "Task" },
                color = visuals.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Omitted entirely when blank, so the column adds no 8 dp gap for it.
            if (item.meta.isNotBlank()) {
                Text(
                    text = item.meta,
                    color = visuals.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
