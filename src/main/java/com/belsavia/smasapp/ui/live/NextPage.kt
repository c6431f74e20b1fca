package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.LiveClassState

class NextPage(
    private val state: LiveClassState,
    private val manualPdfPage: MutableState<Int>,
    private val manualWhiteboardPage: MutableState<Int>
) {
    val run: () -> Unit = {
        when (state.mode) {
            "PDF" -> {
                // Never go past the last page; treat an unknown page count as a single page
                manualPdfPage.value = (manualPdfPage.value + 1).coerceAtMost(state.pdfTotalPages.coerceAtLeast(1))
            }

            "Whiteboard" -> {
                // No upper bound on whiteboard pages: stepping forward keeps adding pages.
                manualWhiteboardPage.value = manualWhiteboardPage.value + 1
            }
        }
    }
}
