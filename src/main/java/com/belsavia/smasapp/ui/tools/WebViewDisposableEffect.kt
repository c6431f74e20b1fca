/*
 * Effect factory that builds a WebViewDisposable for the captured WebView.
 */
package com.belsavia.smasapp.ui.tools

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope

class WebViewDisposableEffect(
    private val webView: WebView
) : (DisposableEffectScope) -> WebViewDisposable {
    /**
     * Each call builds a new WebViewDisposable.
     */
    override fun invoke(scope: DisposableEffectScope): WebViewDisposable = WebViewDisposable(webView)
}
