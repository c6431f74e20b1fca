/*
 * A Runnable that calls destroy on the WebView it was built with. WebView calls generally must
 * come from the thread that created the view, so the thread this runs on matters.
 */
package com.belsavia.smasapp.ui.admin.reports;

import android.webkit.WebView;

public final class ReportWebViewDestroyer implements Runnable {
    final WebView webView;
    final kotlinx.coroutines.CoroutineScope scope;

    public ReportWebViewDestroyer(kotlinx.coroutines.CoroutineScope scope, WebView webView) {
        this.scope = scope;
        this.webView = webView;
    }

    @Override
    public final void run() {
        // A failure while destroying is captured and discarded.
        try {
            webView.destroy();
        } catch (Throwable e) {
            // Because the wrapped Throwable is dropped, even an Error from destroy stops here, and
            // run always returns normally.
            kotlin.ResultKt.createFailure(e);
        }
    }
}
