/*
 * View factory that ignores the supplied Context and always returns the one WebView it was built
 * with.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.webkit.WebView

private class WebViewProvider(private val webView: WebView) : Function1<Context, WebView> {
    override fun invoke(context: Context): WebView {
        return webView
    }
}
