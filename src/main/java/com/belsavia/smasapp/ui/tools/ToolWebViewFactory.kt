/*
 * Builds a locked-down WebView for one tool and loads its start page from the tool's own host. The
 * page's content is handled by LocalAssetWebViewClient, which gets the host, an optional index
 * override, the file map and the bootstrap script. ToolWebChromeClient gets the Compose states and
 * activity launchers it needs for permission prompts and file picking. Camera autoplay and the
 * native save bridge are enabled only when the declared set contains "camera" or "save".
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ToolWebViewFactory(
    private val declared: Set<String>,
    private val title: String,
    private val host: String,
    private val indexOverride: String?,
    private val files: Map<String, ByteArray>,
    private val bootstrap: String,
    private val androidPermissionLauncher: ActivityResultLauncher<Array<String>>,
    private val context: Context,
    private val pending: MutableState<PermissionRequest?>,
    private val asking: MutableState<Boolean>,
    private val fileCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val pickMultiple: MutableState<Boolean>,
    private val filePicker: ActivityResultLauncher<String>
) : (Context) -> WebView {

    override fun invoke(viewContext: Context): WebView {
        // The same reference holder goes to the chrome client created for this WebView only.
        val chromeState = Ref.LongRef()
        return WebView(viewContext).apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // The page gets no file or content-URI access; its files come only from the
                // in-memory map.
                allowFileAccess = false
                allowContentAccess = false
                setGeolocationEnabled(false)
                setSupportMultipleWindows(false)
                javaScriptCanOpenWindowsAutomatically = false
                // Media needs a user gesture unless the tool declares the camera.
                mediaPlaybackRequiresUserGesture = !declared.contains("camera")
                textZoom = 100
            }
            // Any exception from the cookie setup is swallowed, so the WebView is still built.
            runCatching {
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, false)
            }
            if ("save" in declared) {
                // JavaScript can reach SaveBridge as SMASNative only when the tool declares
                // "save".
                addJavascriptInterface(
                    SaveBridge(viewContext, title, SaveCallback(this, viewContext)),
                    "SMASNative"
                )
            }
            // Both clients are set before loadUrl, so the first request already goes through them.
            webViewClient = LocalAssetWebViewClient(host, indexOverride, files, bootstrap)
            webChromeClient = ToolWebChromeClient(
                chromeState,
                viewContext,
                declared,
                host,
                androidPermissionLauncher,
                context,
                pending,
                asking,
                fileCallback,
                pickMultiple,
                filePicker
            )
            loadUrl("https://$host/index.html")
        }
    }
}
