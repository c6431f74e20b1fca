/*
 * Builds a quiz import dialog and the views that show its preview. TosImportDialog keeps all
 * import state in remembered holders: the input, the preview response, per-row choices, skipped
 * row ids, busy and error flags, an added count and the import result. It passes these same
 * holders to its confirm, dismiss, title and body composables, so all of them work on one shared
 * set. A file picked through the GetContent launcher goes to ImportFileResultHandler together with
 * the input and error states. ReviewSummary renders a preview and reports row edits through its
 * callbacks, using ImportItemRow for each entry; OptionPicker is a dropdown selector.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.TosImportEntry
import app.dto.TosImportPreviewResponse
import com.belsavia.smasapp.ui.admin.AdminColors
import com.belsavia.smasapp.ui.admin.adminCardColor
import com.belsavia.smasapp.ui.admin.adminMutedTextColor
import com.belsavia.smasapp.ui.admin.adminTextColor

/** Upper bound, in bytes, for a picked file. */
private const val TOS_IMPORT_MAX_FILE_BYTES = 2_000_000

/**
 * Used for the changed-choices notice, for cell counts over capacity and for the border of mapping
 * and review-text rows.
 */
private val TosImportWarnColor = Color(0xFFB26A00)

/**
 * Used only for a cell count that exactly reaches its capacity.
 */
private val TosImportGoodColor = Color(0xFF2E7D32)

/**
 * Creates every piece of dialog state here as a remembered MutableState, so the state survives
 * recomposition and each slot composable acts on the same holders, not copies of their values.
 */
@Composable
fun TosImportDialog(
    quizId: Int,
    onDismiss: () -> Unit,
    onImported: () -> Unit,
    onOpenCorrections: () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Starts empty; the file-picker handler, both buttons and the body all receive this one
    // holder.
    val input = remember { mutableStateOf(TextFieldValue("")) }
    // Null until a preview exists; it is also handed to both buttons, which can replace or clear
    // it.
    val preview = remember { mutableStateOf<TosImportPreviewResponse?>(null) }
    // Per-row choices keyed by row id; ReviewSummary gives a row missing from this map a default
    // TosImportChoice.
    val choices = remember { mutableStateOf<Map<String, TosImportChoice>>(emptyMap()) }
    // Row ids currently marked as skipped; ReviewSummary checks each entry with entry.rowId in
    // skipped.
    val skipped = remember { mutableStateOf<Set<String>>(emptySet()) }
    val isBusy = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val importResult = remember { mutableStateOf<Any?>(null) }
    val addedCount = remember { mutableStateOf(0) }
    // While true, ReviewSummary shows a notice asking for Check Again before adding.
    val choicesChanged = remember { mutableStateOf(false) }
    // With the GetContent contract, the handler gets the picked content URI, or null when nothing
    // was chosen, plus the scope, context, input and error states.
    val filePicker = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        ImportFileResultHandler(coroutineScope, context, input, errorMessage)
    )
    // Read once, so the title, body and both buttons see the same preview value within this
    // composition.
    val currentPreview = preview.value
    // The dismiss handler is remembered with onDismiss as its key, so it is rebuilt only when a
    // different onDismiss arrives.
    AlertDialog(
        onDismissRequest = remember(onDismiss) { DismissRequestHandler(onDismiss, isBusy) },
        confirmButton = {
            ImportConfirmButton(
                onOpenCorrections, currentPreview, importResult, addedCount, coroutineScope, quizId, isBusy,
                errorMessage, input, choices, skipped, preview, choicesChanged, onImported
            )()
        },
        dismissButton = {
            ImportDismissButton(
                currentPreview, onDismiss, importResult, preview, errorMessage, isBusy, coroutineScope, quizId,
                input, choices, skipped, choicesChanged
            )()
        },
        title = { ImportDialogTitle(currentPreview, importResult)() },
        text = {
            ImportDialogBody(
                currentPreview, importResult, filePicker, isBusy, input, errorMessage, choices, skipped,
                choicesChanged
            )()
        }
    )
}

/**
 * Shows, in order, the target name, a one-line count summary, any block message and notes, the
 * entries grouped by bucket, and then the cells that gain questions. It reads only the values
 * passed in; row edits leave through onChoiceChange and onToggleSkip, keyed by rowId.
 */
