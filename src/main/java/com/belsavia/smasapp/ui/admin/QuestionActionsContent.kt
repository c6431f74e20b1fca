/*
 * Composable content that draws the add-question and import row, forwarding the enabled flag and
 * both callbacks it was built with unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal class QuestionActionsContent(
    private val enabled: Boolean,
    private val onAddQuestion: () -> Unit,
    private val onImport: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AddQuestionAndImportRow(
            enabled = enabled,
            onAddQuestion = onAddQuestion,
            onImport = onImport,
        )
    }
}
