/*
 * Fetches the student's gradebook and stores its scores in the given state only when the call
 * succeeds. Any failure leaves the earlier scores in place.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager

private suspend fun ReleasedScoresLoader(
    context: Context,
    currentStudentUsername: String,
    releasedGradebookScores: MutableState<List<StudentClassScoreItem>>,
) {
    // runCatching turns a thrown fetch error into null, so network failures end here quietly.
    val response = runCatching { OfflineSyncManager.fetchGradebook(context, currentStudentUsername) }.getOrNull() ?: return
    if (!response.isSuccessful) return
    val body = response.body() ?: return
    if (!body.success) return
    // A successful body with null scores sets the list to empty.
    releasedGradebookScores.value = body.scores ?: emptyList()
}
