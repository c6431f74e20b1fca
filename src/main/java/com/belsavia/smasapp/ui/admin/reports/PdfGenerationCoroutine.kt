/*
 * Suspends while an off-screen WebView, with JavaScript disabled, loads the given HTML; a
 * PdfWebViewClient receives the page size, the target file, the continuation and an empty adapter
 * holder.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import java.io.File

internal suspend fun CoroutineScope.generatePdfPreview(context: Context, html: String, pageSize: PrintAttributes.MediaSize) { suspendCancellableCoroutine<Unit> { cont ->
        val cacheDir = File(context.cacheDir, "pdf_preview").apply { mkdirs() }
        // The name comes from the millisecond clock, so two calls in the same millisecond get the
        // same file name.
        val pdfFile = File(cacheDir, "phone-${System.currentTimeMillis()}.pdf")
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = false
            settings.defaultTextEncodingName = "utf-8"
        }
        val printAdapter = Ref.ObjectRef<PrintDocumentAdapter?>()
        webView.webViewClient = PdfWebViewClient(printAdapter, pageSize, pdfFile, cont)
        webView.loadDataWithBaseURL(null, html, "text/HTML", "UTF-8", null)
        // On cancellation, WebView cleanup is handed to PdfWebViewCallback.
        cont.invokeOnCancellation(PdfWebViewCallback(webView, this@generatePdfPreview))
    } 
}
