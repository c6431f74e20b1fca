/*
 * Builds the admin dialog that turns a student's offline exam result code into a queued submission
 * for one quiz. A code arrives by a camera QR scan decoded on the device with ML Kit, by a picked
 * file read through readResultFile, or by typed or pasted text. All three paths go through
 * submitOfflineResult, which verifies the code against the stored exam exports and skips codes
 * already queued. A verified code becomes the pending result, the admin confirms the student, and
 * the item is saved to OfflineResultQueue before OfflineResultSync is asked to send it. The
 * queue's items for this quiz and admin are re-read after each save, discard or sync request and
 * shown grouped by sync status, where an item that needs a choice can be resent as another
 * attempt.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.dto.AdminQuizListItem
import app.dto.EducatorClassStudent
import app.dto.OfflineExamResultImportRequest.Companion.withAdditionalAttempt
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import com.belsavia.smasapp.ui.admin.secondaryTextColor
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Upper bound on a result file's size, 65536 bytes; readResultFile returns null for anything
 * larger instead of a truncated code.
 */
private const val MAX_RESULT_FILE_BYTES = 64 * 1024

/**
 * Shows a message in a full-width rounded box, with a red-tinted background for errors and an
 * amber-tinted one otherwise; errors, notices and queued-item warnings all use it.
 */
@Composable
fun showStatusMessage(message: String, isError: Boolean) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12),
        color = if (isError) Color(0xFFFDECEA) else Color(0xFFFFF4E5)
    ) {
        Text(text = message, modifier = Modifier.padding(12.dp))
    }
}

/**
 * Dialog for one quiz with two modes. With no pending result it offers scan, file and typed-code
 * input. Once a code verifies, it shows the summary and a student picker, and the confirm button
 * saves the item. Below either mode it lists the queued items for this quiz and admin.
 */
