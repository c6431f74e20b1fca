/*
 * Bundles a click handler, label and content into one composable lambda that draws
 * QuizEditorComponents.ActionRow.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class LabeledButtonContent(
    private val onClick: () -> Unit,
    private val label: String,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        QuizEditorComponents.ActionRow(onClick = onClick, label = label, content = content)
    }
}
