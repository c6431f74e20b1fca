/*
 * Lays out one fill-in-the-blank line as the text before the blank, a compact single-line input,
 * and the text after it. The caller owns the answer: each keystroke goes to onAnswerChange and the
 * field shows whatever answer is passed back in, so no text is held locally. The keyboard's Done
 * action calls onAnswerCommitted.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun AnswerFieldContent(
    promptParts: FillBlankPromptParts,
    colors: QuizQuestionColors,
    onAnswerCommitted: () -> Unit,
    answer: String,
    onAnswerChange: (String) -> Unit,
    enabled: Boolean
) {
    // An empty prompt half is skipped, so a blank at the very start or end of the prompt produces
    // no empty Text.
    if (promptParts.beforeText.isNotEmpty()) { Text(text = promptParts.beforeText, color = colors.primaryText, style = MaterialTheme.typography.bodyLarge) }

    // The remembered modifier is chained after size and background, so it applies to the already
    // sized and painted field.
    val fieldModifier = rememberBringIntoViewOnFocus()

    // Width grows with the text between 80 and 150 dp at a fixed 28 dp height, and the decoration
    // box centers the inner text within that box.
    BasicTextField(
        value = answer,
        onValueChange = onAnswerChange,
        modifier = Modifier.widthIn(min = 80.dp, max = 150.dp).height(28.dp)
            .background(colors.inputContainer, RoundedCornerShape(4.dp)).then(fieldModifier),
        enabled = enabled,
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = colors.primaryText, fontSize = 16.sp, fontWeight = FontWeight.Bold),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onAnswerCommitted() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.Center) { innerTextField() }
        }
    )

    if (promptParts.afterText.isNotEmpty()) { Text(text = promptParts.afterText, color = colors.primaryText, style = MaterialTheme.typography.bodyLarge) }
}