@Composable
fun showRecordResultDialog(
    quiz: AdminQuizListItem,
    adminUsername: String,
    cachedStudents: (Int) -> List<EducatorClassStudent>?,
    loadStudents: suspend () -> List<EducatorClassStudent>,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    val exportStore = remember { OfflineExamExportStore(context) }
    val queue = remember { OfflineResultQueue(context) }
    // Null means not loaded yet; it stays null if loading fails, and then studentError holds the
    // reason and the picker gets an empty list.
    var students by remember { mutableStateOf<List<EducatorClassStudent>?>(null) }
    var studentError by remember { mutableStateOf<String?>(null) }
    var plainCode by remember { mutableStateOf("") }
    var isCodeVisible by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var statusMessage by remember { mutableStateOf<String?>(null) }
    // A non-null value switches the dialog into review mode; it is cleared on save or Back.
    var pendingResult by remember { mutableStateOf<Valid?>(null) }
    var selectedStudent by remember { mutableStateOf<EducatorClassStudent?>(null) }
    var isBusy by remember { mutableStateOf(false) }
    // Queued items for this quiz and admin, read once from the queue on first composition and kept
    // current only through refreshQueuedResults.
    var needsReencode by remember {
        mutableStateOf(queue.listByResultCode(quiz.quiz_id, adminUsername))
    }

    fun refreshQueuedResults() {
        needsReencode = queue.listByResultCode(quiz.quiz_id, adminUsername)
    }

    // Asks the sync worker to run, then re-reads the queue in a coroutine so the list shows items
    // saved just before.
    fun syncQueuedResults() {
        OfflineResultSync.enqueue(context)
        scope.launch { refreshQueuedResults() }
    }

    // Shared entry for scanned, file and typed codes; both messages are cleared first so only the
    // outcome of this code is shown.
    fun submitOfflineResult(code: String) {
        errorMessage = null
        statusMessage = null
        // Verification uses this quiz's id and the exports in OfflineExamExportStore; an Invalid
        // result only sets the error and leaves any typed text in place.
        when (val parsed = OfflineResultCodes.verifyResultCode(code, quiz.quiz_id, exportByExamId(exportStore))) {
            is Invalid -> errorMessage = parsed.message
            is Valid -> {
                // The same result (its exam, submission time and answers), reached by scan, file or
                // typed text, is one queued item.
                val existing = queue.listByResultCode(quiz.quiz_id, adminUsername).firstOrNull {
                    it.request.exam_id == parsed.result.examId && it.request.submitted_ms == parsed.result.submittedAt &&
                        it.request.answers == parsed.result.answers
                }
                // On a duplicate the typed field is hidden and cleared and no pending result is
                // set, so the dialog stays in input mode.
                if (existing != null) {
                    statusMessage = "This result code was already saved for ${existing.studentName}."
                    isCodeVisible = false
                    plainCode = ""
                    return
                }
                pendingResult = parsed
                // Prefer an exact username match, then fall back to a unique name match.
                val username = parsed.result.username
                // singleOrNull leaves the selection empty when the name matches no student or
                // several, so the admin must pick; a blank username in the code skips the username
                // check entirely.
                selectedStudent = students.orEmpty().firstOrNull {
                    username.isNotBlank() && it.username.equals(username, ignoreCase = true)
                } ?: OfflineResultCodes.matchStudents(parsed.result.studentName, students.orEmpty()).singleOrNull()
                isCodeVisible = false
                plainCode = ""
            }
        }
    }

    // Keyed on the quiz id, so the class list loads again for a different quiz; the cached list
    // wins, and loadStudents runs only when the cache returns null.
    LaunchedEffect(quiz.quiz_id) {
        students = cachedStudents(quiz.quiz_id)
        if (students == null) {
            try {
                students = loadStudents()
            } catch (e: Exception) {
                studentError = e.message ?: "Could not load the students of this class."
            }
        }
    }
    // Requests a sync as soon as the dialog opens for an admin, so items still waiting from
    // earlier sessions are tried again.
    LaunchedEffect(adminUsername) {
        syncQueuedResults()
    }

    // The camera's picture is read for its QR code on the phone (ML Kit).
    val scanLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { picture ->
        if (picture != null) {
            // Only the first detected code is used; a picture with no detected code gets the same
            // "no text" message as a code without a raw value.
            BarcodeScanning.getClient().process(InputImage.fromBitmap(picture, 0))
                .addOnSuccessListener { codes ->
                    codes.firstOrNull()?.rawValue?.let { submitOfflineResult(it) } ?: run { errorMessage = "That QR code has no text." }
                }
                .addOnFailureListener {
                    errorMessage = "The picture could not be read right now (the QR reader needs Google Play services). " +
                        "Open the student's result file or paste the code instead."
                }
        }
    }
    // A null uri means the picker was cancelled, so nothing changes. An IOException, an oversized
    // file or a missing stream all end in the same error; otherwise the trimmed text goes through
    // submitOfflineResult.
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        errorMessage = null
        statusMessage = null
        isBusy = true
        val text = try {
            readResultFile(context, uri)
        } catch (e: IOException) {
            null
        }
        isBusy = false
        if (text == null) {
            errorMessage = "This file could not be read as a result code."
        } else {
            submitOfflineResult(text.trim())
        }
    }

    // Local copy of pendingResult so the smart cast to Valid holds for the rest of this
    // composition.
    val pending = pendingResult

    // Outside taps and back presses are ignored while isBusy is set.
    AlertDialog(
        onDismissRequest = { if (!isBusy) onDismiss() },
        confirmButton = {
            if (pending != null) {
                Button(
                    onClick = {
                        val student = selectedStudent
                        if (student == null) {
                            errorMessage = "Choose the student before recording this result."
                            return@Button
                        }
                        queue.saveResult(
                            OfflineImportItem(
                                adminUsername = adminUsername, quizId = quiz.quiz_id, studentUsername = student.username,
                                studentName = formatStudentName(student), request = OfflineResultCodes.toSubmission(pending, student.username),
                            )
                        )
                        pendingResult = null
                        selectedStudent = null
                        errorMessage = null
                        syncQueuedResults()
                    },
                    enabled = !isBusy
                ) {
                    Text("Record this completed result")
                }
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    if (pendingResult != null) {
                        pendingResult = null
                        selectedStudent = null
                        errorMessage = null
                    } else {
                        onDismiss()
                    }
                },
                enabled = !isBusy
            ) {
                Text(if (pending != null) "Back" else "Close")
            }
        },
        title = { Text("Record offline result") },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                errorMessage?.let { showStatusMessage(message = it, isError = true) }
                statusMessage?.let { showStatusMessage(message = it, isError = false) }

                // Input mode: three ways to supply a code, each ending in submitOfflineResult.
                if (pending == null) {
                    Text(text = "Scan the student's result QR code. It checks offline first; the summary is only saved on this phone, then sent to SMAS when online.")
                    Button(
                        onClick = { scanLauncher.launch(null) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isBusy
                    ) {
                        Text("Scan result QR")
                    }
                    OutlinedButton(
                        onClick = { fileLauncher.launch(arrayOf("*/*")) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isBusy
                    ) {
                        Text("Open result file")
                    }
                    TextButton(onClick = { isCodeVisible = !isCodeVisible }) {
                        Text(if (isCodeVisible) "Hide" else "Type code")
                    }
                    if (isCodeVisible) {
                        OutlinedTextField(
                            value = plainCode,
                            onValueChange = { plainCode = it; errorMessage = null },
                            label = { Text("Result code") },
                            modifier = Modifier.fillMaxWidth()
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Paste replaces the field with the clipboard text; nothing is checked
                            // until Check code is pressed.
                            TextButton(onClick = { clipboardManager.getText()?.let { plainCode = it.text } }) {
                                Text("Paste")
                            }
                            Button(
                                onClick = { submitOfflineResult(plainCode.trim()) },
                                enabled = plainCode.isNotBlank()
                            ) {
                                Text("Check code")
                            }
                        }
                    }
                } else {
                    // Review mode: the picker is seeded with the student name carried in the code.
                    showResultSummary(pending)
                    studentError?.let { showStatusMessage(message = it, isError = true) }
                    showStudentPicker(
                        query = pending.result.studentName,
                        students = students.orEmpty(),
                        selected = selectedStudent,
                        enabled = !isBusy,
                        onSelect = { selectedStudent = it }
                    )
                }

                // onSend requeues an item as Waiting, with its request marked as an additional
                // attempt and its old message cleared, then requests a sync; onDiscard deletes the
                // item by admin and id and only re-reads the queue.
                showResultsByStatus(
                    list = needsReencode,
                    onSend = {
                        queue.saveResult(
                            it.copy(request = it.request.withAdditionalAttempt(), status = OfflineSyncStatus.Waiting, message = null, updatedAt = System.currentTimeMillis())
                        )
                        syncQueuedResults()
                    },
                    onDiscard = {
                        queue.removeResult(it.adminUsername, it.id)
                        refreshQueuedResults()
                    }
                )
            }
        },
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    )
}

