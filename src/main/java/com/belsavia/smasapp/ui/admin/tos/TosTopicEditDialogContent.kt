/*
 * Renders the body of a dialog that adds or edits one topic, with fields for name, competency
 * number, course outcome and hours. The caller passes in every field value and error message as a
 * MutableState, so it owns and can prefill or reset them, and this composable only reads and
 * writes them. Typing in the name or hours field clears that field's error. Pressing the confirm
 * button validates the input and either shows an error or builds a TosTopicDraft for onSave.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.adminOutlinedTextFieldColors
import com.belsavia.smasapp.ui.admin.adminThemeInk

/**
 * A null seed means a new topic; a non-null seed switches the title and button to edit wording and
 * carries its id and topicOrder into the saved draft. After onSave this composable does not call
 * onDismiss.
 */
@Composable
private fun TosTopicEditDialogContent(
    seed: TosTopicDraft?,
    topicName: MutableState<String>,
    nameError: MutableState<String?>,
    competency: MutableState<String>,
    courseOutcome: MutableState<String>,
    hoursText: MutableState<String>,
    hoursError: MutableState<String?>,
    onDismiss: () -> Unit,
    onSave: (TosTopicDraft) -> Unit,
) {
    // The scroll lets all fields and the buttons stay reachable when the column is taller than the
    // space the dialog gets.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = if (seed == null) "Add Topic" else "Edit Topic",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = adminThemeInk(),
        )
        // Clearing nameError on each edit removes the message as soon as the user types, so the
        // error only reflects the last failed save.
        OutlinedTextField(
            value = topicName.value,
            onValueChange = {
                topicName.value = it
                nameError.value = null
            },
            label = { Text("Topic Name *") },
            supportingText = { nameError.value?.let { message -> Text(message) } },
            isError = nameError.value != null,
            modifier = Modifier.fillMaxWidth(),
            colors = adminOutlinedTextFieldColors(),
        )
        // Competency is free text with no validation; an empty or all-whitespace value is saved as
        // null.
        OutlinedTextField(
            value = competency.value,
            onValueChange = { changed ->
                competency.value = changed
            },
            label = { Text("Competency Number") },
            minLines = 2,
            modifier = Modifier.fillMaxWidth(),
            colors = adminOutlinedTextFieldColors(),
        )
        OutlinedTextField(
            value = courseOutcome.value,
            onValueChange = { changed ->
                courseOutcome.value = changed
            },
            label = { Text("Course Outcome") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
            colors = adminOutlinedTextFieldColors(),
        )
        // The decimal keyboard only suggests digits, so the text can still hold anything and is
        // parsed at save time.
        OutlinedTextField(
            value = hoursText.value,
            onValueChange = { changed ->
                hoursText.value = changed
                hoursError.value = null
            },
            label = { Text("Hours *") },
            supportingText = { hoursError.value?.let { message -> Text(message) } },
            isError = hoursError.value != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
            colors = adminOutlinedTextFieldColors(),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            TextButton(onClick = onDismiss) { Text("Cancel") }
            // Name is checked before hours, so if both are invalid only the name error shows until
            // the name is fixed. Hours must parse as a Double above zero: "1.5" gives 1.5, while
            // "0", "-2", "abc" and "" are rejected. A new topic gets id 0 and topicOrder 1; text
            // fields are trimmed, and blank optional fields become null.
            Button(
                onClick = {
                    val hours = hoursText.value.toDoubleOrNull()
                    if (topicName.value.isBlank()) {
                        nameError.value = "Topic name is required"
                        return@Button
                    }
                    if (hours == null || hours <= 0.0) {
                        hoursError.value = "Hours must be a positive number"
                        return@Button
                    }
                    onSave(
                        TosTopicDraft(
                            id = seed?.id ?: 0L,
                            topicOrder = seed?.topicOrder ?: 1,
                            topicName = topicName.value.trim(),
                            competencyNumber = competency.value.trim().ifBlank { null },
                            courseOutcome = courseOutcome.value.trim().ifBlank { null },
                            hours = hours,
                        ),
                    )
                },
                modifier = Modifier.padding(start = 8.dp),
            ) {
                // Uses the same seed test as the title, so the two always agree.
                Text(if (seed == null) "Add" else "Save")
            }
        }
    }
}
