package com.belsavia.smasapp.ui.quiz

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

/**
 * Returns the shared WebView after detaching it from any previous parent.
 */
internal class DetachWebViewFactory(
    private val webView: WebView,
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        (webView.parent as? ViewGroup)?.removeView(webView)
        return webView
    }
}
