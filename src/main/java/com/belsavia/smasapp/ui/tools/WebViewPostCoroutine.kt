/*
 * Suspends after storing the continuation, wrapped in AntiCheatMode, in bridge.waiting, then posts
 * EvaluateJsRunnable to the view's message queue.
 */
package com.belsavia.smasapp.ui.tools

import android.webkit.WebView
import kotlinx.coroutines.suspendCancellableCoroutine

private class WebViewPostCoroutine(val bridge: WebViewBridge, val view: WebView) {
    suspend operator fun invoke(): Any? = suspendCancellableCoroutine {
        bridge.waiting = AntiCheatMode(it)
        view.post(EvaluateJsRunnable(view))
    }
}
