/*
 * Composable content that shows the blank-prompt editor for a fixed prompt and passes the
 * insert-blank callback through unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class InsertBlankPromptContent(
    private val prompt: String,
    private val onInsertBlank: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        BlankPromptEditor(prompt = prompt, onInsertBlank = onInsertBlank)
    }
}
