/*
 * Composable wrapper that shows AnswerListEditor for the given rows and reports each edited list
 * through onChange.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal class RowsEditorContent(
    private val rows: List<String>,
    private val onChange: (List<String>) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AnswerListEditor(rows, onChange)
    }
}
