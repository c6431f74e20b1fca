/*
 * Draws the fixed text "Weekly Recap" with default styling and no click handling of its own.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun WeeklyRecapButton() {
    Text("Weekly Recap")
}
