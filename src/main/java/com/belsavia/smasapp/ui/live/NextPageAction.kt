/*
 * Builds a next-page callback that moves the manual page forward for the state's current mode.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.LiveClassState

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

internal fun LiveNextPageAction(
    state: LiveClassState,
    manualPdfPage: MutableState<Int>,
    manualWhiteboardPage: MutableState<Int>
): () -> Unit {
    return {
        // PDF pages are capped at pdfTotalPages, floored to 1, so with 0 total pages page 5
        // becomes 1; whiteboard pages have no cap; any other mode does nothing.
        when (state.mode) {
            "PDF" -> setManualPdfPage(manualPdfPage, (getManualPdfPage(manualPdfPage) + 1).coerceAtMost(state.pdfTotalPages.coerceAtLeast(1)))
            "Whiteboard" -> setManualWhiteboardPage(manualWhiteboardPage, getManualWhiteboardPage(manualWhiteboardPage) + 1)
        }
    }
}
