/*
 * Compose screens and helpers for an admin class page: a card that lists a class's attendance
 * checkers with add and remove dialogs, plus pure helpers for score drafts, number and date
 * formatting, selection filtering, option shuffling and assessment edit warnings. In the card,
 * every load, add and remove goes through detectPlainURL, which writes the shared saving, error
 * and checker-list states that the card owns and keys on the class id. Clearing the loaded flag is
 * what triggers a load, both the first time and on Retry. The add dialog gets the saving flag and
 * error as plain values and reports the built request back through a callback, so the card decides
 * when it closes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.network.ApiClient
import app.dto.AdminClassScheduleItem
import app.dto.AttendanceCheckerItem
import dto.AttendanceCheckerRequest
import app.dto.AttendanceCheckersResponse
import dto.ClassStudentItem
import dto.DraftEntry
import app.dto.QuizItem
import dto.SubjectInfo
import kotlinx.coroutines.launch
import retrofit2.Response
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.min

/**
 * Dialog for choosing one active student, at least one schedule and an optional end date; Save
 * builds an AttendanceCheckerRequest and hands it to onSave without closing the dialog itself.
 * While busy, Save, Cancel and outside dismissal are all disabled, and a non-null error is shown
 * under the fields.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderCheckerPanel(
    students: List<ClassStudentItem>,
    schedules: List<AdminClassScheduleItem>,
    busy: Boolean,
    error: String?,
    onDismiss: () -> Unit,
    onSave: (AttendanceCheckerRequest) -> Unit
) {
    // A student counts as active when the status is blank or "active" in any case, and the list is
    // sorted by lowercased name; it is recomputed only when the students key changes.
    val activeStudents = remember(students) {
        students
            .filter { it.status.isBlank() || it.status.equals("active", ignoreCase = true) }
            .sortedBy { it.name.lowercase() }
    }
    val selectedStudentId = remember { mutableStateOf<String?>(null) }
    val studentMenuOpen = remember { mutableStateOf(false) }
    // With exactly one schedule it starts ticked. There is no remember key, so a later change to
    // schedules does not reset the selection.
    val selectedScheduleIds = remember {
        mutableStateOf(if (schedules.size == 1) setOf(schedules[0].id) else emptySet())
    }
    // Null means no end date and is sent as null in the request.
    val expiresOn = remember { mutableStateOf<String?>(null) }
    val showDatePicker = remember { mutableStateOf(false) }
    val properties = dialogProperties()
    val modifier = dialogModifier()
    // The dialog cannot be dismissed while a save is in flight
    val dismiss = remember(busy, onDismiss) { { if (!busy) onDismiss() } }
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            Button(
                onClick = {
                    val studentId = selectedStudentId.value
                    if (studentId != null) {
                        // The null check gives a non-null studentId; the enabled flag already
                        // keeps Save off until a student and at least one schedule are chosen. The
                        // id list follows the set's insertion order, which is the order the boxes
                        // were ticked.
                        onSave(
                            AttendanceCheckerRequest(
                                studentId,
                                selectedScheduleIds.value.toList(),
                                expiresOn.value
                            )
                        )
                    }
                },
                enabled = !busy && selectedStudentId.value != null && selectedScheduleIds.value.isNotEmpty()
            ) {
                Text(text = if (busy) "Saving..." else "Save")
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !busy) {
                Text(text = "Cancel")
            }
        },
        title = { Text(text = "Add attendance checker") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = "Student")
                Box {
                    OutlinedButton(onClick = { studentMenuOpen.value = true }) {
                        // If the chosen id is no longer among the active students, the label falls
                        // back to the prompt while the id stays selected.
                        Text(
                            text = activeStudents.firstOrNull { it.id == selectedStudentId.value }?.name
                                ?: "Choose a student"
                        )
                    }
                    DropdownMenu(
                        expanded = studentMenuOpen.value,
                        onDismissRequest = { studentMenuOpen.value = false }
                    ) {
                        activeStudents.forEach { student ->
                            DropdownMenuItem(
                                text = { Text(text = student.name) },
                                onClick = {
                                    selectedStudentId.value = student.id
                                    studentMenuOpen.value = false
                                }
                            )
                        }
                    }
                }
                Text(text = "Schedules")
                schedules.forEach { schedule ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Each toggle assigns a new set rather than mutating one, which is what
                        // makes the state change and the box recompose.
                        Checkbox(
                            checked = schedule.id in selectedScheduleIds.value,
                            onCheckedChange = { checked ->
                                selectedScheduleIds.value = if (checked) {
                                    selectedScheduleIds.value + schedule.id
                                } else {
                                    selectedScheduleIds.value - schedule.id
                                }
                            }
                        )
                        Text(text = schedule.name)
                    }
                }
                OutlinedButton(onClick = { showDatePicker.value = true }) {
                    Text(text = expiresOn.value ?: "No end date")
                }
                if (error != null) {
                    Text(text = error, color = MaterialTheme.colorScheme.error)
                }
            }
        },
        properties = properties
    )
    // The picker state is remembered inside this branch, so it is discarded on close and each
    // reopening starts with no date picked.
    if (showDatePicker.value) {
        val datePickerState = rememberDatePickerState()
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        datePickerState.selectedDateMillis?.let { millis ->
                            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            // DatePicker reports the chosen day as midnight UTC; formatting in the
                            // local zone would show the previous day in zones behind UTC.
                            format.timeZone = TimeZone.getTimeZone("UTC")
                            // Pressing OK with no day picked leaves the earlier value as it was.
                            expiresOn.value = format.format(Date(millis))
                        }
                        showDatePicker.value = false
                    }
                ) {
                    Text(text = "OK")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker.value = false }) {
                    Text(text = "Cancel")
                }
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }
}

/**
 * Card listing a class's attendance checkers with Remove buttons, a Retry link after errors and an
 * Add button. All its state is keyed on classId, so switching class drops the old list and loads
 * again.
 */
