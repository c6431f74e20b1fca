/*
 * Receives calls from script in an editor WebView and passes them to the owning WebViewBridge: an
 * edit sets its changed flag, and a text reply goes to the callback the owner is waiting on.
 */
package com.belsavia.smasapp.ui.tools;

import android.webkit.JavascriptInterface;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditorJsBridge {
    @JavascriptInterface
    public final void changed() {
        this.owner.setChanged(true);
    }

    @JavascriptInterface
    public final void ready() {
    }

    @JavascriptInterface
    public final void text(String text) {
        // The waiting slot is cleared before the callback runs, so each stored callback gets at
        // most one reply; a null text arrives as an empty string.
        final Function1<Object, Unit> callback = this.owner.getWaiting();
        this.owner.setWaiting(null);
        if (callback != null) {
            String it = text;
            if (text == null) {
                it = "";
            }

            callback.invoke(it);
        }

    }

    final WebViewBridge owner;

    public EditorJsBridge(WebViewBridge owner) {
        this.owner = owner;
    }
}
