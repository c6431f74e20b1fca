/*
 * Hosts the tool editor in a web view and builds responses that serve app assets to it. EditorView
 * passes the text as bytes to the web view factory and ties release to the bridge. assetResponse
 * opens an asset, or falls back to an empty 404.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.webkit.WebResourceResponse
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import java.io.ByteArrayInputStream

private const val EDITOR_HOST = "editor.tools.example"

@Composable fun EditorView(text: String, reloadKey: Int, controller: WebViewBridge,
    modifier: Modifier = Modifier,
) {
    // a new key recreates the web view
    key(reloadKey) {
        // Kotlin's toByteArray encodes as UTF-8 by default, which matches the charset given for
        // assets.
        val html = text.toByteArray()
        AndroidView(factory = EditorWebViewFactory(controller, html),
            modifier = modifier,
            onRelease = WebViewDisposer(controller))
    }
}
internal fun assetResponse(context: Context, assetPath: String, mimeType: String
): WebResourceResponse = try {
    // no-store asks the web view not to cache the asset.
    WebResourceResponse(
        mimeType, "utf-8", 200, "OK",
        mapOf("Cache-Control" to "no-store"),
        context.assets.open(assetPath),)
} catch (e: Throwable) {
    WebResourceResponse(
        "text/plain", "utf-8", 404, "Not Found",
        emptyMap(),
        ByteArrayInputStream(ByteArray(0)),
    )
}
