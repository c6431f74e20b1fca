/*
 * Collects the draft scores of a score entry session and saves them only when collection yields a
 * payload.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookScoreEntryRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.jvm.internal.Lambda

internal class SaveScoresAction3(
    private val onSaveScores: (LinkedHashMap<Int, AdminGradebookScoreEntryRequest>) -> Unit,
    private val session: GradebookScoreEntrySession?,
    private val draftScores: SnapshotStateMap<Int, String>,
    private val validationMessage: MutableState<String?>,
    private val currentIndex: MutableState<Int>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // collectScores is called on a nullable session without a safe call, so it must be an
        // extension that accepts a null receiver. It also gets validationMessage and currentIndex.
        val payload = session.collectScores(draftScores, validationMessage, currentIndex)
        // When the payload is null, nothing is saved.
        if (payload != null) {
            onSaveScores(payload)
        }
    }
}
