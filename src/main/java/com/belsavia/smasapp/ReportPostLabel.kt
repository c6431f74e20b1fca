/*
 * Composable slot content showing the fixed text "Report post".
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ReportPostLabel: @Composable () -> Unit = {
    Text("Report post")
}
