/*
 * Draws the destructive confirm button with a DangerRed background. It calls onConfirm only once
 * the typed text reads DELETE and no operation is running. While working, a small white spinner
 * replaces its label.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun confirmDialogContent(
    onConfirm: () -> Unit,
    isWorking: Boolean,
    typed: androidx.compose.runtime.MutableState<String>,
    confirmLabel: String
) {
    Button(
        onClick = onConfirm,
        enabled = !isWorking && typed.value.trim() == "DELETE",
        colors = ButtonDefaults.buttonColors(containerColor = DangerRed),
    ) {
        if (isWorking) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            Text(confirmLabel, color = Color.White)
        }
    }
}
