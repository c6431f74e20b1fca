package com.belsavia.smasapp.ui.quiz

import android.webkit.WebView
import androidx.compose.runtime.State

/**
 * Invalidates the web view only when the panel is settled open.
 */
internal fun WebViewRefreshTask(
    visible: Boolean,
    collapsed: Boolean,
    webView: WebView,
    shown: State<Float>,
    slide: State<Float>
) {
    // Redraw only once the panel is fully shown and not slid away
    if (visible && !collapsed && shown.value == 1f && slide.value == 0f) {
        // Forces a redraw once animations have fully finished.
        webView.invalidate()
    }
}
