/*
 * Body of a JSON import dialog: a column of three helper notes, a format example, an editable JSON
 * field and an optional error line. jsonText and error are shared state. The example's callback
 * and the field's change handler are both built on this same pair, so edits from either place end
 * up in the one text value that both display.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.JsonFormatExample

@Composable
internal fun JsonImportContent(
    initialJsonText: String,
    jsonText: MutableState<String>,
    error: MutableState<String?>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        Text(
            text = "Paste a JSON array of assessment objects. Below is the standard JSON format for creating questions.",
            color = helperTextColor(),
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            text = "\u26A0\uFE0F Important: Review and update the Subject codes, Duration, Assessment types, Instructions, and Titles within your JSON file before importing to ensure data accuracy.",
            color = helperTextColor(),
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            text = "This format is for regular (MINOR) assessments. MIDTERM and FINAL exams are built from their TOS.",
            color = helperTextColor(),
            style = MaterialTheme.typography.bodySmall,
        )
        // The example receives the current text, the initial text and an updater. remember has no
        // keys here, so the updater keeps the jsonText and error holders from this call site's
        // first composition.
        JsonFormatExample(
            jsonText.value,
            initialJsonText,
            remember { JsonTextUpdater(jsonText, error) },
        )
        // heightIn keeps the field between 200 and 400 dp tall, so long JSON does not grow it past
        // 400 dp.
        OutlinedTextField(
            value = jsonText.value,
            onValueChange = remember { JsonTextChangeAction(jsonText, error) },
            modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp, max = 400.dp),
            label = { Text("JSON") },
            placeholder = { Text("[ ]") },
            colors = adminTextFieldColors(),
        )
        // The error line is composed only while error holds a non-null message.
        error.value?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