@Composable
fun ReviewSummary(
    preview: TosImportPreviewResponse,
    choices: Map<String, TosImportChoice>,
    skipped: Set<String>,
    isBusy: Boolean,
    choicesChanged: Boolean,
    onChoiceChange: (String, TosImportChoice) -> Unit,
    onToggleSkip: (String) -> Unit
) {
    val summary = preview.summary
    val target = preview.targetName
    if (target != null) {
        Text(
            "Into: $target",
            color = adminTextColor(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelLarge
        )
    }

    // The checked and ready counts always appear; other counts are added only when above zero, and
    // all are joined with a middle dot. For example, valid 12, ready 9, needs_mapping 3 and all
    // others zero give "12 checked · 9 ready · 3 need topic/level".
    val text = buildList {
        add("${summary.valid} checked")
        add("${summary.ready} ready")
        if (summary.needs_mapping > 0) {
            add("${summary.needs_mapping} need topic/level")
        }
        // Rows to correct and invalid rows are reported as one figure, so 2 plus 1 shows "3 need
        // correction".
        val needsCorrection = summary.toCorrect + summary.invalid
        if (needsCorrection > 0) {
            add("$needsCorrection need correction")
        }
        if (summary.possibleRepeats > 0) {
            add("${summary.possibleRepeats} possible repeats")
        }
        if (summary.extra > 0) {
            add("${summary.extra} extra")
        }
        if (summary.skipped > 0) {
            add("${summary.skipped} skipped")
        }
    }.joinToString(" · ")

    Text(text, color = adminTextColor(), style = MaterialTheme.typography.bodySmall)

    // When a block is present, its message is shown in the error colour, or a fixed sentence if
    // the message is null.
    val block = preview.block
    if (block != null) {
        Text(
            block.message ?: "Questions cannot be added to the exam right now.",
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall
        )
    }

    for (note in preview.notes) {
        Text(note, color = adminMutedTextColor(), style = MaterialTheme.typography.labelSmall)
    }

    if (choicesChanged) {
        Text(
            "You changed choices. Tap Check Again to confirm them before adding.",
            color = TosImportWarnColor,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodySmall
        )
    }

    // Each bucket from groupByBucket gets a divider, then a title with its entry count and its
    // description, before its rows.
    for ((bucket, entries) in groupByBucket(preview.entries)) {
        HorizontalDivider()
        Text(
            "${bucket.title} (${entries.size})",
            color = adminTextColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        Text(bucket.description, color = adminMutedTextColor(), style = MaterialTheme.typography.labelSmall)
        for (entry in entries) {
            val topics = preview.topics
            // An empty level list from the preview is replaced by defaultLevels().
            val levels = preview.levels.ifEmpty { defaultLevels() }
            // A row with no stored choice is drawn with a fresh default TosImportChoice, which is
            // not written back to the map.
            val choice = choices[entry.rowId] ?: TosImportChoice()
            ImportItemRow(
                entry,
                bucket,
                topics,
                levels,
                choice,
                entry.rowId in skipped,
                isBusy,
                onChange = { onChoiceChange(entry.rowId, it) },
                onToggle = { onToggleSkip(entry.rowId) }
            )
        }
    }

    // Lists only cells that receive at least one question; the whole section is left out when no
    // cell qualifies.
    val cells = preview.cells.filter { it.adding > 0 }
    if (cells.isNotEmpty()) {
        HorizontalDivider()
        Text(
            "Cells after adding",
            color = adminTextColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        // With capacity 5, an after count of 6 is warned, 5 is shown as good and 4 uses the normal
        // text colour.
        for (cell in cells) {
            // Over capacity shows the warning colour, exactly full the good colour.
            val countColor = if (cell.after > cell.capacity) {
                TosImportWarnColor
            } else if (cell.after == cell.capacity) {
                TosImportGoodColor
            } else {
                adminTextColor()
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    "${cell.topicName} · ${levelLabel(cell.level)}",
                    modifier = Modifier.weight(1f),
                    color = adminMutedTextColor(),
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    "${cell.after} / ${cell.capacity}",
                    color = countColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Draws one entry as a full-width card whose border colour follows its bucket; the card body shows
 * the entry text.
 */
@Composable
fun ImportItemRow(
    entry: TosImportEntry,
    bucket: ImportBucket,
    topics: List<QuizTopic>,
    levels: List<Level>,
    choice: TosImportChoice,
    isSkipped: Boolean,
    isExpanded: Boolean,
    onChange: (TosImportChoice) -> Unit,
    onToggle: () -> Unit
) {
    // Mapping and review-text rows share the warning colour, rows to correct use the theme error
    // colour, and every other bucket uses the plain admin border.
    val accent = when (bucket) {
        ImportBucket.NEEDS_MAPPING, ImportBucket.REVIEW_TEXT -> TosImportWarnColor
        ImportBucket.TO_CORRECT -> MaterialTheme.colorScheme.error
        else -> AdminColors.border
    }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10),
        color = adminCardColor(),
        border = BorderStroke(1.dp, accent)
    ) {
        Column {
            Text(entry.text)
        }
    }
}

/**
 * A button that shows the label and the current selection and opens a dropdown of options; picking
 * one closes the menu and passes that option to onPick.
 */
@Composable
fun OptionPicker(
    label: String,
    selected: String?,
    options: List<String>,
    onPick: (String?) -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    // The open state is local to this picker, is remembered across recompositions and starts
    // closed.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        OutlinedButton(
            onClick = { expanded = true },
            enabled = enabled,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Label and selection are joined with a colon, so "Topic" and "Algebra" give "Topic:
            // Algebra". The weighted single-line text ends in an ellipsis, so the arrow icon keeps
            // its room.
            Text(
                listOf(label, selected).joinToString(": "),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
            Icon(Icons.Default.ArrowDropDown, null, modifier = Modifier.padding(start = 4.dp))
        }
        // Dismissing the menu without choosing closes it and does not call onPick.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        expanded = false
                        onPick(option)
                    }
                )
            }
        }
    }
}
