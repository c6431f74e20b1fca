package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Returns a plain Map copy of the answers, so callers get a fixed snapshot.
 */
// invoke() retourne une copie figée des réponses courantes
private class AnswersSnapshotProvider(
    private val answers: SnapshotStateMap<Int, Any?>,
) : () -> Map<Int, Any?> {
    /**
     * toMap copies the entries, so later edits to the state map leave the returned map unchanged.
     */
    override fun invoke(): Map<Int, Any?> = answers.toMap()
}
