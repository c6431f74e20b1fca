/*
 * A Runnable that calls destroy on the WebView it was built with and also keeps the PdfPrintClient
 * passed to its constructor.
 */
package com.belsavia.smasapp.ui.admin.reports;

import android.webkit.WebView;

public final class WebViewDestroyTask implements Runnable {
    final WebView view;
    final PdfPrintClient client;

    public WebViewDestroyTask(PdfPrintClient client, WebView view) {
        this.client = client;
        this.view = view;
    }

    @Override
    public final void run() {
        // A failure while destroying is captured and discarded.
        try {
            view.destroy();
        } catch (Throwable e) {
            // The wrapped Throwable is dropped, so even an Error from destroy stops here and run
            // always returns normally.
            kotlin.ResultKt.createFailure(e);
        }
    }
}
