/*
 * Builds a toggle callback that passes the new follow flag on and, only when following is switched
 * on, copies the state's PDF and whiteboard pages into the manual holders.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.LiveClassState

internal fun LiveFollowTeacherToggleHandler(
    state: LiveClassState,
    followTeacher: MutableState<Boolean>,
    manualPdfPage: MutableState<Int>,
    manualWhiteboardPage: MutableState<Int>
): (Boolean) -> Unit {
    return { enabled ->
        setFollowTeacher(followTeacher, enabled)
        // Switching off leaves both manual page holders untouched.
        if (enabled) {
            setManualPdfPage(manualPdfPage, state.pdfPage)
            setManualWhiteboardPage(manualWhiteboardPage, state.whiteboardPage)
        }
    }
}
