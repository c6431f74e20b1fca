/*
 * Posts a ContextTask carrying the received name to the WebView's queue, so it runs on the UI
 * thread.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.webkit.WebView
import tasks.ContextTask

private class WebViewNameCallback(private val thisApply: WebView, private val viewContext: Context) :
    Function1<String, Unit> {
    override fun invoke(name: String) {
        thisApply.post(ContextTask(viewContext, 22, name))
    }
}
