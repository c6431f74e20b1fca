package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart body for ToolBackBar, forcing recomposition by setting bit 0 of changed.
 */
@Composable
internal fun toolbackbarcontent(toolId: Int, onBack: () -> Unit, role: String, changed: Int) {
    ToolBackBar(toolId, onBack, role, updateChangedFlags(changed or 1))
}