@Composable
fun renderClassCheckers(
    classId: String,
    students: List<ClassStudentItem>,
    schedules: List<AdminClassScheduleItem>
) {
    val scope = rememberCoroutineScope()
    val checkersLoaded = remember(classId) { mutableStateOf(false) }
    val checkers = remember(classId) { mutableStateOf<List<AttendanceCheckerItem>?>(null) }
    val saving = remember(classId) { mutableStateOf(false) }
    val checkersError = remember(classId) { mutableStateOf<String?>(null) }
    val showAddDialog = remember(classId) { mutableStateOf(false) }
    val pendingRemoval = remember(classId) { mutableStateOf<AttendanceCheckerItem?>(null) }
    // The effect reruns when classId or the loaded flag changes but fetches only while the flag is
    // false. The flag is set true even after a failure, so the error and Retry show instead of a
    // repeating fetch.
    LaunchedEffect(classId, checkersLoaded.value) {
        if (!checkersLoaded.value) {
            // The load uses the saving flag as its busy flag, so Add and Remove stay disabled
            // while the list loads.
            detectPlainURL(saving, checkersError, checkers) {
                ApiClient.adminApi.getAttendanceCheckers(classId)
            }
            checkersLoaded.value = true
        }
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16),
        colors = CardDefaults.cardColors(containerColor = cardContainerColor()),
        border = BorderStroke(1.dp, cardBorderColor())
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(text = "Attendance checkers", style = MaterialTheme.typography.titleMedium)
            val items = checkers.value
            when {
                // The spinner shows only before the first load ends; after a failed first load the
                // list is still null and the empty text shows beside the error.
                items == null && !checkersLoaded.value -> CircularProgressIndicator()
                items.isNullOrEmpty() -> Text(text = "No attendance checkers yet.")
                else -> items.orEmpty().forEach { checker ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = checker.name, modifier = Modifier.weight(1f))
                        TextButton(
                            onClick = { pendingRemoval.value = checker },
                            enabled = !saving.value
                        ) {
                            Text(text = "Remove")
                        }
                    }
                }
            }
            // One error slot serves load, add and remove failures, and Retry always reloads the
            // list whichever call failed.
            checkersError.value?.let { message ->
                Text(text = message, color = MaterialTheme.colorScheme.error)
                TextButton(onClick = { checkersLoaded.value = false }) {
                    Text(text = "Retry")
                }
            }
            // Needs at least one student and one schedule, since the dialog cannot build a valid
            // request without them.
            Button(
                onClick = { showAddDialog.value = true },
                enabled = !saving.value && students.isNotEmpty() && schedules.isNotEmpty()
            ) {
                Text(text = "Add checker")
            }
        }
    }
    // Copied to a local so the click handler keeps the checker chosen at the time, even if
    // pendingRemoval changes later.
    val value = pendingRemoval.value
    if (value != null) {
        AlertDialog(
            onDismissRequest = { pendingRemoval.value = null },
            confirmButton = {
                Button(
                    onClick = {
                        scope.launch {
                            val removed = detectPlainURL(saving, checkersError, checkers) {
                                ApiClient.adminApi.removeAttendanceChecker(classId, value.id)
                            }
                            // The dialog closes only on success; on failure it stays open and the
                            // message appears in the card, not in this dialog.
                            if (removed) {
                                pendingRemoval.value = null
                            }
                        }
                    },
                    enabled = !saving.value
                ) {
                    Text(text = "Remove")
                }
            },
            dismissButton = {
                TextButton(onClick = { pendingRemoval.value = null }) {
                    Text(text = "Cancel")
                }
            },
            title = { Text(text = "Remove attendance checker?") },
            text = {
                Text(text = "${value.name} will no longer be able to check attendance for this class.")
            }
        )
    }
    // An error left from an earlier failed call is still shown when the dialog opens, until the
    // next request clears it.
    if (showAddDialog.value) {
        renderCheckerPanel(
            students,
            schedules,
            saving.value,
            checkersError.value,
            { showAddDialog.value = false },
            { request ->
                scope.launch {
                    val added = detectPlainURL(saving, checkersError, checkers) {
                        ApiClient.adminApi.addAttendanceChecker(classId, request)
                    }
                    // On failure the dialog stays open with the server or connection message shown
                    // inside it.
                    if (added) {
                        showAddDialog.value = false
                    }
                }
            }
        )
    }
}

