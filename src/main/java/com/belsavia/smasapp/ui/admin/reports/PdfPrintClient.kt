/*
 * A WebViewClient that, once a page has loaded, prints the WebView's content into a PDF file
 * through SmasPdfWriter. The result goes to the suspended caller through PdfSaveCallback, which
 * also resumes the continuation. The started flag is shared with the caller so that a print begins
 * once.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.print.PrintAttributes
import android.print.SmasPdfWriter
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.jvm.internal.Ref

class PdfPrintClient(
    private val started: Ref.BooleanRef,
    private val mediaSize: PrintAttributes.MediaSize,
    private val out: File,
    private val cont: CancellableContinuation<File?>
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        // onPageFinished can fire more than once for one load, and this flag lets only the first
        // call start a print.
        if (started.element) return
        started.element = true
        // Colour output at 600 by 600 dpi with no minimum margins, on the page size the caller
        // supplied.
        val attrs = PrintAttributes.Builder()
            .setMediaSize(mediaSize)
            .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
            .setResolution(PrintAttributes.Resolution("smas_pdf", "PDF", 600, 600))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
        val adapter = view.createPrintDocumentAdapter("SMAS")
        SmasPdfWriter.write(adapter, attrs, out, PdfSaveCallback(cont, out, view, this))
    }
}
