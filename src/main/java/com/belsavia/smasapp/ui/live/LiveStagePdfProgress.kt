/*
 * Gives the displayed page over total pages as a fraction, so page 3 of 12 yields 0.25, and zero
 * pages yields 0f.
 */
package com.belsavia.smasapp.ui.live

import com.belsavia.smasapp.LiveClassState

private class LiveStagePdfProgress(
    private val state: LiveClassState,
    private val displayedPdfPage: Int
) : () -> Float {
    override fun invoke(): Float = if (state.pdfTotalPages > 0) displayedPdfPage / state.pdfTotalPages.toFloat() else 0f
}
