package com.belsavia.smasapp.ui.tools

import com.google.gson.Gson
import kotlin.jvm.functions.Function0

class EditorInsertAction(private val editor: WebViewBridge, private val k: String) : Function0<Unit> {
    override fun invoke() {
        // The Tab key inserts two spaces.
        val token = if (k == "Tab") "  " else k
        // Gson encodes the token as a JSON string literal, so quotes and backslashes are escaped
        // before it goes into the script.
        editor.evaluateScript("window.SmasEditor && window.SmasEditor.insert(${Gson().toJson(token)})")
    }
}
