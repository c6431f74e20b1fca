/*
 * Chooses what the educator sees from two values in LiveSessionState. A stored summary wins;
 * otherwise a running session id shows the live screen; with neither, nothing is drawn. Leaving
 * the live screen for its summary moves the session from the second value to the first.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.belsavia.smasapp.ui.admin.ResetLiveSessionAction

/**
 * The educator's live session over the admin dashboard: the session LiveSessionState holds (set
 * by a class's Go live dialog) and, once it ends or a past one is picked, its summary (the pair
 * session id and class id). Closing either clears it.
 */
@Composable
fun EducatorLiveSessionHost(myUsername: String) {
    val summary = LiveSessionState.getSummary()
    val sessionId = LiveSessionState.getSessionId()
    if (summary != null) {
        // The pair is read as (session id Int, class id String), and the builder returns a
        // composable that is invoked at once.
        LiveSessionContent3(summary.first as Int, summary.second as String, ResetLiveSessionAction)()
    } else if (sessionId != null) {
        // The session's class, which the summary's schedules are read for.
        var classId by remember(sessionId) { mutableStateOf("") }
        LaunchedEffect(sessionId) {
            // A failed read or a session without class_id leaves "", and opening the summary
            // before this read finishes also passes "".
            classId = runCatching { parseStateResponse(LiveSessionRepository.state(sessionId)).session?.class_id }.getOrNull().orEmpty()
        }
        LiveScreenContent3(
            sessionId, myUsername,
            onOpenSummary = { id, _ ->
                LiveSessionState.setSessionId(null)
                LiveSessionState.setSummary(id to classId)
            },
            onClose = { LiveSessionState.setSessionId(null) },
        )()
    }
}
