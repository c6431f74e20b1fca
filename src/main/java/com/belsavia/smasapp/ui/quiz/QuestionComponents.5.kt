package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowRow

// Fill-in-the-blank question component: splits the prompt around an inline answer field and
// falls back to a plain question with a short answer field when the prompt has no blank.
@Composable
fun FillInTheBlankComponent(
    questionText: String,
    answer: String,
    enabled: Boolean = true,
    onAnswerChange: (String) -> Unit,
    onAnswerCommitted: () -> Unit = {}
) {
    val colors = rememberQuizColors()
    // Parsing is keyed on questionText alone, so typing into the field never re-parses the prompt;
    // a null result selects the plain-question layout below.
    val parts = remember(questionText) { parseFillBlankPrompt(questionText) }

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (parts != null) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisSpacing = 8.dp,
                crossAxisSpacing = 8.dp
            ) {
                // Empty text before or after the blank is skipped so the row adds no extra 8dp gap
                // at the edges, which keeps a blank at the very start or end flush.
                if (parts.beforeText.isNotEmpty()) {
                    Text(
                        text = parts.beforeText,
                        style = MaterialTheme.typography.bodyLarge,
                        color = colors.primaryText
                    )
                }

                // Attached last in the modifier chain, this keeps the inline field visible when
                // the keyboard opens, since the blank can sit mid-sentence and wrap onto any row.
                val bringIntoViewOnFocus = rememberBringIntoViewOnFocus()
                // The field is capped at 28dp high and 80 to 150dp wide so it lines up with the
                // surrounding text in the flowing row; singleLine keeps long answers scrolling
                // horizontally instead of growing the row.
                BasicTextField(
                    value = answer,
                    onValueChange = onAnswerChange,
                    enabled = enabled,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { onAnswerCommitted() }),
                    textStyle = MaterialTheme.typography.bodyLarge.copy(
                        color = colors.accent,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp
                    ),
                    modifier = Modifier
                        .widthIn(min = 80.dp, max = 150.dp)
                        .height(28.dp)
                        .background(
                            color = colors.inputContainer,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .then(bringIntoViewOnFocus),
                    decorationBox = { innerTextField ->
                        QuizAnswerOutlineTextFieldDecoration(
                            value = answer,
                            placeholder = "",
                            isError = false,
                            colors = colors,
                            innerTextField = innerTextField
                        )
                    }
                )

                if (parts.afterText.isNotEmpty()) {
                    Text(
                        text = parts.afterText,
                        style = MaterialTheme.typography.bodyLarge,
                        color = colors.primaryText
                    )
                }
            }
        } else {
            Text(
                text = questionText,
                style = MaterialTheme.typography.bodyLarge,
                color = colors.primaryText
            )
            // The fallback drops the enabled flag, so a prompt with no blank keeps its answer
            // field editable even when enabled is false.
            ShortAnswerComponent(
                answer = answer,
                onAnswerChange = onAnswerChange,
                onAnswerCommitted = onAnswerCommitted
            )
        }
    }
}
