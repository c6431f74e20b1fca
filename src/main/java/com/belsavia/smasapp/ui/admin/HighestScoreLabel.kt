package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Column label for the highest score.
 */
private class HighestScoreLabel : Content2 {
    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        Text("Highest Score")
    }
}
