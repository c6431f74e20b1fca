/*
 * Builds the upload form for a document design: a file picker button, the picked file's shortened
 * name, a name field, one checkbox row per listed report type, a notice and an upload button. All
 * form state lives in the MutableState holders passed to the class, so it lasts across
 * recompositions and is shared with the action objects. Each pass derives the effective selection,
 * the normalized name and the list of selected types that already have a design. While
 * confirmTakeover is true, a dialog lists those types; ConfirmTakeoverAction then uploads, and
 * DismissTakeoverAction only closes the dialog.
 */
package com.belsavia.smasapp.ui.admin.documents

import com.belsavia.smasapp.ui.admin.SectionHeader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ToStringHelper
import com.belsavia.smasapp.ui.admin.AdminColors
import components.ConfirmDialog
import com.belsavia.smasapp.ui.admin.documents.Design
import com.belsavia.smasapp.ui.admin.documents.DesignPayload

/**
 * A null selected means the user has made no explicit choice yet, so invoke computes a default
 * from the payload on every pass.
 */
class DesignPickerContent(
    private val controller: DocumentsController,
    private val pick: () -> Unit,
    private val name: MutableState<String>,
    private val selected: MutableState<Set<String>?>,
    private val file: MutableState<PickedFile?>,
    private val confirmTakeover: MutableState<Boolean>,
    private val onDone: (Design) -> Unit
) {
    @Composable
    operator fun invoke(payload: DesignPayload) {
        val allTypes = payload.supportedReportTypes

        // Without an explicit choice, the supported questionnaire type is preselected.
        val effectiveSelected = selected.value ?: DocumentDesigns
            .typesWithoutAnswerKey(allTypes)
            .filter { it.key == "QUESTIONNAIRE" && it.isWordDesignSupported }
            .map { it.key }
            .toSet()

        // Busy is read once here for the picker button and the upload button, while each checkbox
        // row calls isBusy again.
        val isBusy = controller.isBusy()

        OutlinedButton(
            onClick = pick,
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
            enabled = !isBusy
        ) { FilePickerButtonContent(file) }

        val pickedFile = file.value
        if (pickedFile != null) {
            Text(
                text = DocumentDesigns.abbreviateFilename(pickedFile.name),
                style = MaterialTheme.typography.bodyMedium,
                color = AdminColors.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // The change handler is remembered per name state, so recompositions reuse one instance
        // instead of creating a new one.
        OutlinedTextField(
            value = name.value,
            onValueChange = remember(name) { NameFieldChangeHandler(name) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Design name") },
            singleLine = true
        )

        SectionHeader("Use this design for")

        // Only types returned by typesWithoutAnswerKey get a row; unsupported types still appear,
        // but their checkbox is disabled and labelled Coming soon.
        DocumentDesigns.typesWithoutAnswerKey(allTypes).forEach { type ->
            Row(
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val isSupported = type.isWordDesignSupported

                // Checked requires both support and membership, so an unsupported key that sits in
                // the selection is still drawn unchecked.
                Checkbox(
                    checked = isSupported && effectiveSelected.contains(type.key),
                    onCheckedChange = TypeCheckboxHandler(effectiveSelected, type, selected),
                    enabled = isSupported && !controller.isBusy()
                )

                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = type.label,
                        color = if (isSupported) ToStringHelper.supportedLabelColor() else ToStringHelper.unsupportedLabelColor(),
                        style = MaterialTheme.typography.bodyMedium
                    )

                    if (!isSupported) {
                        Text(
                            text = "Coming soon",
                            color = AdminColors.textMuted,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                    // A null note means that row gets no extra line of text.
                    val note = DocumentDesigns.questionnaireNote(type.key, true)
                    if (note != null) {
                        Text(
                            text = note,
                            color = AdminColors.textMuted,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }

        Text(
            text = DocumentDesigns.wordDesignNotice(allTypes),
            color = AdminColors.textMuted,
            style = MaterialTheme.typography.bodySmall
        )

        // A null normalizedName disables the upload button and leaves validName null, so
        // ConfirmTakeoverAction would skip the upload.
        val normalizedName = DocumentDesigns.normalizeDesignName(name.value)
        // selectedKeys is the selection narrowed by filterSelectedTypes against the payload's
        // types, and it is the list that gets uploaded.
        val selectedKeys = DocumentDesigns.filterSelectedTypes(effectiveSelected, allTypes)
        // Selected types that already have a design, which the upload would replace.
        val takeoverTypes = ArrayList<String>()
        for (key in selectedKeys) {
            // ANSWER_KEY is skipped, and a type counts only when resolveDesignFor finds a design
            // with a non-null id. For example, selecting QUESTIONNAIRE while it already has a
            // design adds it; an unresolved type adds nothing.
            if (key != "ANSWER_KEY" && DocumentDesigns.resolveDesignFor(payload, key)?.id != null) {
                takeoverTypes += key
            }
        }

        // The listener gets the takeover list and the confirmTakeover state along with everything
        // an upload needs. The button is enabled only with a picked file, a valid name and a
        // controller that is not busy.
        Button(
            onClick = ConfirmButtonClickListener(
                takeoverTypes = takeoverTypes,
                confirmTakeover = confirmTakeover,
                file = file,
                normalizedName = normalizedName,
                controller = controller,
                payloadTypes = selectedKeys,
                onDone = onDone
            ),
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
            enabled = file.value != null && normalizedName != null && !controller.isBusy()
        ) {
            UploadButtonContent(controller)
        }

        // The dialog exists only while the flag is true; both the confirm and the dismiss actions
        // reset it to false, which removes the dialog.
        if (confirmTakeover.value) {
            val takeoverDetails: List<Pair<String, String?>> = takeoverTypes.map { key ->
                DocumentDesigns.typeLabel(payload, key) to DocumentDesigns.designNameFor(payload, key)
            }

            // Falls back to the raw typed text when normalization fails, so the message still
            // shows a name.
            val replacementName = normalizedName ?: name.value
            // For example, one replaced type labelled Questionnaire with design Old gives
            // "Questionnaire: Old", a blank line, then "Use X instead?". A missing design name
            // reads "existing design".
            val message: String =
                takeoverDetails.joinToString(separator = "\n") { (label, designName) ->
                    "$label: ${designName ?: "existing design"}"
                } + "\n\nUse $replacementName instead?"

            // The confirm action is rebuilt on each pass so it captures the current name and
            // selection; the dismiss action is remembered, since it only needs the flag.
            ConfirmDialog(
                title = "Use this design?",
                message = message,
                confirmLabel = "Use This Design",
                onConfirm = ConfirmTakeoverAction(
                    confirmTakeover = confirmTakeover,
                    file = file,
                    validName = normalizedName,
                    controller = controller,
                    payloadTypes = selectedKeys,
                    onDone = onDone
                ),
                onDismiss = remember { DismissTakeoverAction(confirmTakeover) }
            )
        }
    }
}
