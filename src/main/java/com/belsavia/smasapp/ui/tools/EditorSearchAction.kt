package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function0

class EditorSearchAction(private val editor: WebViewBridge) : Function0<Unit> {
    /**
     * The guard skips the call when the page has not defined SmasEditor.
     */
    override fun invoke() { editor.evaluateScript("window.SmasEditor && window.SmasEditor.search()") }
}
