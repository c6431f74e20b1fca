package com.belsavia.smasapp.ui.admin

/**
 * Wraps the score entry dialog as content, passing its arguments through.
 */
private fun ScoreEntryDialogContent(
    session: GradebookScoreEntrySession,
    isSaving: Boolean,
    onDismiss: Action0,
    onSaveScores: Picker1<Map<String, Double?>, Unit>
): Content2 {
    return Content2 {
        ScoreEntryDialog(
            session = session,
            isSaving = isSaving,
            onDismiss = onDismiss,
            onSaveScores = onSaveScores
        )
    }
}
