/*
 * Lays out the body of an admin card that summarizes one class task. It shows the type and title
 * with a publish badge, a preview of the instructions, and the due date, points and submission
 * type. Below those come the submission counts and the action buttons. The displayed values come
 * from the task item and a separate submission summary, and the card keeps no state of its own.
 * View and Edit call the caller's callbacks directly, while delete only raises the caller-owned
 * showDeleteConfirm flag.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.titleTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.bodyTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.AdminClassTaskItem
import app.dto.AdminClassTaskSubmissionSummary

@Composable
fun ColumnScope.TaskSummaryCardContent(
    task: AdminClassTaskItem,
    summary: AdminClassTaskSubmissionSummary,
    onViewSubmissions: () -> Unit,
    onEdit: () -> Unit,
    showDeleteConfirm: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(13.dp),
        verticalArrangement = Arrangement.spacedBy(9.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // weight(1f) gives this column the width left over after the status badge. A long
            // title therefore wraps or ellipsizes instead of pushing the badge out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                // The raw task_type is shown uppercased as a small label in the primary color.
                Text(
                    task.task_type.uppercase(),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall,
                )
                // A blank title falls back to "Untitled Task", and long titles are cut to two
                // lines with an ellipsis.
                Text(
                    task.title.ifBlank { "Untitled Task" },
                    color = titleTextColor(),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            PublishStatusBadge(task.publish_status)
        }

        Text(
            task.instructions.ifBlank { "No instructions provided." },
            color = bodyTextColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // due_at may be null. Trimming it and then taking orEmpty turns both null and
            // whitespace-only values into an empty string, which the next branch shows as "Not
            // set".
            val dueLabel = task.due_at?.trim().orEmpty()
            val friendlyDue = if (dueLabel.isBlank()) {
                "Not set"
            } else {
                // The pair returned by splitDueDate is destructured into date and time parts.
                // Blank parts are dropped, and the rest are joined with one space. A non-blank
                // date with a blank time shows only the date, and if both parts are blank the
                // trimmed raw due_at is shown instead.
                splitDueDate(dueLabel).let { (d, t) ->
                    listOf(d, t).filterNot { it.isBlank() }.joinToString(" ").ifBlank { dueLabel }
                }
            }
            InfoText("Due $friendlyDue")
            // max_points is converted to Double and formatted by formatPoints. A null value shows
            // "No points".
            InfoText((task.max_points?.let { "${formatPoints(it.toDouble())} points" }) ?: "No points")
            InfoText(task.submission_type)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Submitted appears as submitted over assigned, so 7 submitted of 10 assigned reads
            // "7/10". Missing and Graded below show their raw counts.
            SummaryStat(
                label = "Submitted",
                value = "${summary.submitted}/${summary.assigned}",
                color = Color(0xFF2E7D32),
            )
            SummaryStat(
                label = "Missing",
                value = summary.missing.toString(),
                color = Color(0xFFC62828),
            )
            SummaryStat(
                label = "Graded",
                value = summary.graded.toString(),
                color = Color(0xFF1976D2),
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // View and Edit share the row width equally, while the delete icon keeps its natural
            // size.
            Button(
                onClick = onViewSubmissions,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(11.dp),
                contentPadding = PaddingValues(vertical = 9.dp),
            ) { 
                Text("View", style = MaterialTheme.typography.labelLarge)
            }
            Button(
                onClick = onEdit,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(11.dp),
                contentPadding = PaddingValues(vertical = 9.dp),
            ) { 
                Text("Edit", style = MaterialTheme.typography.labelLarge)
            }
            // The click only sets showDeleteConfirm to true, and nothing is deleted here.
            // Confirming and deleting are up to whoever observes that flag. remember keeps the
            // same lambda instance across recompositions.
            IconButton(
                onClick = remember { { showDeleteConfirm.value = true } },
            ) { 
                Icon(Icons.Default.Delete, contentDescription = "Delete")
            }
        }
    }
}
