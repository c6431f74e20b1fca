/*
 * Dialog body for editing a TOS topic: a padded, rounded surface in the admin dialog color that
 * holds the topic edit form. The name, competency, course outcome and hours fields, with their
 * error messages, live in MutableState holders owned by the caller, so edits survive recomposition
 * of this dialog. Dismiss and save go straight to the caller's callbacks.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

internal class TopicEditorDialogContent(
    private val seed: TosTopicDraft,
    private val topicName: MutableState<String>,
    private val nameError: MutableState<String?>,
    private val competency: MutableState<String>,
    private val courseOutcome: MutableState<String>,
    private val hoursText: MutableState<String>,
    private val hoursError: MutableState<String?>,
    private val onDismiss: () -> Unit,
    private val onSave: (Any?) -> Unit
) {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.padding(8.dp),
            shape = RoundedCornerShape(20),
            color = AdminColors.dialogSurfaceColor()
        ) {
            // TopicEditForm is built with all of the dialog's state and then invoked at once to
            // emit its content.
            TopicEditForm(
                seed = seed,
                topicName = topicName,
                nameError = nameError,
                competency = competency,
                courseOutcome = courseOutcome,
                hoursText = hoursText,
                hoursError = hoursError,
                onDismiss = onDismiss,
                onSave = onSave
            )()
        }
    }
}
