/*
 * Prints a page once a WebView has finished loading it, or saves it as a PDF. It is set as the
 * WebView's client, and onPageFinished hands the loaded view to printOrSavePdf with the job name
 * and output choice given at construction.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.print.PrintAttributes
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belsavia.smasapp.ui.admin.reports.ReportExportAction
import com.belsavia.smasapp.ui.admin.reports.printOrSavePdf

class AttendanceReportPrintClient(
    private val isMonthMode: Boolean,
    private val context: Context,
    private val jobName: String,
    private val output: ReportExportAction
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        // Month mode prints A4 landscape and any other mode A4 portrait; both always request
        // colour output.
        val mediaSize = if (isMonthMode) {
            PrintAttributes.MediaSize.ISO_A4.asLandscape()
        } else {
            PrintAttributes.MediaSize.ISO_A4.asPortrait()
        }
        val attrs = PrintAttributes.Builder()
            .setMediaSize(mediaSize)
            .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
            .build()
        context.printOrSavePdf(
            view = view,
            jobName = jobName,
            attributes = attrs,
            output = output
        )
    }
}
