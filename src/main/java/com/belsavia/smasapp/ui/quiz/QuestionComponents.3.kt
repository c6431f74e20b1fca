package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * Single-line quiz answer field. The text is held by the caller: every keystroke goes out through
 * onAnswerChange and the field only shows the answer passed back in. onAnswerCommitted fires only
 * from the keyboard Done action.
 */
@Composable
fun ShortAnswerComponent(
    answer: String,
    enabled: Boolean = true,
    onAnswerChange: (String) -> Unit,
    onAnswerCommitted: () -> Unit = {}
) {
    val quizColors = rememberQuizColors()
    // Keeps the field visible above the soft keyboard when it gains focus.
    val bringIntoViewFocus = rememberBringIntoViewOnFocus()
    val fieldModifier = Modifier.fillMaxWidth().then(bringIntoViewFocus)
    // Done instead of a newline makes the keyboard action the commit point for the answer.
    val imeOptions = KeyboardOptions(
        imeAction = ImeAction.Done
    )
    val keyboardActions = KeyboardActions(
        onDone = { onAnswerCommitted() }
    )
    val fieldColors = TextFieldDefaults.colors(
        focusedContainerColor = quizColors.inputContainer,
        unfocusedContainerColor = quizColors.inputContainer,
        cursorColor = quizColors.accent,
        focusedIndicatorColor = quizColors.accent,
        unfocusedIndicatorColor = Color.Transparent
    )
    val fieldTextStyle = MaterialTheme.typography.bodyLarge.copy(color = quizColors.primaryText)
    val fieldShape = RoundedCornerShape(12.dp)

    TextField(
        value = answer,
        onValueChange = onAnswerChange,
        enabled = enabled,
        modifier = fieldModifier,
        textStyle = fieldTextStyle,
        placeholder = {
            Text(
                text = "Type your answer here...",
                color = quizColors.mutedText
            )
        },
        keyboardOptions = imeOptions,
        keyboardActions = keyboardActions,
        shape = fieldShape,
        colors = fieldColors
    )
}
