/*
 * Records when the live state last changed and, while followTeacher is set, copies the teacher's
 * PDF and whiteboard pages into the manual page states.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.LiveClassState

internal suspend fun LiveStateSyncCoroutine(
    state: LiveClassState,
    lastUpdateMillis: MutableState<Long>,
    followTeacher: MutableState<Boolean>,
    manualPdfPage: MutableState<Int>,
    manualWhiteboardPage: MutableState<Int>,
) {
    // Non-positive timestamps, for example 0, fall back to the device clock.
    lastUpdateMillis.value = state.observedAtMillis.takeIf { it > 0L } ?: System.currentTimeMillis()
    if (followTeacher.value) {
        manualPdfPage.value = state.pdfPage
        manualWhiteboardPage.value = state.whiteboardPage
    }
}