/**
 * Runs one checker request, marking loading for its duration and clearing any old error first. On
 * success the whole checker list is replaced with the data the server returns and true is
 * returned; every other outcome leaves the list unchanged, sets an error and returns false.
 */
suspend fun detectPlainURL(
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    checkers: MutableState<List<AttendanceCheckerItem>?>,
    request: suspend () -> Response<AttendanceCheckersResponse>
): Boolean {
    var updated = false
    loading.value = true
    error.value = null
    try {
        val response = request()
        val body = response.body()
        // All three must hold: for example HTTP 200 with success false takes the else branch and
        // shows the body's message.
        if (response.isSuccessful && body != null && body.success) {
            checkers.value = body.data
            updated = true
        } else {
            // Retrofit gives no body for non-2xx replies, so an HTTP error such as 500 always gets
            // this text with "(500)".
            error.value = body?.message ?: "Could not update attendance checkers (${response.code()})."
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine, for example when the card leaves composition,
        // is not reported as a lost connection; the finally block still clears loading.
        throw e
    } catch (e: Exception) {
        // Any other failure, including a body that cannot be read, gets this connection message.
        error.value = "Connect to the internet to manage attendance checkers."
    } finally {
        loading.value = false
    }
    return updated
}

/**
 * Returns false whenever either pair yields no comparison key, so a change is reported only
 * between two pairs that both give a key.
 */
fun hasChanges(previousFirst: String, previousSecond: String, first: String, second: String): Boolean {
    val previousKey = comparisonKey(previousFirst, previousSecond) ?: return false
    val key = comparisonKey(first, second) ?: return false
    return previousKey != key
}

// Entries with a negative id have not been saved yet and are kept alongside the saved ones
fun mergeWithUnsaved(current: List<DraftEntry>, saved: ArrayList<DraftEntry>): List<DraftEntry> {
    // Entries with a non-negative id are taken from saved, not from current, so saved data
    // replaces any stale copy in current.
    val unsaved = current.filter { it.id < 0 }
    var merged: List<DraftEntry> = saved
    if (unsaved.isNotEmpty()) {
        merged = sortEntries(saved + unsaved) { it.id }
    }
    // When the contents match, the existing list instance is returned, so a caller comparing by
    // reference sees no change.
    return if (merged != current) merged else current
}

/**
 * Only a negative id really disappears; a non-negative id comes back from saved whenever saved
 * holds it.
 */
fun removeDraftEntry(id: Int, saved: ArrayList<DraftEntry>, current: List<DraftEntry>): List<DraftEntry> =
    mergeWithUnsaved(current.filter { it.id != id }, saved)

/**
 * A null on either side counts as no difference.
 */
fun idsDiffer(first: Int?, second: Int?): Boolean =
    first != null && second != null && first != second

/**
 * Whole finite values print without decimals, others with at most two: 3.0 gives "3", 2.50 gives
 * "2.5", and 2.004 becomes "2.00", then "2." and finally "2".
 */
fun formatDecimal(value: Double): String =
    if (value == floor(value) && !value.isInfinite()) {
        value.toLong().toString()
    } else {
        String.format(Locale.US, "%.2f", value).trimEnd('0').trimEnd('.')
    }

/**
 * A value that is not whole can still print with ".0": 2.04 gives "2.0".
 */
fun formatOneDecimal(value: Double): String =
    if (value == floor(value)) {
        value.toLong().toString()
    } else {
        String.format(Locale.US, "%.1f", value)
    }

// Returns the drafts that differ from the saved scores, or null when any draft is invalid
fun changedScores(saved: Map<Int, Double>, drafts: Map<Int, String>, maxScore: Double?): LinkedHashMap<Int, Double?>? {
    // A LinkedHashMap keeps the drafts' iteration order in the result.
    val changes = LinkedHashMap<Int, Double?>()
    for ((id, text) in drafts) {
        val parsed = parseScore(maxScore, text)
        val value: Double? = when (parsed) {
            // One invalid draft makes the whole result null, not just that entry.
            ScoreDraftInvalid -> return null
            ScoreDraftEmpty -> null
            is ScoreDraftValue -> parsed.value
        }
        val previous = saved[id]
        // Two numbers count as equal within 1e-9. When either side is null, plain equality
        // decides: an empty draft for an id with no saved score is no change, while an empty draft
        // for a saved score is recorded as a change to null.
        val changed = if (previous != null && value != null) {
            !(abs(previous - value) < 1e-09)
        } else {
            previous != value
        }
        if (changed) {
            changes[id] = value
        }
    }
    return changes
}

/**
 * Null prints as an empty string, 7.0 as "7" and 7.5 as "7.5".
 */
fun formatScore(value: Double?): String =
    when {
        value == null -> ""
        value % 1.0 == 0.0 -> value.toLong().toString()
        else -> String.format(Locale.US, "%.1f", value)
    }

/**
 * The subject's display name, or its name when that is blank, comes first. The class's quiz
 * categories follow, trimmed, non-blank and sorted in case-sensitive order. The last distinct
 * drops a category equal to that label, but "Quiz" and "quiz" both stay.
 */
fun categorySuggestions(classId: String?, subject: SubjectInfo?, quizzes: List<QuizItem>): List<String> {
    if (classId == null || classId.isBlank()) {
        return emptyList()
    }
    var preferred: String? = null
    if (subject != null) {
        var label = subject.displayName.trim()
        if (label.isBlank()) {
            label = subject.name.trim()
        }
        if (label.isNotBlank()) {
            preferred = label
        }
    }
    val categories = quizzes
        .filter { it.classId == classId }
        .mapNotNull { it.category }
        .map { it.trim() }
        .filter { it.isNotBlank() }
    return (listOfNotNull(preferred) + categories.distinct().sorted()).distinct()
}

fun parseScore(maxScore: Double?, text: String): ScoreDraft {
    val trimmed = text.trim()
    if (trimmed.isEmpty()) {
        return ScoreDraftEmpty
    }
    val value = trimmed.toDoubleOrNull() ?: return ScoreDraftInvalid
    if (value < 0.0 || value.isNaN() || value.isInfinite()) {
        return ScoreDraftInvalid
    }
    // A null or non-positive maxScore means no upper limit. With a maximum of 10, "10" is valid
    // and "10.5" is not.
    if (maxScore != null && maxScore > 0.0 && value > maxScore) {
        return ScoreDraftInvalid
    }
    return ScoreDraftValue(value)
}

fun parseDate(text: String?): Date? {
    val trimmed = text?.trim() ?: ""
    if (trimmed.isEmpty()) {
        return null
    }
    // Patterns are tried in order with strict parsing, and XXX accepts "Z" or an offset like
    // "+02:00". Text with fractional seconds fails the first pattern and matches the second. The
    // date-only pattern reads the day in the default time zone and need not consume the whole
    // text.
    for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd")) {
        // A fresh formatter is built for each pattern, and runCatching turns a parse failure into
        // null so the next pattern is tried.
        val date = runCatching {
            val format: DateFormat = SimpleDateFormat(pattern, Locale.US)
            format.isLenient = false
            format.parse(trimmed)
        }.getOrNull()
        if (date != null) {
            return date
        }
    }
    return null
}

