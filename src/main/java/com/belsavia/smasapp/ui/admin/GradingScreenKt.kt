/*
 * Holds two admin screens built with Compose: an editor for a grading system, which is either the
 * admin's default or a single class's own, and an editor for the transmutation table. Both screens
 * follow the same path. A LaunchedEffect keyed on a reload counter fetches data from GradingApi.
 * Save asks for a preview and stores the request with that preview in pendingSave, and a non-null
 * pendingSave opens ConfirmDialog, whose confirm button runs the real save. A shared saving flag
 * disables the buttons while either coroutine runs. Transmutation rows stay as editable strings
 * until parseRows turns them into numbers, and the same parse drives validation and each row's
 * range label.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.GradingApi
import app.dto.GradingSystemSaveRequest
import model.GradingSystemsResponse
import model.SavePreview
import model.TransmutationEntry
import model.TransmutationSaveRequest
import org.json.JSONObject
import java.util.Locale

/**
 * A rounded card with a title, then a subtitle line only when one is given, then the caller's
 * content in a padded column.
 */
@Composable
internal fun GradingSection(
    title: String,
    subtitle: String? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        shape = RoundedCornerShape(14.dp),
        color = adminCardColor(),
        tonalElevation = 1.dp,
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            Text(title, fontSize = 14.sp)
            if (subtitle != null) {
                Text(subtitle)
            }
            content()
        }
    }
}

/**
 * Replaces the whole list rather than merging, so the same call serves the initial load and
 * Revert. Each number goes through formatNumber, so 75.0 shows as "75" and 62.5 as "62.5".
 */
fun SnapshotStateList<TransmutationRow>.setRows(source: List<TransmutationEntry>) {
    clear()
    source.forEach { row ->
        add(
            TransmutationRow(
                from = formatNumber(row.from),
                grade = formatNumber(row.grade),
            )
        )
    }
}

