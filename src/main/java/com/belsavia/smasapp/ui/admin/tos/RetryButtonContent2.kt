package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable helper for the retry button.
 */
@Composable
private fun RetryButtonContent2() {
    // Shows the label only; the retry action is attached by whichever button uses this content.
    Text("Retry")
}
