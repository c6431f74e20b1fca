/*
 * Steps the manual page back by one in PDF or Whiteboard mode, and any other mode string leaves
 * both counters untouched.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.LiveClassState

class PreviousPage(
    private val state: LiveClassState,
    private val manualPdfPage: MutableState<Int>,
    private val manualWhiteboardPage: MutableState<Int>
) {
    val run: () -> Unit = {
        when (state.mode) {
            "PDF" -> {
                // Clamped at 1, so page 3 becomes 2, and page 1 stays 1.
                manualPdfPage.value = (manualPdfPage.value - 1).coerceAtLeast(1)
            }

            "Whiteboard" -> {
                manualWhiteboardPage.value = (manualWhiteboardPage.value - 1).coerceAtLeast(1)
            }
        }
    }
}
