/*
 * Renders the fixed text "Score" as a label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ScoreLabel2 {
    @Composable
    operator fun invoke() {
        Text(text = "Score")
    }
}
