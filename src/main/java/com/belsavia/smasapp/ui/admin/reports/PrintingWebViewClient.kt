/*
 * A WebView client that prints the page or saves it as a PDF once the page has finished loading,
 * so the rendered HTML is complete first.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.print.PrintAttributes
import android.webkit.WebView
import android.webkit.WebViewClient

private class PrintingWebViewClient(
    private val context: Context,
    private val jobName: String,
    private val landscape: Boolean,
    private val output: ReportExportAction
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        // Attributes are rebuilt on each call: the StudentProfilePrinter paper size is turned
        // landscape or portrait by the flag and always printed in colour, and output passes
        // through unchanged.
        printOrSavePdf(
            context = context,
            webView = view,
            jobName = jobName,
            attributes = PrintAttributes.Builder()
                .setMediaSize(
                    if (landscape) {
                        StudentProfilePrinter.paperSize.asLandscape()
                    } else {
                        StudentProfilePrinter.paperSize.asPortrait()
                    }
                )
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .build(),
            output = output
        )
    }
}
