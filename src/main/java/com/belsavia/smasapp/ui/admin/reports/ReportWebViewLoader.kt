/*
 * Prepares report HTML for display and loads it into a WebView, which has no base URL.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.webkit.WebView

/**
 * Loads [html] for [record] into the given [WebView].
 */
private suspend fun loadReportWebView(
    webView: WebView,
    record: ClassReportRecord,
    html: String,
) {
    val context = webView.context
    val qrDataUrl = PrintStyler.resolveDocument(context, record, html)

    // The value resolveDocument returns feeds the footer, which is added before the page CSS.
    val prepared = PrintStyler.injectPageCss(PrintStyler.injectVerifyFooter(html, qrDataUrl))
    webView.loadDataWithBaseURL(null, prepared, "text/HTML", "UTF-8", null)
}
