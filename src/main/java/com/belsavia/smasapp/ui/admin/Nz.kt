package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import app.dto.SharedQuestionDetail
import java.util.Locale

internal fun Nz(
    isLoading: Boolean,
    errorMessage: String?,
    question: SharedQuestionDetail?,
    actionErrorMessage: String?,
    noticeMessage: String?,
    onEdit: () -> Unit,
    actionInProgress: Boolean,
    onDismiss: () -> Unit,
    onFlag: () -> Unit,
    onApprove: () -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(18.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        androidx.compose.material3.Text(
            text = "Review Question", color = adminHeadingColor(composer),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        // Branch order sets priority: loading hides any error, and an error hides the question
        // even when one is present. If none applies, only the title and Close button show.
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
                androidx.compose.material3.Text(
                    text = errorMessage,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            question != null -> {
                androidx.compose.material3.Text(
                    text = question.questionText,
                    color = adminHeadingColor(composer),
                    style = MaterialTheme.typography.bodyMedium
                )

                val content = question.content.orEmpty()
                // The type is matched after lowercasing with Locale.ROOT, so "MCQ" and "mcq"
                // both take the option branch regardless of device locale.
                when (question.questionType.lowercase(Locale.ROOT)) {
                    "mcq" -> {
                        // A missing or non-list "opts" gives no options; null entries become
                        // empty strings so indexes still line up with "ans".
                        val options =
                            (content["opts"] as? List<*>)?.map { it?.toString().orEmpty() }
                                ?: emptyList()
                        // "ans" is read as any Number, so 1 and 1.0 both mark option index 1;
                        // a missing or non-numeric answer marks none.
                        val answerIndex = (content["ans"] as? Number)?.toInt()
                        options.forEachIndexed { index, option ->
                            val isCorrect = answerIndex == index
                            androidx.compose.material3.Text(
                                text = (if (isCorrect) "✓ " else "• ") + option,
                                color = if (isCorrect) Color(0xFF2E9E5B) else adminMutedColor(composer),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }

                    "tf" -> {
                        // An answer of 0 means True; any other number, or no answer at all,
                        // shows False.
                        val correct = if ((content["ans"] as? Number)?.toInt() == 0) "True" else "False"
                        androidx.compose.material3.Text(
                            text = "Correct answer: $correct",
                            color = Color(0xFF2E9E5B),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                    else -> {
                        // Shown only when the key is present; the value is printed with its
                        // toString.
                        val expected = content["expected_answer"]
                        if (expected != null) {
                            androidx.compose.material3.Text(
                                text = "Expected answer: $expected",
                                color = Color(0xFF2E9E5B),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }

                // Blank explanations are hidden rather than shown as an empty label.
                question.explanation?.takeIf { !it.isBlank() }?.let { explanation ->
                    androidx.compose.material3.Text(
                        text = "Explanation: $explanation",
                        color = adminMutedColor(composer),
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                HorizontalDivider(color = adminDividerColor(composer))

                // Null and blank parts are dropped before joining, e.g. type "mcq" and
                // difficulty "easy" with no subject give "MCQ · Easy".
                val meta = listOfNotNull(
                    question.questionType.uppercase(Locale.ROOT).takeIf { !it.isBlank() },
                    question.difficulty?.replaceFirstChar { it.uppercase(Locale.ROOT) },
                    question.subject?.name,
                    question.chapter?.name,
                    question.academicTopic?.name
                ).joinToString(" · ")
                androidx.compose.material3.Text(
                    text = meta,
                    color = adminMutedColor(composer), style = MaterialTheme.typography.bodySmall
                )
                androidx.compose.material3.Text(
                    text = "Status: ${question.status} · Validation: ${question.validationStatus}",
                    color = adminMutedColor(composer),
                    style = MaterialTheme.typography.bodySmall
                )
                question.createdAt?.takeIf { !it.isBlank() }?.let { createdAt ->
                    androidx.compose.material3.Text(
                        text = "Created: $createdAt",
                        color = adminMutedColor(composer),
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // The action error and notice can both show at once; neither suppresses the
                // other.
                actionErrorMessage?.let {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        color = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.45f),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.error.copy(alpha = 0.25f))
                    ) {
                        androidx.compose.material3.Text(
                            text = it,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                noticeMessage?.let {
                    androidx.compose.material3.Text(
                        text = it,
                        color = Color(0xFF2E9E5B), style = MaterialTheme.typography.bodySmall
                    )
                }

                // Edit, Flag and Approve appear only for questions whose status is exactly
                // "PENDING"; the match is case-sensitive.
                if (question.status == "PENDING") {
                    // Editing also needs a version, so the button stays disabled when the
                    // question came without one.
                    OutlinedButton(
                        onClick = onEdit,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !actionInProgress && question.version != null,
                        content = AdminComposableSingletons.`lambda-190`
                    )

                    // Explains the disabled Edit button when the version is missing.
                    if (question.version == null) {
                        androidx.compose.material3.Text(
                            text = "Editing needs the latest server update. Reopen this question to try again.",
                            color = adminMutedColor(composer),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // While an action runs, Flag and Approve are disabled together to keep
                        // a second request from starting.
                        OutlinedButton(
                            onClick = onFlag,
                            modifier = Modifier.weight(1f),
                            enabled = !actionInProgress,
                            content = AdminComposableSingletons.`lambda-191`
                        )
                        Button(
                            onClick = onApprove,
                            modifier = Modifier.weight(1f),
                            enabled = !actionInProgress,
                        ) { ApproveButtonContent(actionInProgress) }
                    }
                }
            }
        }
        // Close is outside the when, so it shows in every state, including loading and error.
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.align(Alignment.End),
            content = AdminComposableSingletons.`lambda-192`
        )
    }
}
