package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.live.LiveSessionState

/**
 * Hides the go-live dialog and records the pair (sessionId, classId) as the live session summary.
 */
private fun GoLiveSelectedAction(
    currentClass: ClassInfo,
    showGoLive: MutableState<Boolean>
): (Int) -> Unit = { sessionId: Int ->
    showGoLive.value = false
    LiveSessionState.summary = sessionId to currentClass.classId
}
