/*
 * Holds a score entry session, a saving flag and two callbacks, and on invoke renders
 * SaveScoresDialog with them unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class SaveScoresDialogContent(
    private val session: GradebookScoreEntrySession,
    private val isSaving: Boolean,
    private val onDismiss: () -> Unit,
    private val onSaveScores: (List<GradebookColumn>) -> Unit
) {
    @Composable
    operator fun invoke() {
        SaveScoresDialog(session, isSaving, onDismiss, onSaveScores)
    }
}
