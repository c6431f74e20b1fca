/*
 * Applies a change to the follow-teacher switch, and turning it on also copies the teacher's
 * current PDF and whiteboard pages into the manual counters.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.LiveClassState

class FollowTeacherToggle(
    private val state: LiveClassState,
    private val followTeacher: MutableState<Boolean>,
    private val manualPdfPage: MutableState<Int>,
    private val manualWhiteboardPage: MutableState<Int>
) {
    fun onFollowTeacherChanged(value: Boolean) {
        followTeacher.value = value
        // Turning it off leaves the manual pages at their last values.
        if (value) {
            manualPdfPage.value = state.pdfPage
            manualWhiteboardPage.value = state.whiteboardPage
        }
    }
}
