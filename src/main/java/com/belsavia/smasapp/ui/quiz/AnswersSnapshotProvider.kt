package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Returns a plain Map copy of the answers, so callers get a fixed snapshot.
 */
private class AnswersSnapshotProvider(
    private val answers: SnapshotStateMap<Int, Any>
) : () -> Map<Int, Any> {
    override fun invoke(): Map<Int, Any> = answers.toMap()
}
