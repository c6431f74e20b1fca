/*
 * Supplies a composable that shows the text "Highest Score".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val HighestScoreLabel: @Composable () -> Unit = {
    Text("Highest Score")
}
