/*
 * Serves as a DisposableEffect body for the calculator WebView. Each time the effect starts, it
 * returns a WebViewDisposer bound to the shared WebView state, and that disposer runs when the
 * effect leaves or restarts.
 */
package com.belsavia.smasapp.ui.quiz

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class CalculatorWebViewEffect(
    private val calculatorWebView: MutableState<WebView?>,
) : (androidx.compose.runtime.DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: androidx.compose.runtime.DisposableEffectScope): WebViewDisposer {
        return WebViewDisposer(calculatorWebView)
    }
}