/**
 * Shows one grading system at a time. Picking a class or bumping reloadKey refetches it and
 * rebuilds the editor. Edits stay local in editor until Save goes through preview and
 * confirmation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GradingScreen(
    onBack: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // An empty string means "My default". Every API call passes selectedClassId.ifEmpty { null },
    // so the default is sent as a null class id.
    var selectedClassId by remember { mutableStateOf("") }
    var data by remember { mutableStateOf<GradingSystemsResponse?>(null) }
    var editor by remember { mutableStateOf<GradingEditorState?>(null) }
    var loading by remember { mutableStateOf(false) }
    // saving, pendingSave and reloadKey are kept as MutableState objects rather than delegated
    // vars so they can be handed to saveGradingSystem, which writes them from its coroutine.
    val saving = remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    val pendingSave = remember { mutableStateOf<Pair<GradingSystemSaveRequest, SavePreview>?>(null) }
    var showHelp by remember { mutableStateOf(false) }
    val reloadKey = remember { mutableStateOf(0) }

    // Reloads when another class is picked or after a save.
    LaunchedEffect(selectedClassId, reloadKey.value) {
        // When this succeeds, the editor is rebuilt from the fresh response and any unsaved edits
        // are dropped. When it fails, data and editor keep their previous values and only the
        // error text changes.
        loading = true
        error = null
        try {
            val loaded = GradingApi.load(selectedClassId.ifEmpty { null })
            data = loaded
            editor = GradingEditorState.from(loaded)
        } catch (e: Exception) {
            error = extractErrorMessage(e.message) ?: "Could not load the grading system."
        } finally {
            loading = false
        }
    }

    // These are read into locals so the null checks below can smart-cast them.
    val loadedData = data
    val editorState = editor
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text(
            text = "Terms, weights and how scores become grades. Your default applies to your classes; a class can have its own.",
            color = adminMutedTextColor(),
            style = MaterialTheme.typography.bodySmall,
        )

        var classMenuExpanded by remember { mutableStateOf(false) }
        val classes = loadedData?.classes ?: emptyList()
        // This is null for the default, and also when the id is not in the loaded class list. In
        // both cases the field shows "My default".
        val selectedClass = classes.firstOrNull { it.id == selectedClassId }
        ExposedDropdownMenuBox(
            expanded = classMenuExpanded,
            onExpandedChange = { classMenuExpanded = it },
        ) {
            // Read-only: the selection changes only through the menu items below.
            OutlinedTextField(
                value = selectedClass?.name ?: "My default",
                onValueChange = {},
                readOnly = true,
                modifier = Modifier.menuAnchor().fillMaxWidth(),
            )
            ExposedDropdownMenu(
                expanded = classMenuExpanded,
                onDismissRequest = { classMenuExpanded = false },
            ) {
                DropdownMenuItem(
                    text = { Text("My default") },
                    onClick = {
                        selectedClassId = ""
                        classMenuExpanded = false
                    },
                )
                classes.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option.name) },
                        onClick = {
                            selectedClassId = option.id
                            classMenuExpanded = false
                        },
                    )
                }
            }
        }

        // Shown only for a selected class. A null classSystem means the class currently inherits
        // the default.
        if (selectedClass != null && loadedData != null) {
            Text(
                if (loadedData.classSystem == null) "This class uses your default. Change anything below and save to give it its own system."
                else "This class has its own grading system.",
                color = adminMutedTextColor(),
                style = MaterialTheme.typography.bodySmall,
            )
            if (loadedData.classSystem != null) {
                // Sends the class id with a null system straight to saveGradingSystem, with no
                // preview or confirmation. On success it reloads, and the class then shows as
                // using the default.
                OutlinedButton(
                    onClick = {
                        saveGradingSystem(
                            GradingSystemSaveRequest(selectedClassId, null),
                            saving,
                            scope,
                            pendingSave,
                            context,
                            reloadKey,
                        )
                    },
                    enabled = !saving.value,
                ) {
                    Text("Use my default")
                }
            }
        }

        // The spinner shows only before the first editor exists. Later reloads keep the old editor
        // on screen until the new one replaces it.
        if (loading && editorState == null) {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        error?.let { message ->
            Text(message, color = MaterialTheme.colorScheme.error)
        }

        if (editorState != null && loadedData != null) {
            GradingSection("Grading style", "Start from a preset, then adjust anything.") {
                GradingPresetPicker(editorState, loadedData, onApply = { editor = it })
            }
            GradingSection("Terms", "Rename, add, remove or reorder terms. Each term's weight counts toward the final grade.") {
                TermsEditor(editorState)
            }
            GradingSection("Components", "Used in every term. The names show in the Grade Book and reports.") {
                ComponentsEditor(editorState)
            }
            GradingSection(
                "Percentage Score (PS)",
                "PS = base + (100 \u2212 base) \u00d7 score \u00f7 highest possible score. The base is what a score of 0 gives.",
            ) {
                PercentageScoreEditor(editorState)
            }
            GradingSection("Grades", null) {
                GradesEditor(editorState, onBack = onBack, onShowHelp = { showHelp = true })
            }
            // Save stays disabled while the editor reports a problem.
            val problem = editorState.validationError
            if (problem != null) {
                Text(
                    problem,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Save does not save directly. It builds the request, asks for a preview, and on
                // success puts the pair into pendingSave, which opens the dialog below. saving is
                // true during the preview, so the button already reads "Saving...".
                Button(
                    onClick = {
                        val request = editorState.toSaveRequest(selectedClassId.ifEmpty { null })
                        saving.value = true
                        scope.launch {
                            try {
                                pendingSave.value = request to GradingApi.preview(request)
                            } catch (e: Exception) {
                                Toast.makeText(context, extractErrorMessage(e.message) ?: "Could not save.", Toast.LENGTH_LONG).show()
                            } finally {
                                saving.value = false
                            }
                        }
                    },
                    enabled = problem == null && !saving.value,
                ) {
                    Text(if (saving.value) "Saving..." else "Save")
                }
                // Discarding just bumps reloadKey. The effect then refetches and replaces the
                // editor with the server's version.
                OutlinedButton(
                    onClick = { reloadKey.value += 1 },
                    enabled = !saving.value && !loading,
                ) {
                    Text("Discard changes")
                }
            }
        }
    }

    // The title depends on whether the request targets a class. Only a successful save clears
    // pendingSave, so after a failure the dialog stays open and the user can try again.
    val pending = pendingSave.value
    if (pending != null) {
        val request = pending.first
        val preview = pending.second
        ConfirmDialog(
            title = if (request.classId == null) "Save your default?" else "Save this class's grading system?",
            preview = preview,
            onConfirm = { saveGradingSystem(request, saving, scope, pendingSave, context, reloadKey) },
            onDismiss = { pendingSave.value = null },
        )
    }

    // The help dialog opts out of the platform's default width.
    if (showHelp) {
        Dialog(
            onDismissRequest = { showHelp = false },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            GradingHelp(onClose = { showHelp = false })
        }
    }
}

/**
 * Passes text through unchanged and marks the field as an error whenever the text does not parse
 * as a Double. An empty field or "abc" is flagged, but no range is checked here.
 */
@Composable
internal fun GradingTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    suffix: String? = null,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        label = { Text(label) },
        suffix = suffix?.let { { Text(it) } },
        isError = value.toDoubleOrNull() == null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        singleLine = true,
        colors = adminTextFieldColors(),
    )
}

/**
 * Cancel and dismissing outside the dialog both call onDismiss. The body shows the server's
 * preview of what the save would change.
 */
