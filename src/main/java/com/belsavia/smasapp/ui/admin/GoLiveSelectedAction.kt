/*
 * Returns a callback that takes the chosen session id, hides the go-live dialog, and records that
 * session paired with the current class id.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import com.belsavia.smasapp.ui.live.LiveSessionState

internal fun GoLiveSelectedAction(
    currentClass: StudentClassSummary,
    showGoLive: MutableState<Boolean>
): (Int) -> Unit = { sessionId: Int ->
    showGoLive.value = false
    LiveSessionState.setSummary(sessionId to currentClass.class_id)
}
