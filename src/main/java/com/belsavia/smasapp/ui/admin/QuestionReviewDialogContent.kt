/*
 * Renders the body of an admin dialog for reviewing one shared question. A when block picks a
 * single state in priority order: loading spinner, load error, or the question detail. The detail
 * shows the answer in a form chosen by question type, then metadata, messages and actions. The
 * Edit, Flag and Approve actions exist only while the status is PENDING. Every button only
 * forwards to a caller-supplied lambda, and actionInProgress disables them while a caller-run
 * action is pending.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.SharedQuestionDetail

/**
 * Stateless: all loading, error and notice state comes from the caller, which must recompose with
 * new values after each callback for the dialog to change.
 */
@Composable
private fun QuestionReviewDialogContent(
    isLoading: Boolean,
    errorMessage: String?,
    question: SharedQuestionDetail?,
    actionErrorMessage: String?,
    noticeMessage: String?,
    onEdit: () -> Unit,
    actionInProgress: Boolean,
    onDismiss: () -> Unit,
    onFlag: () -> Unit,
    onApprove: () -> Unit
) {
    // The content can exceed the dialog height for long questions, so the whole column scrolls;
    // the title and dismiss button scroll with it.
    Column(
        modifier = Modifier
            .padding(18.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            "Review Question",
            color = adminThemeInk(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )

        // Branch order is the precedence: isLoading wins even if an error or question is also set,
        // and an error hides any stale question. If all three are false or null, only the title
        // and dismiss button render.
        when {
            isLoading -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 30.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(28.dp), strokeWidth = 2.dp)
                }
            }

            errorMessage != null -> {
                Text(
                    errorMessage,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            question != null -> {
                Text(question.question_text, color = adminThemeInk(), style = MaterialTheme.typography.bodyMedium)

                // A null content map is treated as empty, so every branch below falls through to
                // its "nothing shown" case rather than failing.
                val content = question.content ?: emptyMap()
                // Lowercasing makes the type match case-insensitive, so "MCQ" and "mcq" take the
                // same branch; unknown types fall to the free-answer branch.
                when (question.question_type.lowercase()) {
                    "mcq" -> {
                        // Options that are not a list give no rows; null entries become empty
                        // strings, so indexes stay aligned with the stored answer index.
                        val opts = (content["opts"] as? List<*>)?.map { it?.toString().orEmpty() } ?: emptyList()
                        // The answer index is read as any Number and truncated, so a decoded 1.0
                        // still matches option index 1.
                        val correct = (content["ans"] as? Number)?.toInt()
                        // Example: opts ["A","B","C"] with ans 1 renders "• A", "✓ B" in green, "•
                        // C"; an out-of-range or non-numeric ans marks no option.
                        opts.forEachIndexed { index, option ->
                            val marker = if (correct == index) "✓ " else "• "
                            Text(
                                text = "$marker$option",
                                style = MaterialTheme.typography.bodySmall,
                                color = if (correct == index) Color(0xFF2E9E5B) else adminThemeMuted()
                            )
                        }
                    }

                    "tf" -> {
                        val correctValue = (content["ans"] as? Number)?.toInt()
                        // The stored answer uses 0 for True; for example, ans 0 shows "True" and
                        // ans 1 shows "False".
                        val label = if (correctValue == 0) "True" else "False"
                        Text(
                            "Correct answer: $label",
                            color = Color(0xFF2E9E5B),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                    else -> {
                        // Any value type is shown via its string form; the line is omitted
                        // entirely when the key is absent.
                        val answer = content["expected_answer"]
                        if (answer != null) {
                            Text(
                                "Expected answer: $answer",
                                color = Color(0xFF2E9E5B),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }

                // Blank explanations are skipped, not shown as an empty label.
                question.explanation?.takeIf { it.isNotBlank() }?.let {
                    Text("Explanation: $it", color = adminThemeMuted(), style = MaterialTheme.typography.bodySmall)
                }

                HorizontalDivider(color = adminPanelBorder())
                // Nulls and a blank type are dropped before joining, so there are no empty
                // separators; e.g. type "mcq", difficulty "easy", domain "Algebra" gives "MCQ ·
                // Easy · Algebra".
                Text(
                    text = listOfNotNull(
                        question.question_type.uppercase().takeIf { it.isNotBlank() },
                        question.difficulty?.replaceFirstChar { it.uppercase() },
                        question.academic_domain?.name,
                        question.academic_topic?.name,
                        question.academic_competency?.name
                    ).joinToString(" · "),
                    color = adminThemeMuted(),
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    "Status: ${question.status} · Validation: ${question.validation_status}",
                    color = adminThemeMuted(),
                    style = MaterialTheme.typography.bodySmall
                )
                question.created_at?.takeIf { it.isNotBlank() }?.let {
                    Text("Created: $it", color = adminThemeMuted(), style = MaterialTheme.typography.bodySmall)
                }

                // The action error sits in a tinted, bordered box so it stands apart from the
                // green notice below; both can appear together.
                if (actionErrorMessage != null) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        color = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.45f),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.error.copy(alpha = 0.25f))
                    ) {
                        ActionErrorMessageText(actionErrorMessage)
                    }
                }

                if (noticeMessage != null) {
                    Text(
                        noticeMessage,
                        color = Color(0xFF2E9E5B),
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // The exact, case-sensitive string "PENDING" gates all review actions; any other
                // status shows the question read-only.
                if (question.status == "PENDING") {
                    // Editing also needs a version value, so a question without one keeps the
                    // button disabled and shows the hint below.
                    OutlinedButton(
                        onClick = onEdit,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !actionInProgress && question.version != null
                    ) { EditButtonLabel() }

                    if (question.version == null) {
                        Text(
                            "Editing needs the latest server update. Reopen this question to try again.",
                            color = adminThemeMuted(),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                    // Flag and Approve share the row equally via weight and are disabled together
                    // while an action runs; actionInProgress is also passed to the approve label.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        OutlinedButton(
                            onClick = onFlag,
                            modifier = Modifier.weight(1f),
                            enabled = !actionInProgress
                        ) { FlagButtonLabel() }
                        Button(
                            onClick = onApprove,
                            modifier = Modifier.weight(1f),
                            enabled = !actionInProgress
                        ) { ApproveButtonLabel(actionInProgress) }
                    }
                }
            }
        }

        // Dismiss stays enabled in every state, including loading and while an action is in
        // progress.
        TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { DismissButtonLabel() }
    }
}