@Composable
internal fun ConfirmDialog(
    title: String,
    preview: SavePreview,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text("Save")
            }
        },
        modifier = adminDialogModifier(),
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text(title) },
        text = { SavePreviewText(preview) },
        containerColor = adminCardColor(),
        properties = adminDialogProperties(),
    )
}

@Composable
fun TotalWeightLabel(total: Double) {
    // A tolerance of 0.01 absorbs floating-point sums: 33.33 + 33.33 + 33.34 counts as 100. A
    // total of 99.5 reads "Total: 99.5% (must be 100%)" in the error color.
    val onTotal = kotlin.math.abs(total - 100.0) <= 0.01
    val text = "Total: ${formatNumber(total)}%${if (onTotal) "" else " (must be 100%)"}"
    Text(
        text,
        color = if (onTotal) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * Edits one transmutation table. rows holds the editable strings, and loaded keeps the last
 * fetched table so Revert can restore it without a network call.
 */
@Composable
fun TransmutationScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val rows = remember { mutableStateListOf<TransmutationRow>() }
    val loaded = remember { mutableStateOf<List<TransmutationEntry>>(emptyList()) }
    var loading by remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    val pendingSave = remember { mutableStateOf<Pair<TransmutationSaveRequest, SavePreview>?>(null) }
    var reloadKey by remember { mutableStateOf(0) }

    // Refetches whenever reloadKey changes, which the Reload button does.
    LaunchedEffect(reloadKey) {
        loading = true
        error = null
        try {
            val table = GradingApi.loadTransmutation()
            loaded.value = table
            rows.setRows(table)
        } catch (e: Exception) {
            error = extractErrorMessage(e.message) ?: "Could not load the transmutation table."
        } finally {
            loading = false
        }
    }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            "Classes that transmute look up the Initial Grade here: the row with the highest " +
                "\"From\" at or below it gives the grade. Classes from earlier school terms keep the table they were graded with.",
            color = adminMutedTextColor(),
            style = MaterialTheme.typography.bodySmall,
        )

        // The spinner shows only while the list is still empty.
        if (loading && rows.isEmpty()) {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        error?.let { message ->
            Text(message, color = MaterialTheme.colorScheme.error)
        }

        // This is null when any row fails to parse, and the range labels below then lose their
        // upper bounds.
        val sorted = parseRows(rows)?.sortedBy { it.from }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(
                onClick = { rows.setRows(loaded.value) },
                enabled = loaded.value.isNotEmpty() && !saving.value,
            ) {
                Text("Revert")
            }
            OutlinedButton(
                onClick = { rows.add(TransmutationRow(from = "", grade = "")) },
                enabled = rows.size < 200 && !saving.value,
            ) {
                Text("Add row")
            }
        }

        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp)) {
            Text(
                "Initial Grade from",
                Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                "Range",
                Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                "Transmuted",
                Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.width(40.dp))
        }

        // Rows are drawn in list order, not sorted. The index is used only for deletion.
        rows.forEachIndexed { index, row ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                GradingTextField(row.from, { row.from = it }, "From", Modifier.weight(1f))
                val from = row.from.toDoubleOrNull()
                // A row's range ends just below the next higher "From".
                val next = sorted?.firstOrNull { from != null && it.from > from }?.from
                // Example: with From 60 and the next higher From 62.5, the label reads "60 –
                // 62.49". The highest row reads "90+". A row with a non-numeric From shows a dash.
                // While any row is invalid, sorted is null, so every numeric row reads like "60+".
                val range = when {
                    from == null -> "\u2013"
                    next == null -> formatNumber(from) + "+"
                    else -> formatNumber(from) + " \u2013 " + formatNumber(Math.round((next - 0.01) * 100) / 100.0)
                }
                Text(
                    range,
                    Modifier.weight(1f),
                    color = adminMutedTextColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
                GradingTextField(row.grade, { row.grade = it }, "Grade", Modifier.weight(1f))
                // Deletion is disabled at two rows, which matches the minimum that validateRows
                // requires.
                IconButton(
                    onClick = { rows.removeAt(index) },
                    modifier = Modifier.size(40.dp),
                    enabled = rows.size > 2,
                ) {
                    Icon(Icons.Outlined.Delete, contentDescription = "Remove row")
                }
            }
        }

        val problem = validateRows(rows)
        if (problem != null) {
            Text(
                problem,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // parseRows returning null makes the click do nothing. Otherwise the table is
            // previewed first, and the pair opens the confirm dialog.
            Button(
                onClick = {
                    parseRows(rows)?.let { entries ->
                        val request = TransmutationSaveRequest(entries)
                        saving.value = true
                        scope.launch {
                            try {
                                pendingSave.value = request to GradingApi.previewTransmutation(request)
                            } catch (e: Exception) {
                                Toast.makeText(context, extractErrorMessage(e.message) ?: "Could not save.", Toast.LENGTH_LONG).show()
                            } finally {
                                saving.value = false
                            }
                        }
                    }
                },
                enabled = problem == null && !saving.value,
            ) {
                Text(if (saving.value) "Saving..." else "Save")
            }
            OutlinedButton(
                onClick = { reloadKey++ },
                enabled = !saving.value && !loading,
            ) {
                Text("Reload")
            }
        }
    }

    // Confirming saves the table, and only a successful save closes the dialog. Unlike the grading
    // system screen, nothing is reloaded afterwards.
    val pending = pendingSave.value
    if (pending != null) {
        val request = pending.first
        val preview = pending.second
        ConfirmDialog(
            title = "Save the transmutation table?",
            preview = preview,
            onConfirm = {
                saving.value = true
                scope.launch {
                    try {
                        GradingApi.saveTransmutation(request)
                        pendingSave.value = null
                    } catch (e: Exception) {
                        Toast.makeText(context, extractErrorMessage(e.message) ?: "Could not save.", Toast.LENGTH_LONG).show()
                    } finally {
                        saving.value = false
                    }
                }
            },
            onDismiss = { pendingSave.value = null },
        )
    }
}

