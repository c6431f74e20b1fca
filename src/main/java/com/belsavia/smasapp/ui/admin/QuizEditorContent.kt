/*
 * Save button for the JSON quiz editor. A click hands the Gson instance, seed, quiz, both
 * callbacks and the three state holders to validateAndSaveJson.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDetailItem
import app.dto.QuizItem
import com.google.gson.Gson

@Composable
private fun QuizEditorContent(
    isSaving: Boolean,
    seed: AdminQuizDetailItem?,
    gson: Gson,
    quiz: QuizItem,
    onSave: (QuizItem) -> Unit,
    onDismiss: () -> Unit,
    jsonText: MutableState<String>,
    pendingSubmittedSave: MutableState<Boolean>,
    error: MutableState<String?>
) {
    Button(
        onClick = { validateAndSaveJson(gson, seed, quiz, onSave, onDismiss, jsonText, pendingSubmittedSave, error) },
        enabled = !isSaving && jsonText.value.isNotBlank() && seed != null
    ) {
        SaveChangesButtonLabel(isSaving)
    }
}
