package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import dto.ToolModel

@Composable
fun ToolItemWrapper(tool: ToolModel, onClick: () -> Unit) {
    // Forwards straight to MyFormCard with the same tool and click handler.
    MyFormCard(tool, onClick)
}
