/*
 * A Compose effect result that destroys its WebView when the effect is disposed; the WebView must
 * not be used after that.
 */
package com.belsavia.smasapp.ui.tools;

import android.webkit.WebView;

public final class WebViewDisposable implements androidx.compose.runtime.DisposableEffectResult {
    final WebView webView;

    public WebViewDisposable(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void dispose() {
        this.webView.destroy();
    }
}
