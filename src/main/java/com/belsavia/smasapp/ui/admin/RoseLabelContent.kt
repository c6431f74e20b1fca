/*
 * Composable label that shows the fixed text "Rose".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RoseLabelContent {
    @Composable
    operator fun invoke() {
        Text("Rose")
    }
}
