package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows [text] in an [EditorView] driven by [controller].
 */
@Composable
private fun LoadKeyedContent(text: String, loadKey: Int, controller: WebViewBridge, modifier: Modifier) {
    // [loadKey] is passed through unchanged; the editor decides when a changed key reloads [text].
    EditorView(text, loadKey, controller, modifier)
}
