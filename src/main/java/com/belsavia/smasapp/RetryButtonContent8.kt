package com.belsavia.smasapp

import androidx.compose.material3.ButtonScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button label that shows the text "Retry".
 */
@Composable
private fun ButtonScope.RetryButtonContent8() {
    Text("Retry")
}
