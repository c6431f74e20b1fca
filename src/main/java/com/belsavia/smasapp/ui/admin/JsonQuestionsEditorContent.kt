/*
 * Shows the JSON question editor: hint texts, an optional list of TOS topics, and two inputs bound
 * to the same text state, with any error shown below them. Both inputs write to jsonText and clear
 * error on every edit, so an error set by the caller disappears as soon as the user changes the
 * text. The caller owns both states and can set error again when it rejects the text.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.textFieldColors
import com.belsavia.smasapp.ui.admin.AdminColors.hintTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import editor.JsonEditorField

@Composable
fun JsonQuestionsEditorContent(
    tosTopics: List<OptionItem>,
    initialJsonText: String,
    jsonText: MutableState<String>,
    error: MutableState<String?>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        Text(
            text = "Paste a JSON array of questions only. Title, duration, type, subject, visibility, and class are already controlled by the assessment editor.",
            color = hintTextColor(),
            style = MaterialTheme.typography.bodySmall
        )
        // The TOS hint and topic list appear only when there is at least one topic to map
        // questions to.
        if (tosTopics.isNotEmpty()) {
            Text(
                text = "TOS mapping: set tos_topic_id to a topic ID below and cognitive_level to remember, understand, apply, analyze, evaluate or create. Questions are added to the TOS cells they name.",
                color = hintTextColor(),
                style = MaterialTheme.typography.bodySmall
            )
            // One topic per line, each formatted by FormatIdEntry, giving the IDs that the hint
            // above asks for in tos_topic_id.
            Text(
                text = tosTopics.joinToString("\n", transform = FormatIdEntry),
                color = detailTextColor(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // JsonEditorField receives the current and initial text. Its edits take the same path as
        // the plain text field below, which keeps the two inputs in step.
        JsonEditorField(
            jsonText.value,
            initialJsonText,
            remember<(String) -> Unit> {
                { text ->
                    jsonText.value = text
                    error.value = null
                }
            }
        )
        // Height is held between 220 and 420 dp, so long JSON does not stretch the column past
        // that bound.
        TextField(
            value = jsonText.value,
            onValueChange = remember<(String) -> Unit> {
                { text ->
                    jsonText.value = text
                    error.value = null
                }
            },
            modifier = Modifier.fillMaxWidth().heightIn(min = 220.dp, max = 420.dp),
            label = { Text("Questions JSON") },
            placeholder = { Text("[ ]") },
            colors = textFieldColors()
        )
        // The error is copied to a local so Kotlin can smart-cast it to non-null, since the
        // state's value property cannot be smart-cast.
        val errorText = error.value
        if (errorText != null) {
            Text(text = errorText, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.labelSmall)
        }
    }
}
