/*
 * Reset code entry: a hint, a masked single-line field bound to the reset state, and red error
 * text while resetError is non-null. Each edit goes through ResetCodeChangeHandler, which trims
 * the value and clears the error, so a message lasts only until the next keystroke.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

@Composable
private fun ResetCodeField(reset: MutableState<String>, resetError: MutableState<String?>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            "Your teacher types their reset code here. Your current result stays recorded if it was already sent.",
        )
        TextField(
            value = reset.value,
            onValueChange = remember { ResetCodeChangeHandler(reset, resetError) },
            label = { },
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
        )
        // This appears only while an error is set, and any edit clears it.
        resetError.value?.let { Text(it, color = Color(0xFFB3261E)) }
    }
}
