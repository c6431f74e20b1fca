/*
 * Renders the body of a dialog for adding or editing one class material and turns its inputs into
 * a save request. The caller owns every field value as a MutableState and passes it in, so edits
 * made here survive recomposition and the caller sees them. Data flows from the text fields,
 * dropdowns and file picker into those states, and the Save button checks them before handing a
 * request, any pending file and any HTML text to onSave. The isSaving flag locks Close, Cancel and
 * Save while a save runs, and uploadStatusText shows an indeterminate progress line.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminClassMaterialItem
import com.belsavia.smasapp.data.model.AdminClassMaterialSaveRequest
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * Holds inputs and callbacks only; invoke() draws the UI from them. seed being null means a new
 * material, which only changes the heading. isHtmlMaterial decides whether the body shows an
 * inline HTML editor or a file picker. existingFileName is shown as the current file when no new
 * file is pending. The onSave arguments are the request, the pending attachment (may be null) and
 * the HTML text (null unless isHtmlMaterial).
 */
internal class AdminClassMaterialEditorDialogLambda(
    private val maxDialogHeight: Dp,
    private val isHtmlMaterial: Boolean,
    private val uploadStatusText: String?,
    private val isSaving: Boolean,
    private val onDismiss: () -> Unit,
    private val seed: AdminClassMaterialItem?,
    private val classInfo: StudentClassSummary,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val referenceLinkState: MutableState<String>,
    private val htmlContentState: MutableState<String>,
    private val materialTypes: List<String>,
    private val materialTypeState: MutableState<String>,
    private val pendingAttachmentState: MutableState<AdminPendingTaskAttachment?>,
    private val publishStatuses: List<String>,
    private val publishStatusState: MutableState<String>,
    private val existingFileName: String,
    private val materialPicker: ManagedActivityResultLauncher<String, Uri?>,
    private val localErrorState: MutableState<String?>,
    private val onSave: (AdminClassMaterialSaveRequest, AdminPendingTaskAttachment?, String?) -> Unit,
) {
    /**
     * FlowRow below needs the experimental layout opt-in.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(9.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the heading take the space left after the fixed 38dp close
                // button, so a long class name is cut with an ellipsis instead of pushing the
                // button off.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    Text(
                        text = if (seed == null) "Add Material" else "Edit Material",
                        color = adminThemeInk(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // A blank class name falls back to "Selected class", so the subtitle line
                    // never renders empty.
                    Text(
                        text = classInfo.class_name.ifBlank { "Selected class" },
                        color = adminThemeMuted(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Disabled while saving, so the dialog can't be closed in the middle of a save.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.size(38.dp),
                    enabled = !isSaving,
                ) {
                    Icon(Icons.Default.Close, contentDescription = "Close")
                }
            }

            // Only this middle part scrolls, and its height is capped at maxDialogHeight minus
            // 112dp so the header and footer stay visible; for example, a 600dp limit leaves at
            // most 488dp for the fields.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxDialogHeight - 112.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                OutlinedTextField(
                    value = titleState.value,
                    onValueChange = { titleState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Title") },
                    singleLine = true,
                    colors = adminOutlinedTextFieldColors(),
                )
                OutlinedTextField(
                    value = descriptionState.value,
                    onValueChange = { descriptionState.value = it },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 88.dp),
                    label = { Text("Description") },
                    singleLine = false,
                    maxLines = 3,
                    minLines = 2,
                    colors = adminOutlinedTextFieldColors(),
                )
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Positional arguments: modifier, label, current value, options and the
                    // on-select callback.
                    TaskDropdownField(
                        Modifier.weight(1f).widthIn(min = 140.dp),
                        "Type",
                        materialTypeState.value,
                        materialTypes,
                        {
                            materialTypeState.value = it
                            // Changing the type drops any file already picked, so a file chosen
                            // for one type isn't saved under another.
                            pendingAttachmentState.value = null
                        },
                    )
                    TaskDropdownField(
                        Modifier.weight(1f).widthIn(min = 120.dp),
                        "Publish",
                        publishStatusState.value,
                        publishStatuses,
                        { publishStatusState.value = it },
                    )
                }
                // The label says optional only for HTML, but Save doesn't check this field for
                // either kind, and it is sent trimmed, possibly empty.
                OutlinedTextField(
                    value = referenceLinkState.value,
                    onValueChange = { referenceLinkState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(if (isHtmlMaterial) "Reference link (optional)" else "Reference link") },
                    singleLine = true,
                    colors = adminOutlinedTextFieldColors(),
                )
                // HTML materials are edited inline; other types pick a file to upload
                if (isHtmlMaterial) {
                    OutlinedTextField(
                        value = htmlContentState.value,
                        onValueChange = { htmlContentState.value = it },
                        modifier = Modifier.fillMaxWidth().heightIn(min = 220.dp),
                        textStyle = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
                        label = { Text("HTML content") },
                        placeholder = { Text("<html>...</html>") },
                        singleLine = false,
                        maxLines = 14,
                        minLines = 8,
                        colors = adminOutlinedTextFieldColors(),
                    )
                } else {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // Launches the system content picker with a wildcard MIME filter so any
                        // file type can be chosen; the launcher's own result callback receives the
                        // Uri, not this class.
                        OutlinedButton(
                            onClick = { materialPicker.launch("*/*") },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            contentPadding = PaddingValues(vertical = 10.dp),
                        ) {
                            // The label reads "Replace file" as soon as either a new file is
                            // pending or the material already has one.
                            Text(
                                if (pendingAttachmentState.value != null || existingFileName.isNotBlank()) {
                                    "Replace file"
                                } else {
                                    "Choose file"
                                }
                            )
                        }
                        // Read once into a local so the null check smart-casts and both branches
                        // see the same value.
                        val pending = pendingAttachmentState.value
                        if (pending != null) {
                            // A size of zero or less shows "Selected" instead of a formatted size;
                            // the remove action clears only the pending pick and leaves the
                            // existing file name untouched.
                            TaskAttachmentLine(
                                pending.name,
                                if (pending.sizeBytes > 0L) formatUploadSize(pending.sizeBytes) else "Selected",
                                { pendingAttachmentState.value = null },
                            )
                        } else if (existingFileName.isNotBlank()) {
                            Text(
                                text = "Current file: $existingFileName",
                                color = adminThemeMuted(),
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }

            // The hint changes with the material kind; both versions say drafts are hidden from
            // students.
            Text(
                text = if (isHtmlMaterial) {
                    "HTML is uploaded as a .html material that students can open in their browser. Draft materials stay hidden."
                } else {
                    "Materials support normal class files up to 50 MB. Draft materials stay hidden from students."
                },
                color = adminThemeMuted(),
                style = MaterialTheme.typography.labelSmall,
            )
            // Shown only while an error is set; Save sets it on failed checks and clears it before
            // calling onSave.
            localErrorState.value?.let { error ->
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            uploadStatusText?.let { status ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                ) {
                    // No progress value is given, so the bar is indeterminate and only signals
                    // that something is running; the status text carries the detail.
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth().height(3.dp))
                    Text(
                        text = status,
                        color = adminThemeMuted(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Cancel, like the close icon, only calls onDismiss and is locked while saving.
                TextButton(onClick = onDismiss, enabled = !isSaving) {
                    Text("Cancel")
                }
                // Validates in a fixed order, so only the first failure is reported: a title that
                // is blank after trimming wins over missing HTML. For example, an all-space title
                // with empty HTML shows "Title is required." only.
                Button(
                    onClick = {
                        val title = titleState.value.trim()
                        val htmlContent = htmlContentState.value
                        when {
                            title.isBlank() -> localErrorState.value = "Title is required."
                            // HTML content is checked with isBlank but sent untrimmed, so
                            // whitespace around real markup is kept as typed.
                            isHtmlMaterial && htmlContent.isBlank() ->
                                localErrorState.value = "HTML content is required."
                            else -> {
                                // Clears any earlier error before saving so a stale message
                                // doesn't stay up during the upload.
                                localErrorState.value = null
                                // Description and reference link are trimmed while type and
                                // publish status are passed as chosen; the pending attachment is
                                // passed for either kind, and the HTML text only for HTML
                                // materials.
                                onSave(
                                    AdminClassMaterialSaveRequest(
                                        title = title,
                                        description = descriptionState.value.trim(),
                                        material_type = materialTypeState.value,
                                        reference_link = referenceLinkState.value.trim(),
                                        publish_status = publishStatusState.value,
                                    ),
                                    pendingAttachmentState.value,
                                    if (isHtmlMaterial) htmlContent else null,
                                )
                            }
                        }
                    },
                    enabled = !isSaving,
                ) {
                    // The label switches to "Saving..." while isSaving is true, and the button is
                    // disabled at the same time, so a second tap can't start another save.
                    Text(if (isSaving) "Saving..." else "Save")
                }
            }
        }
    }
}
