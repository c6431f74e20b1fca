/*
 * Draws ToolBackBar with toolId, onBack and role, passed in that order.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
internal fun toolbackbarcontent(toolId: Int, onBack: () -> Unit, role: String, changed: Int) {
    ToolBackBar(toolId, onBack, role)
}
