/*
 * Progress is the displayed page over the total, e.g. page 3 of 12 gives 0.25; zero total pages
 * gives 0.
 */
package com.belsavia.smasapp.ui.live

import com.belsavia.smasapp.LiveClassState

class PdfProgressFraction(private val state: LiveClassState, private val displayedPdfPage: Int) : () -> Float {
    override fun invoke(): Float = if (state.pdfTotalPages > 0) displayedPdfPage.toFloat() / state.pdfTotalPages else 0f
}
