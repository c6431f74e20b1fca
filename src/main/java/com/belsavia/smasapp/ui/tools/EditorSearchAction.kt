/*
 * Asks the web editor to search; does nothing without window.SmasEditor.
 */
package com.belsavia.smasapp.ui.tools


class EditorSearchAction(private val editor: WebViewBridge) : () -> Unit {
    override fun invoke() { editor.evaluateScript("window.SmasEditor && window.SmasEditor.search()") }
}
