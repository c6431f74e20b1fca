/*
 * Builds a previous-page callback that steps the manual page back for the state's current mode.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.LiveClassState

import kotlin.ranges.coerceAtLeast

internal fun LivePreviousPageAction(
    state: LiveClassState,
    manualPdfPage: MutableState<Int>,
    manualWhiteboardPage: MutableState<Int>
): () -> Unit {
    return {
        // Both modes stop at 1, so page 1 stays 1; modes other than "PDF" and "Whiteboard" do
        // nothing, and the match is case-sensitive.
        when (state.mode) {
            "PDF" -> setManualPdfPage(manualPdfPage, (getManualPdfPage(manualPdfPage) - 1).coerceAtLeast(1))
            "Whiteboard" -> setManualWhiteboardPage(manualWhiteboardPage, (getManualWhiteboardPage(manualWhiteboardPage) - 1).coerceAtLeast(1))
        }
    }
}
