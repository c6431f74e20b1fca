/*
 * Wraps ScoreEntryDialog in a composable lambda and forwards the session, the saving flag and both
 * callbacks unchanged, so the dialog can be passed as slot content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

private fun ScoreEntryDialogContent(
    session: GradebookScoreEntrySession,
    isSaving: Boolean,
    onDismiss: () -> Unit,
    onSaveScores: (Map<String, Double?>) -> Unit
): @Composable () -> Unit {
    return @Composable {
        ScoreEntryDialog(
            session = session,
            isSaving = isSaving,
            onDismiss = onDismiss,
            onSaveScores = onSaveScores
        )
    }
}
