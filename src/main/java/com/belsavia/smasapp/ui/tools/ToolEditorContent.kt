/*
 * Composable that passes every argument, in the same order, straight to EditPluginScreen.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
fun ToolEditorContent(
    role: String,
    toolId: Int?,
    viewer: String,
    onBack: () -> Unit,
    onSaved: (Int) -> Unit,
) {
    EditPluginScreen(role, toolId, viewer, onBack, onSaved)
}
