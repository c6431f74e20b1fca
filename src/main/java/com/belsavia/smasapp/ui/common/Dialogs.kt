/*
 * Provides a comment editor, a comment actions menu and a helper that turns a failed Retrofit
 * response into a message the user can read. CommentEditor keeps its own text field state and
 * reports trimmed text through onSave. The caller controls isSaving and errorMessage.
 * CommentActionsMenu holds no state: the caller supplies expanded and each action, and every item
 * closes the menu before it runs its action. extractErrorMessage tries the error body's JSON
 * "message", then the parsed body's message, then the given default.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.dto.ApiResponse
import com.google.gson.JsonParser
import retrofit2.Response

const val CLASS_POST_COMMENT_MAX_LENGTH = 1000

@Composable
fun CommentEditor(
    initialText: String,
    isSaving: Boolean,
    errorMessage: String?,
    textColor: Color,
    onCancel: () -> Unit,
    onSave: (String) -> Unit,
) {
    // The state survives configuration changes and is reset when initialText changes. The cursor
    // starts at the end, so "hello" gives selection 5.
    var textFieldValue by rememberSaveable(initialText, stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text = initialText, selection = TextRange(initialText.length)))
    }
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the editor enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // The trimmed text decides both whether Save is enabled and what is passed out, so "  hi "
    // saves "hi" and whitespace-only input cannot be saved.
    val trimmedText = textFieldValue.text.trim()
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = { textFieldValue = it },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            enabled = !isSaving,
            textStyle = MaterialTheme.typography.bodySmall.copy(color = textColor),
            maxLines = 6,
            minLines = 1,
        )
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // While isSaving is true the field and both buttons are disabled, which blocks edits
            // and repeated saves until the caller clears the flag.
            TextButton(onClick = onCancel, enabled = !isSaving) {
                Text(text = "Cancel")
            }
            TextButton(
                onClick = { onSave(trimmedText) },
                enabled = !isSaving && trimmedText.isNotEmpty(),
            ) {
                Text(text = if (isSaving) "Saving..." else "Save")
            }
        }
    }
}

@Composable
fun CommentActionsMenu(
    expanded: Boolean,
    canModify: Boolean,
    otherActionLabel: String?,
    onDismiss: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onOtherAction: () -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        // Edit and Delete appear together only when canModify is true; if canModify is false and
        // the label is null, the menu has no items.
        if (canModify) {
            // Each item calls onDismiss before its action, so the caller's expanded flag is
            // cleared first.
            DropdownMenuItem(
                text = { Text(text = "Edit") },
                onClick = {
                    onDismiss()
                    onEdit()
                },
            )
            DropdownMenuItem(
                text = { Text(text = "Delete") },
                onClick = {
                    onDismiss()
                    onDelete()
                },
            )
        }
        if (otherActionLabel != null) {
            DropdownMenuItem(
                text = { Text(text = otherActionLabel) },
                onClick = {
                    onDismiss()
                    onOtherAction()
                },
            )
        }
    }
}

/**
 * Meant for unsuccessful responses. For example, an error body of {"message":"Forbidden"} returns
 * "Forbidden" whatever else the response holds.
 */
fun extractErrorMessage(
    response: Response<*>,
    defaultMessage: String,
): String {
    // The error body can be consumed only once and reading it may throw; a failure here becomes
    // null instead of propagating.
    val rawBody = runCatching { response.errorBody()?.string() }.getOrNull()
    val backendMessage = rawBody
        ?.let { raw ->
            runCatching {
                // Only a JSON object whose "message" is a string yields text. Malformed JSON,
                // non-object JSON or a non-string field is caught and becomes null, and a blank
                // message is then discarded.
                JsonParser.parseString(raw).asJsonObject["message"]?.asString
            }.getOrNull()
        }
        ?.takeIf { it.isNotBlank() }
    // Retrofit leaves body() null for unsuccessful responses, and the safe cast also gives null
    // for any body that is not an ApiResponse.
    val bodyMessage = (response.body() as? ApiResponse)?.message
    return backendMessage ?: bodyMessage ?: defaultMessage
}
