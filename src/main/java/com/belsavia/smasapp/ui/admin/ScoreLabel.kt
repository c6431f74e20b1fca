/*
 * Composable that renders the fixed text Score.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object ScoreLabel {
    @Composable
    operator fun invoke() {
        Text("Score")
    }
}
