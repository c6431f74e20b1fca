/*
 * Warns that every response is deleted for good, showing the current total, or 0 while results are
 * null.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dto.ToolFormResultsResponse

@Composable
fun DeleteResponsesWarning(results: State<ToolFormResultsResponse?>) {
    Text("All ${results.value?.total ?: 0} responses are deleted for good. Download the Excel file first if you need them.")
}
