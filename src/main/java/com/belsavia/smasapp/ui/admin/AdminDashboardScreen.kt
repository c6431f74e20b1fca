/*
 * Renders one admin quiz row. The left side summarises the quiz. The right side has inline editors
 * for duration and restriction, an action menu, and feedback for saves and deletes. The row keeps
 * only UI state: the edited text, whether the menu is open and which confirmation dialog is
 * showing. Every real action goes to the caller through callbacks. Saving, shuffling and deleting
 * each pass through a confirmation dialog, so their callbacks run only after the user confirms.
 * Outcomes come back as parameters: a non-null savingResult or deleteErrorMessage shows the
 * feedback, and it stays visible until the caller stops passing it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.Shuffle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminQuizListItem

/**
 * Each keystroke is reported through the text-change callbacks so the caller can hold the drafts.
 * onSaveDuration and onSaveRestriction take no arguments, so the caller has to save from the draft
 * it stored, not from this row's text.
 */
@Composable
private fun QuizRow(
    quiz: AdminQuizListItem,
    durationDraftText: String,
    restrictionDraftText: String,
    onDurationTextChange: (String) -> Unit,
    onRestrictionTextChange: (String) -> Unit,
    onSaveDuration: () -> Unit,
    onSaveRestriction: () -> Unit,
    savingResult: QuizSaveResult?,
    savingErrorMessage: String?,
    onDismissSavingResult: () -> Unit,
    onDeleteQuiz: () -> Unit,
    isDeleting: Boolean,
    deleteErrorMessage: String?,
    onDismissDeleteError: () -> Unit,
    onOpenQuizDetail: (AdminQuizListItem) -> Unit,
    onExportQuizPdf: (AdminQuizListItem) -> Unit,
    onShuffleQuiz: () -> Unit,
    onOpenQuizJsonEditor: (AdminQuizListItem) -> Unit,
    onNavigateToResults: () -> Unit,
    onEditQuiz: (AdminQuizListItem) -> Unit
) {
    // These local copies are seeded from the drafts when the row first enters composition. Because
    // remember has no key, a different draft passed in later does not replace what the field
    // already shows.
    var durationText by remember { mutableStateOf(durationDraftText) }
    var restrictionText by remember { mutableStateOf(restrictionDraftText) }
    // Opened by the menu button and closed by any menu item or by dismissing the menu.
    var actionMenuExpanded by remember { mutableStateOf(false) }
    var showShuffleConfirm by remember { mutableStateOf(false) }
    var showDeleteConfirm by remember { mutableStateOf(false) }
    // Holds the field waiting for confirmation, either "duration" or "restriction", or null when
    // no save dialog is shown. Because it is a single nullable value, only one save dialog can be
    // open at a time.
    var showSaveConfirm by remember { mutableStateOf<String?>(null) }

    
    // The dialog text and the Save action switch on the same key. Any other key would show the
    // generic text, and Save would then only close the dialog. Dismissing or pressing Cancel
    // clears the key without calling either save callback.
    if (showSaveConfirm != null) {
        AlertDialog(
            onDismissRequest = { showSaveConfirm = null },
            title = { Text("Save Changes") },
            text = { 
                Text(
                    when (showSaveConfirm) {
                        "duration" -> "Are you sure you want to save the duration change?"
                        "restriction" -> "Are you sure you want to save the restriction change?"
                        else -> "Are you sure you want to save this change?"
                    }
                ) 
            },
            confirmButton = {
                Button(
                    onClick = {
                        when (showSaveConfirm) {
                            "duration" -> onSaveDuration()
                            "restriction" -> onSaveRestriction()
                        }
                        showSaveConfirm = null
                    }
                ) {
                    Text("Save", modifier = Modifier.testTag("quiz_save_confirm", useUnmergedTree = true))
                }
            },
            dismissButton = {
                Button(onClick = { showSaveConfirm = null }) {
                    Text("Cancel")
                }
            },
            modifier = Modifier.testTag("quiz_save_confirm_dialog", useUnmergedTree = true)
        )
    }

    // The shuffle callback runs first, then the flag is cleared in the same click, so the dialog
    // closes whether or not the shuffle succeeds. This row shows no shuffle outcome of its own.
    if (showShuffleConfirm) {
        AlertDialog(
            onDismissRequest = { showShuffleConfirm = false },
            title = { Text("Shuffle Questions") },
            text = {
                Text(
                    "Are you sure you want to shuffle questions in \"${quiz.title}\"?\n\n" +
                    "Correct answers will stay linked to their questions."
                )
            },
            confirmButton = {
                Button(
                    onClick = {
                        onShuffleQuiz()
                        showShuffleConfirm = false
                    },
                    modifier = Modifier.testTag("shuffle_confirm", useUnmergedTree = true)
                ) {
                    Icon(Icons.Outlined.Shuffle, contentDescription = null)
                    Text("Shuffle", modifier = Modifier.padding(start = 8.dp))
                }
            },
            dismissButton = {
                Button(
                    onClick = { showShuffleConfirm = false },
                    modifier = Modifier.testTag("shuffle_cancel", useUnmergedTree = true)
                ) {
                    Text("Cancel")
                }
            },
            modifier = Modifier.testTag("shuffle_confirm_dialog", useUnmergedTree = true)
        )
    }

    // Delete closes the dialog right after onDeleteQuiz. A failure is reported later through
    // deleteErrorMessage, not inside this dialog.
    if (showDeleteConfirm) {
        AlertDialog(
            onDismissRequest = { showDeleteConfirm = false },
            title = { Text("Delete quiz") },
            text = {
                Text("Delete \"${quiz.title}\" (${quiz.courseName})?\n\nThis removes all questions and submissions for this quiz.")
            },
            confirmButton = {
                Button(
                    onClick = {
                        onDeleteQuiz()
                        showDeleteConfirm = false
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.error,
                        contentColor = MaterialTheme.colorScheme.onError
                    )
                ) {
                    Text("Delete")
                }
            },
            dismissButton = {
                OutlinedButton(onClick = { showDeleteConfirm = false }) {
                    Text("Cancel")
                }
            }
        )
    }
    
    // The test tag includes quiz.id, so tests can target one row among many. The padding follows
    // the tag, so the tagged bounds include it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("admin_quiz_row_${quiz.id}", useUnmergedTree = true)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column whatever width the right-hand controls leave over. Those
        // controls start at 140 + 12 + 140 + 8 = 300 dp of fields and spacers, plus the menu
        // button, so on narrow screens the summary shrinks first.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = quiz.title, style = MaterialTheme.typography.titleMedium)
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "Course: ${quiz.courseName}",
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = "By: ${quiz.creator_name} • Submissions: ${quiz.submission_count}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }

        // The controls here have fixed widths. Save and delete feedback is appended after the menu
        // only when present, so the row's content grows while a message is shown.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The field edits local text and passes it on as the draft. Saving happens through the check icon, which opens
            // the confirmation dialog rather than saving directly.
            OutlinedTextField(
                value = durationText,
                onValueChange = {
                    durationText = it
                    onDurationTextChange(it)
                },
                label = { Text("Duration (sec)") },
                placeholder = { Text("30") },
                singleLine = true,
                modifier = Modifier
                    .width(140.dp)
                    .testTag("quiz_duration_input_${quiz.id}", useUnmergedTree = true),
                trailingIcon = {
                    IconButton(
                        onClick = { showSaveConfirm = "duration" },
                        modifier = Modifier.size(32.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Check,
                            contentDescription = "Save duration"
                        )
                    }
                }
            )

            Spacer(modifier = Modifier.width(12.dp))

            // This field follows the duration field's pattern but reports through
            // onRestrictionTextChange, and its check icon sets the key to "restriction". The
            // placeholder is only a hint, and nothing here checks the entered text.
            OutlinedTextField(
                value = restrictionText,
                onValueChange = {
                    restrictionText = it
                    onRestrictionTextChange(it)
                },
                label = { Text("Restriction") },
                placeholder = { Text("strict") },
                singleLine = true,
                modifier = Modifier
                    .width(140.dp)
                    .testTag("quiz_restriction_input_${quiz.id}", useUnmergedTree = true),
                trailingIcon = {
                    IconButton(
                        onClick = { showSaveConfirm = "restriction" },
                        modifier = Modifier.size(32.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Check,
                            contentDescription = "Save restriction"
                        )
                    }
                }
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The Box anchors the DropdownMenu to the button. Both the Box's throttleClick handler
            // and the IconButton only set the flag to true, so a repeated click leaves the menu
            // open instead of toggling it.
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .throttleClick { actionMenuExpanded = true }
            ) {
                IconButton(
                    onClick = { actionMenuExpanded = true },
                    modifier = Modifier.testTag("quiz_action_menu_${quiz.id}", useUnmergedTree = true)
                ) {
                    Icon(Icons.Outlined.MoreVert, contentDescription = "Quiz actions")
                }
                // Each item closes the menu before acting, so the menu is not left open behind a
                // dialog or a new screen. Edit, Edit JSON, Export PDF and View details pass this
                // quiz to their callbacks, while View results takes no argument.
                DropdownMenu(expanded = actionMenuExpanded, onDismissRequest = { actionMenuExpanded = false }) {
                    DropdownMenuItem(
                        text = { Text("Edit") },
                        onClick = {
                            actionMenuExpanded = false
                            onEditQuiz(quiz)
                        }
                    )
                    DropdownMenuItem(
                        text = { Text("Edit JSON") },
                        onClick = {
                            actionMenuExpanded = false
                            onOpenQuizJsonEditor(quiz)
                        }
                    )
                    DropdownMenuItem(
                        text = { Text("View results") },
                        onClick = {
                            actionMenuExpanded = false
                            onNavigateToResults()
                        }
                    )
                    // Shuffle only opens the confirmation dialog; onShuffleQuiz runs from that
                    // dialog's confirm button.
                    DropdownMenuItem(
                        text = { Text("Shuffle questions") },
                        onClick = {
                            actionMenuExpanded = false
                            showShuffleConfirm = true
                        }
                    )
                    DropdownMenuItem(
                        text = { Text("Export PDF") },
                        onClick = {
                            actionMenuExpanded = false
                            onExportQuizPdf(quiz)
                        }
                    )
                    DropdownMenuItem(
                        text = { Text("View details") },
                        onClick = {
                            actionMenuExpanded = false
                            onOpenQuizDetail(quiz)
                        }
                    )
                    // As with shuffle, this item only raises the confirmation. onDeleteQuiz is
                    // reachable solely through the dialog's Delete button.
                    DropdownMenuItem(
                        text = { Text("Delete") },
                        onClick = {
                            actionMenuExpanded = false
                            showDeleteConfirm = true
                        }
                    )
                }
            }

            // The feedback appears whenever savingResult is non-null, whichever field was saved,
            // and it does not say which field it belongs to.
            if (savingResult != null) {
                val message = if (savingResult.success) {
                    "Configuration updated"
                } else {
                    // A caller-supplied message takes precedence. For example, with success false
                    // and savingErrorMessage "Timeout", "Timeout" is shown. With
                    // savingErrorMessage null, the result's own errorMessage is used.
                    savingErrorMessage ?: savingResult.errorMessage
                }
                
                Spacer(modifier = Modifier.width(8.dp))
                
                Text(
                    text = message,
                    style = MaterialTheme.typography.bodySmall,
                    color = if (savingResult.success) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.error
                    },
                    modifier = Modifier.widthIn(max = 200.dp)
                )

                Spacer(modifier = Modifier.width(12.dp))

                // OK only invokes onDismissSavingResult. The message disappears once the caller
                // passes savingResult as null.
                OutlinedButton(onClick = onDismissSavingResult) {
                    Text("OK")
                }
            }

            // The delete error is shown independently of the save feedback, so both messages and
            // both OK buttons can appear side by side in the row.
            if (deleteErrorMessage != null) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = deleteErrorMessage,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.widthIn(max = 220.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
                OutlinedButton(onClick = onDismissDeleteError) {
                    Text("OK")
                }
            }
        }
    }
}
