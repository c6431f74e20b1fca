/*
 * Shows a small white spinner in place of the "Submit Answer" label while a submission is in
 * progress.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.SubmitButtonContent(isSubmitting: Boolean) {
    // Only one child is emitted, so the row holds either the spinner or the label, never both.
    if (isSubmitting) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    } else {
        Text("Submit Answer")
    }
}
