/*
 * Inserts a key's text into the web editor by running script through the bridge.
 */
package com.belsavia.smasapp.ui.tools

import com.google.gson.Gson

class EditorInsertAction(private val editor: WebViewBridge, private val k: String) : () -> Unit {
    override fun invoke() {
        // The Tab key inserts two spaces.
        val token = if (k == "Tab") "  " else k
        // Gson turns the token into a quoted, escaped JavaScript string literal.
        editor.evaluateScript("window.SmasEditor && window.SmasEditor.insert(${Gson().toJson(token)})")
    }
}
