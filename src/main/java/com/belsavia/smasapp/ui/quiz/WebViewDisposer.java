/*
 * Tears down the WebView held in a MutableState when a Compose effect ends, then empties that
 * state.
 */
package com.belsavia.smasapp.ui.quiz;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

// Side effect: clean up the calculator WebView and its saved state on dispose
public final class WebViewDisposer implements DisposableEffectResult {
    final MutableState calculatorWebViewState;

    public WebViewDisposer(MutableState mutableState) {
        this.calculatorWebViewState = mutableState;
    }


    @Override
    public final void dispose() {
        WebView webView = (WebView) this.calculatorWebViewState.getValue();
        if (webView != null) {
            // Removes the stored calculator key from the page's localStorage. The try/catch inside
            // the script keeps a storage error from surfacing, and the null callback means no
            // result is awaited.
            webView.evaluateJavascript("try{localStorage.removeItem('quizcalc_v27_state')}catch(e){}", null);
            ViewParent viewParent = webView.getParent();
            ViewGroup parentView = null;
            // Only a ViewGroup parent can remove the view. Any other parent, or no parent, skips
            // removal before destroy.
            if (viewParent instanceof ViewGroup) {
                parentView = (ViewGroup) viewParent;
            }
            if (parentView != null) {
                parentView.removeView(webView);
            }
            webView.destroy();
        }
        // The state is set to null even when it held no WebView, so a second dispose finds null
        // and does nothing.
        calculatorWebViewState.setValue(null);
    }
}
