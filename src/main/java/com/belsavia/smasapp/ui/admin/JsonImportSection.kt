/*
 * Shows the Import JSON button, enabled only while the text has a non-whitespace character, and
 * gives the click to a remembered JsonImportAction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun JsonImportSection(
    onImport: (String) -> Unit,
    jsonText: MutableState<String>,
    error: MutableState<String?>,
) {
    // The action is rebuilt only when onImport changes; jsonText and error are passed as state
    // holders.
    val action = remember(onImport) { JsonImportAction(onImport, jsonText, error) }
    val enabled = jsonText.value.isNotBlank()
    Button(onClick = action, enabled = enabled) {
        Text("Import JSON")
    }
}