/** Null when any row has a missing or out-of-range (0 to 100) number. */
fun parseRows(rows: SnapshotStateList<TransmutationRow>): List<TransmutationEntry>? {
    // map is inline, so each `return null` leaves parseRows itself at the first bad row. Bounds
    // are inclusive: "0" and "100" pass, while "100.5" and "" fail. Row order is kept.
    return rows.map { row ->
        val from = row.from.toDoubleOrNull()?.takeIf { it in 0.0..100.0 } ?: return null
        val grade = row.grade.toDoubleOrNull()?.takeIf { it in 0.0..100.0 } ?: return null
        TransmutationEntry(from, grade)
    }
}

/**
 * The checks run in order and the first failure's message is returned. For example, rows starting
 * at 10 and 50 pass the first three checks but get "One row must start at 0.".
 */
private fun validateRows(rows: SnapshotStateList<TransmutationRow>): String? {
    val entries = parseRows(rows) ?: return "Each row needs numbers from 0 to 100."
    if (entries.size < 2) return "Use at least two rows."
    // Compares Doubles exactly after parsing, so "50" and "50.0" clash, but 50 and 50.001 do not.
    if (entries.map { it.from }.toSet().size != entries.size) return "Two rows start at the same Initial Grade."
    if (entries.none { it.from == 0.0 }) return "One row must start at 0."
    return null
}

/**
 * Whole numbers print without decimals (85.0 gives "85"). Other values round to two places and
 * then drop trailing zeros and a bare point: 62.50 gives "62.5", and 99.999 rounds to "100.00",
 * which becomes "100".
 */
fun formatNumber(value: Double?): String {
    if (value!!.rem(1.0) == 0.0) {
        return value.toLong().toString()
    }
    else {
        return String.format(Locale.US, "%.2f", value).trimEnd { it == '0' }.trimEnd { it == '.' }
    }
}

private val GradingAccent = Color(0xFF6741D9)

private val GradingComponents = listOf("written", "performance", "exam")

/** The server's message from a JSON error body, or null when absent or blank. */
private fun extractErrorMessage(body: String?): String? {
    // Callers pass an exception's message, not a response body, so plain-text messages yield null
    // and the caller shows its own fallback text.
    if (body == null) return null
    return try {
        JSONObject(body).optString("message").takeIf { it.isNotBlank() }
    } catch (_: Exception) {
        null
    }
}

/**
 * Shared by the confirm dialog and the "Use my default" button. On success it clears pendingSave
 * and bumps reloadKey, which reruns GradingScreen's load effect and rebuilds the editor. On
 * failure it shows a toast and leaves pendingSave, and so the dialog, in place. saving is cleared
 * either way.
 */
fun saveGradingSystem(
    request: GradingSystemSaveRequest,
    saving: MutableState<Boolean>,
    scope: CoroutineScope,
    pendingSave: MutableState<Pair<GradingSystemSaveRequest, SavePreview>?>,
    context: Context,
    reloadKey: MutableState<Int>,
) {
    saving.value = true
    scope.launch {
        try {
            GradingApi.save(request)
            pendingSave.value = null
            reloadKey.value += 1
        } catch (e: Exception) {
            Toast.makeText(context, extractErrorMessage(e.message) ?: "Could not save.", Toast.LENGTH_LONG).show()
        } finally {
            saving.value = false
        }
    }
}
