/*
 * A form for adding or editing a topic. A null seed means add; a non-null seed means edit. The
 * seed picks the title and is also given to SubmitButtonLabel and the save action. Each field
 * reads and writes a MutableState owned by the caller. The name and hours fields also have error
 * states that drive isError and the supporting text. Save passes onSave, seed and all field and
 * error states to TopicSaveAction, while Cancel calls onDismiss directly.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.admin.issued.SubmitButtonLabel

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.adminTextFieldColors
import com.belsavia.smasapp.ui.admin.adminTitleColor

@Composable
internal fun TopicEditForm(
    seed: TosTopicDraft?,
    topicName: MutableState<String>,
    nameError: MutableState<String?>,
    competency: MutableState<String>,
    courseOutcome: MutableState<String>,
    hoursText: MutableState<String>,
    hoursError: MutableState<String?>,
    onDismiss: () -> Unit,
    onSave: (TosTopicDraft?) -> Unit
) {
    // Scrolls vertically, so the buttons can still be reached when the fields are taller than the
    // space given.
    Column(
        Modifier.padding(20.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = if (seed == null) "Add Topic" else "Edit Topic",
            color = adminTitleColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        // remember has no keys here, so this handler stays bound to the first topicName and
        // nameError holders passed in for as long as the form stays in composition.
        OutlinedTextField(topicName.value, remember { TopicNameChangeHandler(topicName, nameError) }, Modifier.fillMaxWidth(),
            label = { Text("Topic Name") },
            isError = nameError.value != null, supportingText = { NameErrorLabel(nameError) },
            colors = adminTextFieldColors())
        // Competency always shows at least two lines, while course outcome below is single-line.
        OutlinedTextField(competency.value, remember { CompetencyChangeAction(competency) }, Modifier.fillMaxWidth(),
            label = { Text("Competency") }, minLines = 2, colors = adminTextFieldColors())
        OutlinedTextField(courseOutcome.value, remember { SetCourseOutcomeAction(courseOutcome) }, Modifier.fillMaxWidth(),
            label = { Text("Course Outcome") }, singleLine = true, colors = adminTextFieldColors())
        // The decimal keyboard is only a hint to the input method, so hoursText can still receive
        // other characters. The red styling depends only on hoursError, which HoursChangeHandler
        // also receives.
        OutlinedTextField(hoursText.value, remember { HoursChangeHandler(hoursText, hoursError) }, Modifier.fillMaxWidth(),
            label = { Text("Hours") },
            isError = hoursError.value != null, supportingText = { HoursErrorText(hoursError) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true,
            colors = adminTextFieldColors())
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("Cancel") }
            Button(
                onClick = remember(onSave, seed) {
                    TopicSaveAction(onSave, seed, topicName, hoursText, nameError, hoursError, competency, courseOutcome)
                },
                modifier = Modifier.padding(start = 8.dp)
            ) { SubmitButtonLabel(seed) }
        }
    }
}
