/*
 * Wraps innerTextField, the editable text handed in by its field, in a bordered Box that also
 * draws the placeholder.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Decoration of the inline answer field: a thin outline (the error colour when isError), the
 * placeholder while the value is empty, and the text field centred inside.
 */
@Composable
internal fun QuizAnswerOutlineTextFieldDecoration(
    value: String,
    placeholder: String,
    isError: Boolean,
    colors: QuizQuestionColors,
    innerTextField: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.border(
            1.dp,
            if (isError) MaterialTheme.colorScheme.error else colors.borderColor,
            RoundedCornerShape(4.dp)
        ),
        contentAlignment = Alignment.Center
    ) {
        // Both texts are centred in the same Box and drawn in this order, so the placeholder sits
        // under the field; an empty placeholder string draws nothing.
        if (value.isEmpty() && placeholder.isNotEmpty()) {
            Text(placeholder, color = colors.mutedText)
        }
        // innerTextField has to be called exactly once, or the field is neither shown nor
        // editable.
        innerTextField()
    }
}
