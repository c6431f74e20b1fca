package com.belsavia.smasapp.ui.tools

import android.webkit.WebView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/** Holds a tool page's WebView together with its JavaScript bridge object. */
class WebViewBridge {
  @Volatile var webView: WebView? = null
  /** Cleared once a script result has been read. */
  @Volatile var changed = false
  /** Callback for the pending [awaitScriptResult] call. */
  @Volatile var waiting: ((Any?) -> Unit)? = null
  /**
   * Created once per bridge and bound to this instance, so page callbacks reach [waiting] and
   * [changed].
   */
  val bridge: Any = EditorJsBridge(this)

  /** Evaluate a script on the page (no return value). */
  fun evaluateScript(script: String) {
    // Posting moves evaluation onto the view's thread, so this may be called from any thread.
    webView?.let { wv -> wv.post { wv.evaluateJavascript(script, null) } }
  }

  /**
   * Suspend for the page's result string, for up to ten seconds. Null on timeout or
   * without a webview.
   */
  suspend fun awaitScriptResult(): String? {
    val wv = webView ?: return null
    val result =
        withTimeoutOrNull(10_000) {
          // The callback is installed before the script runs, so a result that arrives immediately
          // is not lost; a second concurrent call replaces the first callback.
          suspendCancellableCoroutine { cont ->
            waiting =
                { value ->
                  waiting = null
                  cont.resume(value as String?)
                }
            wv.post { wv.evaluateJavascript("window.smas.result()", null) }
          }
        }
    // Only a successful read clears [changed]; a timeout leaves it set.
    if (result != null) changed = false
    return result
  }
}
