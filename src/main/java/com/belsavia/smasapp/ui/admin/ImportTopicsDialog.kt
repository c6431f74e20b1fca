/*
 * Shows ImportTopicsSheet and passes it the dismiss and import callbacks and the topic list,
 * unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal class ImportTopicsDialog(
    private val onDismiss: () -> Unit,
    private val onImport: (Any?) -> Unit,
    private val tosTopics: List<QuizEditorTopicOption>,
) {
    @Composable
    operator fun invoke() {
        ImportTopicsSheet(onDismiss, onImport, tosTopics)
    }
}
