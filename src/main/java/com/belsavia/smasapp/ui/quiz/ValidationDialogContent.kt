/*
 * Renders the dialog's "Proceed Anyway" button in the accent color. Both flags change in one click
 * handler, so the validation dialog closes in the same click that turns review mode on.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.Theme

@Composable
fun ValidationDialogContent(
    accentColor: Color,
    showValidationDialog: MutableState<Boolean>,
    isReviewMode: MutableState<Boolean>,
    theme: Theme
) {
    Button(
        onClick = {
            showValidationDialog.value = false
            isReviewMode.value = true
        },
        colors = ButtonDefaults.buttonColors(containerColor = accentColor)
    ) { Text("Proceed Anyway") }
}
