/*
 * Renders the scrollable body of the TOS import screen, which switches between an input stage and
 * a review stage. A result message, when present, replaces both stages. Otherwise a null preview
 * shows the file picker, the JsonTextActions row and a JSON text field, and a non-null preview
 * shows ReviewSummary. The caller owns all of the state as MutableState holders, and the handlers
 * built here write back into those holders. A spinner and any error message are added below
 * whichever stage is showing.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import components.JsonTextActions
import app.dto.TosImportPreviewResponse

@Composable
private fun TosScreenContent4(
    current: TosImportPreviewResponse?,
    resultMessage: MutableState<String?>,
    fileLauncher: ActivityResultLauncher<String>,
    isBusy: MutableState<Boolean>,
    field: MutableState<TextFieldValue>,
    errorMessage: MutableState<String?>,
    choices: MutableState<Map<String, String>>,
    skipped: MutableState<Set<String>>,
    changedSinceCheck: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // A non-null result message takes priority. Text returns Unit, so the let block is
        // non-null and the elvis branch runs only when resultMessage is null. Once a result is
        // set, neither the input fields nor the review are drawn.
        resultMessage.value?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodyMedium,
                color = AdminColors.resultTextColor()
            )
        } ?: if (current == null) {
            // With no preview yet, the input stage is shown so JSON can be supplied.
            Text(
                text = "Paste the JSON your AI assistant wrote, or open a .json file. SMAS checks every question against this TOS before anything is added.",
                style = MaterialTheme.typography.bodySmall,
                color = AdminColors.mutedTextColor()
            )
            // Every control in this row and in the field below is disabled while isBusy is true.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Button(
                    onClick = PickJsonFileAction(fileLauncher),
                    enabled = !isBusy.value
                ) {
                    Text("Open .json file")
                }
                // This gets the field's current plain text and an empty second argument.
                // ReplaceJsonTextHandler writes any replacement back into field and errorMessage,
                // and weight(1f) lets it take the row width left after the button.
                JsonTextActions(
                    field.value.annotatedString.text,
                    "",
                    ReplaceJsonTextHandler(field, errorMessage),
                    Modifier.weight(1f),
                    !isBusy.value
                )
            }
            // The field grows with its content from 220 dp up to 420 dp. The monospace style keeps
            // JSON indentation aligned, and edits go through TypeJsonHandler, which also receives
            // errorMessage.
            OutlinedTextField(
                value = field.value,
                onValueChange = TypeJsonHandler(field, errorMessage),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 220.dp, max = 420.dp),
                enabled = !isBusy.value,
                textStyle = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
                label = { Text("…or type/paste JSON here") },
                colors = AdminColors.fieldColors()
            )
        } else {
            // After a preview exists, toggling a choice or a skipped question goes through
            // handlers that also receive changedSinceCheck. That same flag is passed back in here.
            ReviewSummary(
                preview = current,
                choices = choices.value,
                skipped = skipped.value,
                enabled = !isBusy.value,
                changedSinceCheck = changedSinceCheck.value,
                onChoiceToggle = ChoiceToggleHandler(choices, changedSinceCheck),
                onSkipToggle = ToggleSkippedQuestion(skipped, changedSinceCheck)
            )
        }

        // The spinner is shown in addition to the current stage, not instead of it, and the same
        // flag disables that stage's controls.
        if (isBusy.value) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                CircularProgressIndicator()
            }
        }
        // Errors are drawn last, below the spinner, in the theme's error color, whichever stage is
        // visible.
        errorMessage.value?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.error
            )
        }
    }
}
