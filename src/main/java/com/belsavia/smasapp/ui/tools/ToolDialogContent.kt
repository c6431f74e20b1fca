package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

/**
 * Shows the [ToolDialog] for [role] and [viewer].
 */
@Composable
private fun ToolDialogContent(
    role: String,
    onClose: () -> Unit,
    viewer: String,
) {
    // This passes all three arguments straight through to [ToolDialog] with nothing added.
    ToolDialog(role, onClose, viewer)
}
