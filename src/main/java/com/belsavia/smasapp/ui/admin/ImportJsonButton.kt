/*
 * A composable that shows a button whose click runs an ImportJsonAction built from the callback,
 * the JSON text state and the error state. The button's own content is empty here.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ImportJsonButton(private val onImport: (String) -> Unit, private val jsonText: MutableState<String>, private val error: MutableState<String?>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val jsonText = jsonText
        val error = error
        val onImport = onImport
        // Recreated only when the import callback changes.
        val importJson = remember(onImport) {
            ImportJsonAction(onImport, jsonText, error)
        }
        // jsonText.value is read during composition, so the button re-enables as soon as the text
        // holds any non-blank character.
        Button(onClick = importJson, enabled = jsonText.value.isNotBlank()) {
            
        }
    }
}