/**
 * Shows the quiz title from the matched export, the score over the total, and the submission time;
 * the score goes through formatScore while the total is printed as it stands.
 */
@Composable
fun showResultSummary(result: Valid) {
    val export = result.export
    val summary = result.result
    // Remembered so it isn't rebuilt on every recomposition; month names follow the default
    // locale.
    val dateFormat = remember { SimpleDateFormat("MMM d, yyyy h:mm a", Locale.getDefault()) }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14),
        color = MaterialTheme.colorScheme.primaryContainer
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(text = export.quizTitle, fontWeight = FontWeight.SemiBold)
            Text(text = "${formatScore(summary.score)} / ${summary.total}")
            Text(text = dateFormat.format(Date(summary.submittedAt)), fontSize = 12.sp)
        }
    }
}

/**
 * Draws queued items grouped by status, in this order: needing a choice, refused, waiting, sent.
 * An empty list draws nothing, not even the divider.
 */
@Composable
fun showResultsByStatus(
    list: List<OfflineImportItem>,
    onSend: (OfflineImportItem) -> Unit,
    onDiscard: (OfflineImportItem) -> Unit,
) {
    if (list.isEmpty()) return
    val waiting = list.filter { it.status == OfflineSyncStatus.Waiting }
    val needsChoice = list.filter { it.status == OfflineSyncStatus.NeedsChoice }
    val refused = list.filter { it.status == OfflineSyncStatus.Refused }
    val sent = list.filter { it.status == OfflineSyncStatus.Sent }

    HorizontalDivider()

    // For items whose response carries an existing result, the detail shows that result, with the
    // attempt defaulting to 1 and a missing date left empty; e.g. existing score 8.0 of 10.0 on
    // attempt 2 gives ": 8 / 10 (attempt 2, …)".
    needsChoice.forEach { item ->
        val existing = item.response?.existing
        val detail = if (existing != null) {
            ": ${formatScore(existing.score)} / ${formatScore(existing.total)} (attempt ${existing.attempt_number ?: 1}, ${existing.date_taken ?: ""})"
        } else {
            ""
        }
        showStatusMessage(
            message = "${item.studentName} already has a result for this assessment$detail. Record this offline result as another attempt?",
            isError = false
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { onSend(item) }) { Text("Record as another attempt") }
            TextButton(onClick = { onDiscard(item) }) { Text("Discard") }
        }
    }

    // Refused items can only be discarded; the stored message is shown, or a default text when
    // none was stored.
    refused.forEach { item ->
        showStatusMessage(
            message = "${item.studentName}: ${item.message ?: "SMAS did not accept this result."}",
            isError = true
        )
        TextButton(onClick = { onDiscard(item) }) { Text("Discard") }
    }

    if (waiting.isNotEmpty()) {
        Text(
            text = "Waiting to send (${waiting.size})",
            color = primaryTextColor(),
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = "Saved on this phone. Sent to SMAS by itself when the phone is online.",
            color = secondaryTextColor(),
            fontSize = 12.sp
        )
        // Waiting items show any stored message after a bullet, and Remove deletes them from the
        // queue before they are sent.
        waiting.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = item.studentName + (item.message?.let { " \u2022 $it" } ?: ""),
                    modifier = Modifier.weight(1f),
                    color = secondaryTextColor(),
                    fontSize = 13.sp
                )
                TextButton(onClick = { onDiscard(item) }) { Text("Remove") }
            }
        }
    }

    if (sent.isNotEmpty()) {
        Text(
            text = "Recorded in SMAS (${sent.size})",
            color = primaryTextColor(),
            fontWeight = FontWeight.SemiBold
        )
        // Example: score 7.5, total 10.0, duplicate false and attempt_number 2 give "7.50 / 10 •
        // attempt 2"; a duplicate reads "already recorded earlier", and a missing response reads
        // "attempt 1".
        sent.forEach { item ->
            val response = item.response
            var detail = if (response != null && response.duplicate) {
                "already recorded earlier"
            } else {
                "attempt ${response?.attempt_number ?: 1}"
            }
            if (response != null && response.score != null) {
                detail = "${formatScore(response.score)} / ${formatScore(response.total)} \u2022 $detail"
            }
            Text(
                text = "${item.studentName}: $detail",
                color = secondaryTextColor(),
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Warns when the class is empty, when no student matches the name from the code, or when several
 * do, and then lets the admin pick any student.
 */
@Composable
fun showStudentPicker(
    query: String,
    students: List<EducatorClassStudent>,
    selected: EducatorClassStudent?,
    enabled: Boolean,
    onSelect: (EducatorClassStudent) -> Unit,
) {
    // Recomputed only when the query or the class list changes.
    val matches = remember(query, students) { OfflineResultCodes.matchStudents(query, students) }
    var expanded by remember { mutableStateOf(false) }

    Text(text = "Record for", color = primaryTextColor(), fontWeight = FontWeight.SemiBold)
    if (students.isEmpty()) {
        showStatusMessage(
            message = "No students are in this assessment's class, so there is no one to record this for.",
            isError = true
        )
    } else if (matches.isEmpty()) {
        Text(
            text = "No student in this class is named \"$query\". Choose the student.",
            color = Color(0xFFB3261E),
            fontSize = 13.sp
        )
    } else if (matches.size > 1) {
        Text(
            text = "More than one student has this name. Choose the right one.",
            color = Color(0xFFB3261E),
            fontSize = 13.sp
        )
    }

    Box {
        // Disabled when the class has no students, so an empty menu can never open.
        OutlinedButton(
            onClick = { expanded = true },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled && students.isNotEmpty()
        ) {
            Text(selected?.let { formatStudentName(it) } ?: "Choose student")
        }
        // Name matches come first, then the rest of the class with the matched students removed,
        // so a matched student is not listed twice.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.heightIn(max = 360.dp)
        ) {
            (matches + (students - matches.toSet())).forEach { student ->
                DropdownMenuItem(
                    text = { Text(formatStudentName(student)) },
                    onClick = {
                        onSelect(student)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * Reads a picked document as UTF-8 text. It returns null when the resolver gives no stream or the
 * content is over MAX_RESULT_FILE_BYTES; the stream is closed by use, and an IOException reaches
 * the caller.
 */
@Throws(IOException::class)
fun readResultFile(context: Context, uri: Uri): String? =
    context.contentResolver.openInputStream(uri)?.use { stream ->
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        // Read at most one byte past the limit so oversized files can be rejected.
        while (output.size() < MAX_RESULT_FILE_BYTES + 1) {
            // Each read asks for no more than what brings the total to 65537 bytes; e.g. with
            // 65000 bytes held, the next read asks for at most 537.
            val read = stream.read(buffer, 0, minOf(8192, MAX_RESULT_FILE_BYTES + 1 - output.size()))
            if (read < 0) break
            output.write(buffer, 0, read)
        }
        val bytes = output.toByteArray()
        // A file of exactly 65536 bytes passes, because the loop asks for one more byte and gets
        // end of stream; 65537 bytes or more returns null.
        if (bytes.size > MAX_RESULT_FILE_BYTES) null else String(bytes, Charsets.UTF_8)
    }

/**
 * Uses the full name, or the username when the name is blank, and adds the course in parentheses
 * when set; e.g. a blank name, username "s01" and course "C1" give "s01 (C1)".
 */
fun formatStudentName(student: EducatorClassStudent): String =
    student.full_name.ifBlank { student.username } + (if (student.course.isNotBlank()) " (${student.course})" else "")

/**
 * Null shows as "?", whole numbers drop their decimals (7.0 gives "7"), and other values use two
 * decimals in the default locale (7.333 gives "7.33").
 */
fun formatScore(value: Double?): String = when {
    value == null -> "?"
    value == Math.floor(value) -> value.toLong().toString()
    else -> String.format("%.2f", value)
}
