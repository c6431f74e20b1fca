/*
 * A cancellation handler that ignores its cause and posts a ReportWebViewDestroyer to the WebView,
 * so cleanup runs on the view's thread.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

internal class PdfWebViewCallback(private val webView: WebView, private val scope: CoroutineScope) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        webView.post(ReportWebViewDestroyer(scope, webView))
    }
}
