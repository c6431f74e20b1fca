/*
 * Asks the web editor to undo; the && guard skips the call when SmasEditor is absent.
 */
package com.belsavia.smasapp.ui.tools

internal class UndoEditorAction(
    private val editor: WebViewBridge,
) : () -> Unit {
    override fun invoke() {
        editor.evaluateScript("window.SmasEditor && window.SmasEditor.undo()")
    }
}
