package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable

/**
 * Dialog title for the timeout; weight is FontWeight.Bold.
 */
private val TimeIsUpText: @Composable () -> Unit = {
    Text(
        text = "Time Is Up",
        fontWeight = FontWeight.Bold,
    )
}
