/*
 * Shows the fixed text "Count for this student" as slot content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

object StudentCountText : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Count for this student")
    }
}
