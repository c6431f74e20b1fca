package com.belsavia.smasapp.ui.tools

import android.webkit.WebView

object WebViewDestroyer : (WebView) -> Unit {
    override fun invoke(v: WebView) {
        v.destroy()
    }
}