// With explicit keys only those are kept; otherwise the keys of the current items plus the extra ones
fun <T> retainSelected(
    current: List<T>,
    fetched: List<T>,
    selectedKeys: Set<String>?,
    extraKeys: HashSet<String>,
    keyOf: (T) -> String
): SelectionResult {
    // An empty explicit set gives an empty result, unlike null. Results always come from fetched,
    // in fetched order; the flag is false for explicit keys and true otherwise.
    if (selectedKeys != null) {
        return SelectionResult(fetched.filter { selectedKeys.contains(keyOf(it)) }, false)
    }
    val keys = HashSet<String>()
    for (item in current) {
        keys.add(keyOf(item))
    }
    keys.addAll(extraKeys)
    return SelectionResult(fetched.filter { keys.contains(keyOf(it)) }, true)
}

/**
 * A map prints as "a: 1, b: 2" and an iterable as its elements joined by commas. A String is not
 * Iterable and goes to toString, and a blank result gives the fallback.
 */
fun displayValue(value: Any?, fallback: String): String {
    val text = when (value) {
        null -> ""
        is Map<*, *> -> value.entries.joinToString(", ") { "${it.key}: ${it.value}" }
        is Iterable<*> -> value.joinToString(", ") { it.toString() }
        else -> value.toString()
    }.trim()
    return if (text.isNotBlank()) text else fallback
}

