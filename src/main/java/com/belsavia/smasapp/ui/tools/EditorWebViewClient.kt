/*
 * Keeps the editor page off the network by answering every resource request itself: the scheme and
 * host choose between the editor routes and a 403, and the decoded path chooses the route.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.ByteArrayInputStream

/** Serves only editor.html, editor.js (both from plugin_editor/) and /doc (the document bytes)
 * on the editor host; any other path there is 404, any other origin 403. Navigation is blocked. */
class EditorWebViewClient(private val doc: ByteArray, private val context: Context) : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse {
        val url = request.url
        if (url.scheme == "https" && url.host == "editor.smas.invalid") {
            // Decoding first lets a percent-encoded path such as /editor%2Ejs match editor.js, and
            // a null path counts as the root, which serves editor.html.
            val path = Uri.decode(url.path ?: "/")
            return when (path.trimStart('/')) {
                "doc" -> WebResourceResponse("text/plain", "utf-8", 200, "OK", mapOf("Cache-Control" to "no-store"), ByteArrayInputStream(doc))
                "", "editor.html" -> assetResponse(context, "plugin_editor/editor.html", "text/html")
                "editor.js" -> assetResponse(context, "plugin_editor/editor.js", "text/javascript")
                else -> WebResourceResponse("text/plain", "utf-8", 404, "Not Found", emptyMap(), ByteArrayInputStream(ByteArray(0)))
            }
        }
        return WebResourceResponse("text/plain", "utf-8", 403, "Forbidden", emptyMap(), ByteArrayInputStream(ByteArray(0)))
    }

    /**
     * Returning true cancels every navigation the page starts, which keeps the WebView on the
     * editor.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = true
}
