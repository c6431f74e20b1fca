/*
 * Calling run turns following the teacher back on and copies the teacher's current PDF and
 * whiteboard pages from LiveClassState into both manual page counters.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.LiveClassState

class FollowTeacherReset(
    private val state: LiveClassState,
    private val followTeacher: MutableState<Boolean>,
    private val manualPdfPage: MutableState<Int>,
    private val manualWhiteboardPage: MutableState<Int>
) {
    val run: () -> Unit = {
        followTeacher.value = true
        manualPdfPage.value = state.pdfPage
        manualWhiteboardPage.value = state.whiteboardPage
    }
}
