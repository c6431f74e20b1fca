package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable that renders one Text reading Daily Practice.
 */
@Composable
private fun DailyPracticeScreenContent() {
    Text(text = "Daily Practice")
}
