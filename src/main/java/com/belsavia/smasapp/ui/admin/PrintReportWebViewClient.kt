/*
 * Hands a report page to printOrSavePdf once the WebView has finished loading it, with A4 colour
 * print attributes and the given job name.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.print.PrintAttributes
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belsavia.smasapp.ui.admin.reports.ReportExportAction
import com.belsavia.smasapp.ui.admin.reports.printOrSavePdf

class PrintReportWebViewClient(
    private val context: Context,
    private val jobName: String,
    private val output: ReportExportAction,
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        val attributes =
                PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .build()
        // The export starts only after loading ends, and it runs again on every later page load in
        // this WebView.
        context.printOrSavePdf(
                view,
                jobName,
                attributes,
                output,
        )
    }
}
