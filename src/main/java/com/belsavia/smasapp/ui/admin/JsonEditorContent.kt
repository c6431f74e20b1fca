/*
 * Shows a JSON editor for a quiz once its loaded detail matches the selected quiz, and a spinner
 * otherwise. Both JsonTextEditor and the OutlinedTextField read jsonText and route edits through
 * handlers that hold jsonText and error, so the two views show the same text and report into one
 * error slot. isSaving is passed only to JsonTextEditor, and the raw field keeps its default
 * enabled state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizListItem

@Composable
internal fun JsonEditorContent(
  seed: AdminQuizDetailItem?,
  quiz: AdminQuizListItem,
  isSaving: Boolean,
  jsonText: MutableState<String>,
  initialJsonText: State<String>,
  error: MutableState<String?>,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // Show the editor only once the loaded detail matches the selected quiz.
    if (seed != null && seed.quizId == quiz.quizId) {
      // A non-blank class id on the loaded detail shows the lock notice, while a null or blank id
      // hides it.
      if (!seed.classId.isNullOrBlank()) {
        Text(
          text = "Class and subject are locked to the selected class when saved.",
          color = AdminColors.hintTextColor(),
          style = MaterialTheme.typography.bodySmall,
        )
      }
      // Gets both the current text and the initial text. Its handler is remembered without keys,
      // so it keeps the jsonText and error instances it received on first composition.
      JsonTextEditor(
        questionTextDefaultValue = jsonText.value,
        questionTextInitialValue = initialJsonText.value,
        onQuestionTextChangedHandler =
          remember {
            JsonTextChangeHandler2(
              jsonText = jsonText,
              error = error,
            )
          },
        enabled = !isSaving,
      )
      OutlinedTextField(
        value = jsonText.value,
        onValueChange =
          remember {
            // Also remembered without keys, so replacing jsonText or error with new state objects
            // would not reach this handler.
            JsonTextChangeHandler3(
              jsonText = jsonText,
              error = error,
            )
          },
        modifier =
          Modifier
            .fillMaxWidth()
            .heightIn(min = 300.dp, max = 500.dp),
        label = { Text("JSON") },
        colors = AdminColors.textFieldColors(),
      )
      // The message appears under the field only while error is non-null.
      error.value?.let { err ->
        Text(
          text = err,
          color = MaterialTheme.colorScheme.error,
          style = MaterialTheme.typography.labelSmall,
        )
      }
    } else {
      // A fixed 200dp placeholder is shown while seed is null or belongs to a different quiz.
      Box(
        modifier =
          Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.Center,
      ) {
        CircularProgressIndicator()
      }
    }
  }
}
