/*
 * Draws the body of a dialog for adding or editing one class material and sends the validated
 * values to the caller on save. Every editable value lives in MutableState objects that the caller
 * passes in, so typing here writes straight into the caller's state and a recomposition redraws
 * the form. The `isHtmlMaterial` flag chooses between a monospace HTML editor and a file picker
 * with an attachment preview. The flag also decides whether `onSave` gets the pending attachment
 * or the HTML text. `isSaving` locks the close, cancel and save controls, and a non-null
 * `uploadStatusText` adds a progress row above the buttons.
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
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo
import model.UploadTarget

/**
 * Holds the dialog's inputs and no state of its own, so a fresh instance can be built on each
 * recomposition. The MutableState parameters belong to the caller, which keeps the edits and reads
 * them back. `seed` only picks the heading, and `existingFileName` only affects the file button
 * label and the "Current file" line.
 */
class MaterialFormDialogContent(
    private val maxDialogHeight: Float,
    private val isHtmlMaterial: Boolean,
    private val uploadStatusText: String?,
    private val isSaving: Boolean,
    private val onDismiss: () -> Unit,
    private val seed: UploadTarget?,
    private val classInfo: ClassInfo,
    private val title: MutableState<String>,
    private val description: MutableState<String>,
    private val referenceLink: MutableState<String>,
    private val htmlContent: MutableState<String>,
    private val materialTypes: List<String>,
    private val materialType: MutableState<String>,
    private val pendingAttachment: MutableState<PendingTaskAttachment?>,
    private val publishStatuses: List<String>,
    private val publishStatus: MutableState<String>,
    private val existingFileName: String,
    private val materialPicker: ManagedActivityResultLauncher<String, Uri?>,
    private val localError: MutableState<String?>,
    private val onSave: (Map<String, String>, PendingTaskAttachment?, String?) -> Unit
) {
    /**
     * The opt-in is needed because FlowRow, used for the two selectors, is an experimental layout
     * API.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // Padding comes after fillMaxWidth, so the 14 dp inset sits inside the full width.
        val fillMaxWidth = Modifier
            .fillMaxWidth()
            .padding(14.dp)
        Column(
            verticalArrangement = Arrangement.spacedBy(9.dp),
            modifier = fillMaxWidth,
        ) {
            // Computed once and shared by the close icon, Cancel and Save. The text fields and
            // selectors stay editable while saving.
            val enabled = !isSaving
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // A null seed means a new material, so the heading reads "Add Material". Any
                    // seed gives "Edit Material".
                    Text(
                        text = if (seed == null) "Add Material" else "Edit Material",
                        color = AdminColors.titleColor(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // A blank class name falls back to the generic text "Selected class", so the
                    // subtitle line never renders empty.
                    val className = classInfo.getClassName()
                    Text(
                        text = if (className.isBlank()) "Selected class" else className,
                        color = AdminColors.subtitleColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Calls the same `onDismiss` as Cancel. It is disabled while saving, so the dialog
                // cannot be closed from here mid-save.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.size(38.dp),
                    enabled = enabled
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
                }
            }
            // Only this middle section scrolls. Its height is capped at the dialog maximum minus
            // 112 dp, which leaves room for the header, hint and buttons. For example, a 600 dp
            // dialog gives a 488 dp scroll area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = (maxDialogHeight - 112).dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                OutlinedTextField(
                    value = title.value,
                    onValueChange = { title.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Title") },
                    singleLine = true,
                    colors = AdminColors.fieldColors()
                )
                // Keeps between two and three visible lines and at least 88 dp of height. Longer
                // text scrolls inside the field.
                OutlinedTextField(
                    value = description.value,
                    onValueChange = { description.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 88.dp),
                    label = { Text("Description") },
                    singleLine = false,
                    maxLines = 3,
                    minLines = 2,
                    colors = AdminColors.fieldColors()
                )
                // The two selectors share the row by weight. When the width is below about 268 dp
                // (their 140 and 120 dp minimums plus the 8 dp gap), the second one wraps onto a
                // new line.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Changing the type also clears any pending attachment, so a file picked under
                    // one type does not carry over to another.
                    SelectGroupAction(
                        label = "Type",
                        value = materialType.value,
                        options = materialTypes,
                        onSelect = {
                            materialType.value = it
                            pendingAttachment.value = null
                        },
                        modifier = Modifier
                            .weight(1f)
                            .widthIn(min = 140.dp)
                    )
                    SelectGroupAction(
                        label = "Publish",
                        value = publishStatus.value,
                        options = publishStatuses,
                        onSelect = { publishStatus.value = it },
                        modifier = Modifier
                            .weight(1f)
                            .widthIn(min = 120.dp)
                    )
                }
                // Only the label changes between the two modes. The Save handler checks the title
                // alone, so an empty link is still passed on.
                OutlinedTextField(
                    value = referenceLink.value,
                    onValueChange = { referenceLink.value = it },
                    label = {
                        Text(if (isHtmlMaterial) "Reference link (optional)" else "Reference link")
                    },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    colors = AdminColors.fieldColors()
                )
                // The mode comes from the constructor flag, not from the current `materialType`
                // value.
                if (isHtmlMaterial) {
                    OutlinedTextField(
                        value = htmlContent.value,
                        onValueChange = { htmlContent.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 220.dp),
                        textStyle = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
                        label = { Text("HTML content") },
                        placeholder = { Text("Paste HTML here") },
                        singleLine = false,
                        maxLines = 14,
                        minLines = 8,
                        colors = AdminColors.fieldColors()
                    )
                } else {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Opens the system picker with an any-type MIME filter. The picked Uri
                        // goes to the launcher's own callback, not to code in this class.
                        OutlinedButton(
                            onClick = { materialPicker.launch("*/*") },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            contentPadding = PaddingValues(vertical = 10.dp)
                        ) {
                            // The label says "Replace file" when either a new pick or a stored
                            // file exists. It says "Choose file" only when neither exists.
                            Text(
                                text = if (pendingAttachment.value != null || existingFileName.isNotBlank()) {
                                    "Replace file"
                                } else {
                                    "Choose file"
                                }
                            )
                        }
                        // A pending pick takes priority over the stored file name, so the "Current
                        // file" line is hidden once a new file is chosen.
                        if (pendingAttachment.value != null) {
                            // `!!` relies on the null check just above, since the state is read a
                            // second time here.
                            val attachment = pendingAttachment.value!!
                            val name = attachment.name()
                            val sizeBytes = attachment.sizeBytes()
                            // A size of zero or less, for example 0 when the size was not known,
                            // shows the plain word "Selected" instead of the size text.
                            val value = if (sizeBytes > 0) {
                                DateValueText(
                                    sizeBytes
                                )
                            } else "Selected"
                            // Removing the attachment only clears the pending pick.
                            // `existingFileName` is untouched, so the "Current file" line
                            // reappears.
                            LabeledValueContent5(
                                label = name,
                                value = value,
                                onRemove = { pendingAttachment.value = null }
                            )
                        } else if (existingFileName.isNotBlank()) {
                            Text(
                                text = "Current file: " + existingFileName,
                                color = AdminColors.subtitleColor(),
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
            }
            // The text is for information only. This class does not check the file size.
            Text(
                text = if (isHtmlMaterial) {
                    "HTML is uploaded as a .html material that students can open in their browser. Draft materials stay hidden."
                } else {
                    "Materials support normal class files up to 50 MB. Draft materials stay hidden from students."
                },
                color = AdminColors.subtitleColor(),
                style = MaterialTheme.typography.labelSmall
            )
            // Copied into a local variable so the null check can smart-cast it to a non-null
            // String for the Text below.
            val error = localError.value
            if (error != null) {
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Any non-null status, including an empty string, shows the bar. The indicator has no
            // progress value, so it runs as an indeterminate animation.
            if (uploadStatusText != null) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(3.dp)
                    )
                    Text(
                        text = uploadStatusText,
                        color = AdminColors.subtitleColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Cancel and the close icon share `onDismiss` and the `enabled` flag, so they
                // always behave the same.
                TextButton(
                    onClick = onDismiss,
                    enabled = enabled
                ) {
                    Text("Cancel")
                }
                // Validation trims the title only to test it. For example, "  Week 1 " is sent as
                // "Week 1", while "   " sets the error "Title is required." and does not call
                // `onSave`.
                Button(
                    onClick = {
                        val trimmedTitle = title.value.trim()
                        if (trimmedTitle.isEmpty()) {
                            localError.value = "Title is required."
                        } else {
                            // A successful click clears any earlier error before the save is
                            // handed off. The error line then disappears on the next
                            // recomposition.
                            localError.value = null
                            // The map always has five keys. Description and link are trimmed and
                            // may be empty, while type and publish status pass as selected. In
                            // HTML mode the attachment argument is null and the untrimmed HTML is
                            // sent. In file mode the HTML argument is null.
                            onSave(
                                mapOf(
                                    "title" to trimmedTitle,
                                    "description" to description.value.trim(),
                                    "referenceLink" to referenceLink.value.trim(),
                                    "materialType" to materialType.value,
                                    "publishStatus" to publishStatus.value
                                ),
                                if (isHtmlMaterial) null else pendingAttachment.value,
                                if (isHtmlMaterial) htmlContent.value else null
                            )
                        }
                    },
                    enabled = enabled
                ) {
                    // The button label follows `isSaving` from the caller. This class never sets
                    // that flag itself.
                    Text(if (isSaving) "Saving..." else "Save")
                }
            }
        }
    }
}
