/*
 * Shows the post editor as an alert dialog driven entirely by the caller's state: the classes,
 * text and error come in, and every change goes back through a callback. When the class is fixed,
 * an effect selects the first listed class and the chips ignore taps, so no other class can be
 * chosen. Posting disables the text field and the Post button, but Close and dismissal stay
 * available.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.ui.common.MediaItem

/**
 * The student's post editor, opened from a class page's composer or the home composer (the shell's
 * postEditorOpen). Written from its callers (StudentDashboardContent4, PostComposerContent), with
 * their parameters: the class to post to (fixed when opened from a class page), the text, the
 * sending state and the error that StudentPostSubmitAction writes; Post calls onSubmit, Close
 * onClose. The style and media pickers of the callers' other parameters are not in the tree.
 */
@Composable
internal fun ThemeSettingsSection(
    classes: List<StudentClassSummary>,
    classFixed: Boolean,
    selectedClassId: String?,
    text: String,
    backgroundColor: String,
    fontFamily: String,
    fontSize: Int,
    pendingMedia: MediaItem?,
    isPosting: Boolean,
    errorMessage: String?,
    currentStudentUsername: String?,
    currentStudentFullName: String?,
    currentStudentAvatarUrl: String?,
    visuals: AppPalette,
    onSelectedClassChanged: (String) -> Unit,
    onTextChanged: (String) -> Unit,
    onBackgroundChanged: (String) -> Unit,
    onFontFamilyChanged: (String) -> Unit,
    onFontSizeChanged: (Number) -> Unit,
    onMediaChanged: (MediaItem) -> Unit,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
) {
    // A fixed class is the one the post goes to.
    LaunchedEffect(classFixed, classes) {
        // Runs on first composition and again whenever classFixed or the list changes. An empty
        // list selects nothing.
        if (classFixed) classes.firstOrNull()?.let { onSelectedClassChanged(it.class_id) }
    }
    // Tapping outside or pressing back calls onClose just as Close does, even while a post is
    // sending.
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text("Create Post", color = visuals.primaryText) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null or blank full name shows no line.
                currentStudentFullName?.takeIf { it.isNotBlank() }?.let { Text(it, color = visuals.secondaryText) }
                // There is one chip per class, selected when its id equals selectedClassId, so
                // with no selection none is marked.
                classes.forEach { item ->
                    FilterChip(
                        selected = item.class_id == selectedClassId,
                        onClick = { if (!classFixed) onSelectedClassChanged(item.class_id) },
                        label = { Text(item.class_name) },
                    )
                }
                // The field starts at a 96 dp minimum height and is locked while posting, so the
                // text cannot change mid-send.
                OutlinedTextField(
                    value = text,
                    onValueChange = onTextChanged,
                    placeholder = { Text("What's on your mind?") },
                    enabled = !isPosting,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 96.dp),
                )
                // A blank error shows nothing, and the colour is a fixed value rather than one
                // from visuals.
                errorMessage?.takeIf { it.isNotBlank() }?.let { Text(it, color = androidx.compose.ui.graphics.Color(0xFFB42318)) }
            }
        },
        confirmButton = {
            Button(onClick = onSubmit, enabled = !isPosting) { Text(if (isPosting) "Posting..." else "Post") }
        },
        dismissButton = { TextButton(onClick = onClose) { Text("Close") } },
    )
}
