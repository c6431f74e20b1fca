/*
 * Slot content that renders the fixed title "Summary" as plain text.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object SummaryTitleContent : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text("Summary")
    }
}
