/*
 * Composable that hands its click handler and content straight through to ToolPage.
 */
package com.belsavia.smasapp.ui.tools

@androidx.compose.runtime.Composable
private fun ActionContentWrapper(
    onClick: () -> Unit,
    content: @androidx.compose.runtime.Composable () -> Unit
) {
    ToolPage(onClick = onClick, content = content)
}
