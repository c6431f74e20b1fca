/*
 * Starts printing once a page has loaded in a WebView. When onPageFinished fires, it builds print
 * attributes for A4 paper turned to landscape, in colour mode. It then calls the printOrSavePdf
 * extension on the Context it stores, passing the finished view, the job name and the export
 * action given at construction.
 */
package com.belsavia.smasapp.ui.admin

import android.webkit.WebView
import android.webkit.WebViewClient
import com.belsavia.smasapp.ui.admin.reports.printOrSavePdf

class PrintPageClient(
    private val printClassRecord: android.content.Context,
    private val jobName: String,
    private val output: com.belsavia.smasapp.ui.admin.reports.ReportExportAction
) : WebViewClient() {
    override fun onPageFinished(
        view: WebView,
        url: String?
    ) {
        val attributes = android.print.PrintAttributes.Builder()
            .setMediaSize(android.print.PrintAttributes.MediaSize.ISO_A4.asLandscape())
            .setColorMode(android.print.PrintAttributes.COLOR_MODE_COLOR)
            .build()

        printClassRecord.printOrSavePdf(
            view,
            jobName,
            attributes,
            output
        )
    }
}
