/*
 * Delegates to MyFormCard with the same tool and click callback.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.ToolSummary

@Composable
fun ToolItemWrapper(tool: ToolSummary, onClick: () -> Unit) {
    MyFormCard(tool, onClick)
}
