/*
 * Stateless function object that calls destroy on the WebView it is given.
 */
package com.belsavia.smasapp.ui.tools

import android.webkit.WebView

object WebViewDestroyer : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.destroy()
    }
}
