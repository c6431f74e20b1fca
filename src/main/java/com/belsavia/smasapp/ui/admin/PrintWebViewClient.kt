/*
 * Starts printing or PDF export after the WebView has loaded its page. It hands the view, job name
 * and output target to printOrSavePdf.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.print.PrintAttributes
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belsavia.smasapp.ui.admin.reports.ReportExportAction
import com.belsavia.smasapp.ui.admin.reports.printOrSavePdf

private class PrintWebViewClient(
    private val thisPrintAdminResultsReport: Context,
    private val jobName: String,
    private val output: ReportExportAction
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        // Printing waits for onPageFinished, so the loaded page is in the view before the job is
        // laid out.
        thisPrintAdminResultsReport.printOrSavePdf(
            view = view,
            jobName = jobName,
            attributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape())
                .setColorMode(2)
                .build(),
            output = output
        )
    }
}
