package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

// Lays out a numbered list of single-line text fields, one per expected answer.
@Composable
fun EnumerationComponent(
    itemCount: Int,
    answers: List<String>?,
    enabled: Boolean = true,
    onAnswerChange: (List<String>) -> Unit,
    onAnswerCommitted: () -> Unit = {}
) {
    val quizColors = rememberQuizColors()
    // A null list counts as itemCount blanks, so a fresh quiz needs no setup. Zero or a negative
    // itemCount draws no rows.
    val currentAnswers = answers ?: List(itemCount) { "" }
    val gap = 8.dp

    Column(
        verticalArrangement = Arrangement.spacedBy(gap),
        horizontalAlignment = Alignment.Start
    ) {
        // Each row's bring-into-view state is remembered by its call position. Changing itemCount
        // adds or drops rows at the end without disturbing earlier ones.
        repeat(itemCount) { idx ->
            val bringer = rememberBringIntoViewOnFocus()

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${idx + 1}.",
                    modifier = Modifier.width(28.dp),
                    color = quizColors.mutedText,
                    style = MaterialTheme.typography.bodyMedium
                )

                // A list shorter than itemCount shows this row as an empty field instead of
                // throwing.
                val text = currentAnswers.getOrElse(idx) { "" }
                // The field keeps no text of its own. Typed input appears only after the caller
                // feeds the updated list back in through answers.
                TextField(
                    value = text,
                    onValueChange = { newVal ->
                        val updated = currentAnswers.toMutableList().apply {
                            if (idx >= size) {
                                // The answers list can be shorter than itemCount, so it is padded
                                // with blanks until idx is a valid index. For example, with size 1
                                // and idx 3, three blanks are added, giving size 4, before the
                                // item is set.
                                while (size <= idx) add("")
                            }
                            // Only this row's entry changes. Every other entry is passed on as it
                            // was, including any beyond itemCount.
                            this[idx] = newVal
                        }
                        onAnswerChange(updated)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .then(bringer),
                    enabled = enabled,
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = quizColors.primaryText),
                    placeholder = {
                        Text(
                            text = "Type item ${idx + 1}...",
                            color = quizColors.mutedText.copy(alpha = 0.7f)
                        )
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = if (idx == itemCount - 1) ImeAction.Done else ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { onAnswerCommitted() },
                        onNext = { if (idx == itemCount - 1) onAnswerCommitted() }
                    ),
                    singleLine = true,
                    shape = RoundedCornerShape(8.dp),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = quizColors.inputContainer,
                        unfocusedContainerColor = quizColors.inputContainer,
                        cursorColor = quizColors.accent,
                        focusedIndicatorColor = quizColors.accent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            }
        }
    }
}