// Seeded sequence of option indices in which no index repeats its predecessor
fun nonRepeatingIndices(seed: Int, count: Int, optionCount: Int): List<Int> {
    if (count <= 0 || optionCount <= 0) {
        return emptyList()
    }
    // A single option cannot avoid repeats, so every index is 0.
    if (optionCount == 1) {
        val indices = ArrayList<Int>(count)
        for (index in 0 until count) {
            indices.add(0)
        }
        return indices
    }
    // The same seed and count always give the same sequence, and a different count changes it. The
    // product is computed as a Long.
    val random = Random(seed * 7919L + count)
    val indices = ArrayList<Int>(count)
    var current = random.nextInt(optionCount)
    indices.add(current)
    for (index in 0 until count - 1) {
        // The step is from 1 up to optionCount - 1, so the new index never equals the current one.
        // With 4 options, current 2 and a draw of 2: (2 + 3) % 4 = 1.
        current = (random.nextInt(optionCount - 1) + (current + 1)) % optionCount
        indices.add(current)
    }
    return indices
}

/**
 * Every percent sign is removed before parsing: "80.0%" gives "80%", "12.5" gives "12.5%", and
 * null or text that is not a number gives "--".
 */
fun formatPercent(text: String?): String {
    if (text != null) {
        val cleaned = text.replace("%", "").trim()
        val value = cleaned.toDoubleOrNull()
        if (value != null) {
            return if (value == floor(value)) {
                value.toLong().toString() + "%"
            } else {
                String.format(Locale.US, "%.1f%%", value)
            }
        }
    }
    return "--"
}

// Matches question texts between versions; unmatched old ones count as removed or reworded
fun summarizeQuestionChanges(previous: ArrayList<String?>, updated: ArrayList<String?>): QuestionChangeSummary {
    // Texts are trimmed and null counts as empty, then matched as a multiset, so reordering alone
    // gives no change. Each updated text uses up one equal previous occurrence; matching is exact
    // and case-sensitive.
    val previousKeys = previous.map { (it ?: "").trim() }
    val remaining = previousKeys.groupingBy { it }.eachCount().toMutableMap()
    val updatedKeys = updated.map { (it ?: "").trim() }
    var unmatched = 0
    for (key in updatedKeys) {
        val count = remaining[key] ?: 0
        if (count > 0) {
            remaining[key] = count - 1
            continue
        }
        unmatched++
    }
    val leftover = remaining.values.sum()
    // Each leftover old text paired with an unmatched new one is treated as one reworded question.
    // For example, previous [A, B, C] and updated [A, C, D, E] leave B over and D, E unmatched,
    // giving (1, 1).
    val reworded = min(leftover, unmatched)
    return QuestionChangeSummary(unmatched - reworded, leftover)
}

/**
 * Returns null unless someone has taken the assessment and the summary reports changes. With 2
 * takers and 1 removed, the text starts "2 students have already taken this assessment, and 1
 * question was removed or reworded."
 */
fun changeWarning(takenCount: Int, summary: QuestionChangeSummary): String? {
    if (takenCount > 0 && summary.hasChanges) {
        val parts = buildList {
            if (summary.removed > 0) {
                add(
                    if (summary.removed == 1) "1 question was removed or reworded"
                    else "${summary.removed} questions were removed or reworded"
                )
            }
            if (summary.added > 0) {
                add(if (summary.added == 1) "1 question was added" else "${summary.added} questions were added")
            }
        }
        val studentsText = if (takenCount == 1) "1 student has" else "$takenCount students have"
        return studentsText + " already taken this assessment, and " + parts.joinToString(" and ") +
            ".\n\nTheir scores will not change. Their answer review and result PDF use the current questions, so a removed or reworded question may no longer line up with their answer. New questions only apply to future attempts.\n\nSave these changes anyway?"
    }
    return null
}
