/*
 * Builds a click callback that turns following on and copies the state's current pdfPage and
 * whiteboardPage into the manual page holders.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.LiveClassState

internal fun LiveFollowTeacherOnClick(
    state: LiveClassState,
    followTeacher: MutableState<Boolean>,
    manualPdfPage: MutableState<Int>,
    manualWhiteboardPage: MutableState<Int>
): () -> Unit {
    return {
        setFollowTeacher(followTeacher, true)
        // The pages are read from state each time the click runs.
        setManualPdfPage(manualPdfPage, state.pdfPage)
        setManualWhiteboardPage(manualWhiteboardPage, state.whiteboardPage)
    }
}
