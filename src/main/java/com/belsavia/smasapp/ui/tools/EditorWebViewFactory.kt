/*
 * Builds and tears down the editor's WebView as a pair. The factory sets up settings, client and
 * bridge and records the view on the shared controller; the disposer removes that record before
 * destroying the view.
 */
package com.belsavia.smasapp.ui.tools

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

/**
 * The plugin code editor's WebView (written from its caller EditorView and the pieces it joins):
 * EditorWebViewClient serves the editor page and the code as /doc, the page answers through the
 * controller's bridge (EditorJsBridge), and the controller drives the page through this view.
 */
class EditorWebViewFactory(private val controller: WebViewBridge, private val doc: ByteArray) : (Context) -> WebView {
    /**
     * Suppresses the lint warnings for enabling JavaScript and adding an interface, for this
     * factory only.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun invoke(context: Context): WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        // File and content access stay off, because the page and the document come from
        // EditorWebViewClient.
        settings.allowFileAccess = false
        settings.allowContentAccess = false
        webViewClient = EditorWebViewClient(doc, context)
        // Registered before the load, so the page's scripts find the controller's bridge under
        // this name.
        addJavascriptInterface(controller.bridge, "SmasEditorBridge")
        // Stored before the load starts, so the controller can drive the view as soon as it
        // exists.
        controller.webView = this
        loadUrl("https://editor.smas.invalid/editor.html")
    }
}

/** Releases the editor's WebView: the controller lets go of it, then it is destroyed. */
class WebViewDisposer(private val controller: WebViewBridge) : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        // Identity check: if the controller already holds a different view, that reference is left
        // alone.
        if (controller.webView === view) controller.webView = null
        view.destroy()
    }
}
