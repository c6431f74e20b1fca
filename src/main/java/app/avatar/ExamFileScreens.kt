/*
 * Imports, lists and runs offline exam files, and shows each finished attempt with its score and a
 * result QR code. ExamFilesScreen owns the per-user ExamFileStore, a revision counter and the
 * current selection. It switches between three views: the file list, ExamFileDetail for one file,
 * and TakeQuizScreen while an exam is open. Every change to the store bumps the revision, which
 * re-reads the file list and triggers another attempt to send pending results. ExamFileDetail
 * reports actions through callbacks that return null on success or an error message, and it never
 * changes the store itself.
 */
package app.avatar

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.ui.quiz.TakeQuizScreen
import com.belsavia.smasapp.ui.student.examfile.ExamFileAttempt
import com.belsavia.smasapp.ui.student.examfile.ExamFileInfo
import com.belsavia.smasapp.ui.student.examfile.ExamFileStore
import com.belsavia.smasapp.ui.student.examfile.ExamFileSync
import com.belsavia.smasapp.ui.student.examfile.OpenExam
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Shows one exam file in one of two layouts, chosen by whether the attempt status is "submitted".
 * The finished layout shows the score card, the send state, the QR code and the Reset and Remove
 * actions. The unfinished layout shows the exam details, the access code field and Start or
 * Continue. onContinue and onReset return null on success or a message to show, while onSend and
 * onRemove return nothing.
 */
@Composable
fun ExamFileDetail(
    info: ExamFileInfo,
    attempt: ExamFileAttempt,
    onContinue: (String) -> String?,
    onReset: (String) -> String?,
    onSend: () -> Unit,
    onRemove: () -> Unit,
) {
    // The typed code and its error are keyed on info.id, so a different file starts with an empty
    // field and no stale error.
    var code by remember(info.id) { mutableStateOf("") }
    var err by remember(info.id) { mutableStateOf<String?>(null) }
    var showReset by remember { mutableStateOf(false) }
    var showRemove by remember { mutableStateOf(false) }
    val finished = attempt.status == "submitted"
    if (finished) {
        ExamProgressCard(info, attempt)
        // The "refused" case checks sendMessage case-insensitively for "already has a result" to
        // pick a dedicated hint. Otherwise it uses the message, or a default when the message is
        // blank. Any state that is not listed, including an empty one, gets the generic online/QR
        // text.
        Text(
            when (attempt.sendState) {
                "pending" -> "Your teacher's phone hasn't sent this exam to SMAS yet. Your result is sent by itself later, or your teacher can scan the QR."
                "sent" -> "Your result is recorded in SMAS. You'll also find it in your Results."
                "refused" -> if (attempt.sendMessage.contains("already has a result", ignoreCase = true))
                    "You already have a result for this assessment, so this one waits for your teacher. Show them the QR."
                else
                    (attempt.sendMessage.ifBlank { "SMAS couldn't record this result." }) + " Show the QR to your teacher."
                else -> "Your result is sent to SMAS by itself when you're online. Your teacher can also scan the QR, even offline."
            },
            fontSize = 13.sp,
            lineHeight = 18.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // The QR and the Send button stay until the state is "sent", so an unsent result can still
        // be scanned without a network.
        if (attempt.sendState != "sent") ResultQrCode(attempt.resultCode)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            if (attempt.sendState != "sent") {
                OutlinedButton(
                    onClick = onSend,
                    modifier = Modifier.weight(1f).height(48.dp),
                ) { Text("Send result") }
            }
            // Reset is offered for every finished attempt, but it only opens the dialog, and the
            // actual reset needs a valid reset code.
            FilledTonalButton(
                onClick = { showReset = true },
                modifier = Modifier.weight(1f).height(48.dp),
            ) { Text("Reset") }
        }
        // Remove appears only for results already recorded, and on the unfinished side only for
        // status "ready". An in-progress attempt or an unsent result therefore has no Remove
        // button here.
        if (attempt.sendState == "sent") {
            TextButton(
                onClick = { showRemove = true },
            ) { Text("Remove") }
        }
    } else {
        Text(
            info.title,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp,
        )
        // Blank parts are dropped before joining, so a file with a subject and an instructor but
        // no class shows just those two joined by " · ".
        Text(
            listOf(info.subject, info.classNameOrEmpty(), info.instructor)
                .filter { it.isNotBlank() }
                .joinToString(" · "),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
        ) {
            // These are the same four conditions used for the rows below. When none holds, the
            // early return leaves the Surface with no content instead of an empty "BEFORE YOU
            // BEGIN" block. The score profile "Simple quantity" is treated like no profile.
            val filled = info.instructor.isNotBlank() || info.markScheme.isNotBlank()
                || (!info.scoreProfileName.isNullOrBlank() && info.scoreProfileName != "Simple quantity") || info.rules.isNotBlank()
            if (!filled) return@Surface
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp, 14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text("BEFORE YOU BEGIN",
                    fontSize = 11.sp, fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
                if (info.instructor.isNotBlank()) LabeledValue("Instructor", info.instructor, null, Modifier.fillMaxWidth())
                if (info.markScheme.isNotBlank()) LabeledValue("How you'll be assessed", info.markScheme, null, Modifier.fillMaxWidth())
                if (!info.scoreProfileName.isNullOrBlank() && info.scoreProfileName != "Simple quantity") {
                    LabeledValue("Scoring", info.scoreProfileName, null, Modifier.fillMaxWidth())
                }
                if (info.rules.isNotBlank()) {
                    Text("RULES FOR THIS EXAM",
                        fontSize = 11.sp, fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier = Modifier.padding(top = 4.dp))
                    Text(info.rules, fontSize = 13.sp)
                }
            }
        }
        if (attempt.status == "taking") {
            Text(
                "This exam is in progress. Its time keeps running even when SMAS is closed.",
                color = Color(0xFFB26A00),
                fontWeight = FontWeight.Medium,
            )
        }
        // The field is masked and asks for a numeric keyboard, and any edit clears the previous
        // error.
        OutlinedTextField(
            value = code,
            onValueChange = { code = it; err = null },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            label = { Text("Access code") },
        )
        // Start is enabled only at exactly six characters. The returned message becomes err, so a
        // successful open (null) clears any earlier error.
        Button(
            onClick = { err = onContinue(code) },
            enabled = code.length == 6,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(if (attempt.status == "taking") "Continue" else "Start") }
        if (attempt.status == "ready") {
            TextButton(
                onClick = { showRemove = true },
            ) { Text("Remove") }
        }
    }
    // err sits outside both branches, but only the access-code path sets it.
    err?.let { Text(it, color = Color(0xFFB3261E)) }
    // resetCode and resetErr are remembered inside this branch, so closing the dialog discards
    // them and the next opening starts empty. Confirm trims the code; a null result closes the
    // dialog, while a message keeps it open and shows the error.
    if (showReset) {
        var resetCode by remember { mutableStateOf("") }
        var resetErr by remember { mutableStateOf<String?>(null) }
        AlertDialog(
            onDismissRequest = { showReset = false },
            title = { Text("Enter reset code") },
            text = {
                Column {
                    OutlinedTextField(
                        value = resetCode, onValueChange = { resetCode = it; resetErr = null },
                        singleLine = true,
                        label = { Text("Reset code") },
                    )
                    resetErr?.let { Text(it, color = Color(0xFFB3261E)) }
                }
            },
            confirmButton = {
                Button(onClick = {
                    val message = onReset(resetCode.trim())
                    if (message == null) showReset = false else resetErr = message
                }) {
                    Text("Reset")
                }
            },
            dismissButton = {
                OutlinedButton(onClick = { showReset = false }) { Text("Cancel") }
            },
        )
    }
    // The dialog flag is cleared before onRemove runs, so the dialog is gone even if the removal
    // also drops this file from view.
    if (showRemove) {
        AlertDialog(
            onDismissRequest = { showRemove = false },
            title = { Text("Remove ${info.title}?") },
            text = {
                Text("The questions, answers and this copy are gone from this phone. Your teacher will still have your result. Other exam files are kept.")
            },
            confirmButton = {
                Button(onClick = { showRemove = false; onRemove() }) { Text("Remove") }
            },
            dismissButton = {
                OutlinedButton(onClick = { showRemove = false }) { Text("Cancel") }
            },
        )
    }
}

/**
 * Top-level screen for one user's exam files. It takes a file from an incoming uri or the document
 * picker, and handles opening, resetting, sending and removing through the store. While an exam is
 * open it shows only TakeQuizScreen.
 */
@Composable
fun ExamFilesScreen(
    username: String,
    studentName: String,
    uri: Uri?,
    onIncomingHandled: () -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The store is rebuilt only when the username changes.
    val store = remember(username) { ExamFileStore(context, username) }
    // Bumped after every change so the file list is read again.
    val revision = remember { mutableIntStateOf(0) }
    // The list is re-read only when the revision changes. store.attempt is called directly during
    // composition, so attempts are read fresh on every recomposition.
    val files = remember(revision.intValue) { store.files() }
    var selectedId by remember { mutableStateOf<String?>(null) }
    var openExam by remember { mutableStateOf<OpenExam?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf<String?>(null) }

    // onIncomingHandled runs first so the caller can clear the uri. If that restarts this effect,
    // the effect's own coroutine is cancelled, so the import runs in the screen's scope and keeps
    // going.
    LaunchedEffect(uri) {
        if (uri == null) return@LaunchedEffect
        onIncomingHandled()
        scope.launch {
            busy = "Opening exam file…"
            error = null
            try {
                // A successful import selects the new file and bumps the revision. A failure shows
                // the exception message, or a default text. In both cases busy is cleared
                // afterwards.
                selectedId = store.importFile(uri).id
                bumpRevision(revision)
            } catch (e: Exception) {
                error = e.message ?: "This exam file couldn't be opened."
            }
            busy = null
        }
    }
    // This runs on first composition and after every bump, so any change retries sending pending
    // results.
    LaunchedEffect(revision.intValue) {
        ExamFileSync.sendPending(context, username)
    }
    // The picker uses the same import path as an incoming uri; a cancelled pick (null) does
    // nothing.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { picked ->
        if (picked != null) {
            scope.launch {
                busy = "Opening exam file…"
                error = null
                try {
                    selectedId = store.importFile(picked).id
                    bumpRevision(revision)
                } catch (e: Exception) {
                    error = e.message ?: "This exam file couldn't be opened."
                }
                busy = null
            }
        }
    }

    // The copy into a local value lets the null check smart-cast, because openExam is a delegated
    // state property.
    val open = openExam
    if (open != null) {
        // The quiz replaces the whole screen. Exiting clears the open exam and bumps the revision.
        // Submitting saves through the store, passes onComplete on to it, then selects this file
        // so its result appears, bumps the revision and sends pending results at once.
        TakeQuizScreen(
            open.quiz,
            { openExam = null; bumpRevision(revision) },
            { answers, remaining, onComplete ->
                scope.launch {
                    store.submit(context, open, answers, remaining, studentName, onComplete)
                    openExam = null
                    selectedId = open.fileId
                    bumpRevision(revision)
                    ExamFileSync.sendPending(context, username)
                }
            },
        )
        // Returning here keeps the list, the detail view and the BackHandler below out of
        // composition while an exam is open.
        return
    }

    // Back leaves the detail view first and only calls onBack from the list; the toolbar arrow
    // below does the same.
    BackHandler {
        if (selectedId != null) selectedId = null else onBack()
    }
    Column(
        modifier = Modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        Row(
            modifier = Modifier.padding(4.dp, 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { if (selectedId != null) selectedId = null else onBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            val shownId = selectedId
            // The title reads the attempt directly, so it shows "Exam result" as soon as the
            // selected file's status is "submitted".
            val shownFinished = shownId != null && store.attempt(shownId).status == "submitted"
            Text(
                if (selectedId == null) "Exam files" else if (shownFinished) "Exam result" else "Exam file",
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp, 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            busy?.let { message ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.size(8.dp))
                    Text(message)
                }
            }
            error?.let { Text(it, color = Color(0xFFB3261E)) }
            // The selection is resolved against the current list. If the id is no longer there,
            // for example after a removal, the list view is shown instead.
            val selected = selectedId?.let { id -> files.firstOrNull { it.id == id } }
            if (selected == null) {
                Text(
                    "Offline exams your teacher sends as a SMAS exam file (by Quick Share, Bluetooth or any app). No internet is needed to take them; your result is sent to SMAS when you're online.",
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // Any MIME type can be picked; whether the file is a valid exam is left to
                // store.importFile.
                Button(
                    onClick = { error = null; picker.launch(arrayOf("*/*")) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Open exam file") }
                if (files.isEmpty()) {
                    Text("No exam files yet.", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                for (file in files) {
                    val attempt = store.attempt(file.id)
                    Surface(
                        modifier = Modifier.fillMaxWidth().clickable { selectedId = file.id },
                        shape = RoundedCornerShape(16.dp),
                        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                    ) {
                        Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            Text(file.title, fontWeight = FontWeight.SemiBold)
                            // The raw status string, such as "ready", "taking" or "submitted", is
                            // shown as the subtitle.
                            Text(attempt.status, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }
                }
            } else {
                ExamFileDetail(
                    selected,
                    store.attempt(selected.id),
                    onContinue = { code ->
                        try {
                            // A valid code returns an OpenExam, and setting it makes the next
                            // recomposition switch to the quiz. Any exception becomes the error
                            // text, with "Wrong access code." when it has no message.
                            openExam = store.open(context, selected, code)
                            null
                        } catch (e: Exception) {
                            e.message ?: "Wrong access code."
                        }
                    },
                    onReset = { code ->
                        val message = store.reset(context, selected, code)
                        if (message == null) bumpRevision(revision)
                        message
                    },
                    onSend = {
                        scope.launch {
                            // The busy row shows while sending. The revision is bumped afterwards
                            // so the new send state is read, and that bump also fires the sync
                            // effect once more.
                            busy = "Sending result…"
                            ExamFileSync.sendPending(context, username)
                            busy = null
                            bumpRevision(revision)
                        }
                    },
                    onRemove = {
                        store.remove(selected.id)
                        selectedId = null
                        bumpRevision(revision)
                    },
                )
            }
        }
    }
}

/**
 * Shows the attempt's score as a rounded percentage, a bar and a pass badge. Green marks a pass
 * and red marks anything else, and both the badge and the bar use that color.
 */
@Composable
fun ExamProgressCard(info: ExamFileInfo, attempt: ExamFileAttempt) {
    // Passed when the score reaches 75% of the total.
    val passed = attempt.total > 0 && Math.round(attempt.score * 100) >= Math.round(attempt.total * 75.0)
    // Both sides are scaled by 100 and rounded before comparing. For example, a score of 15 out of
    // 20 gives 1500 against 1500 and passes, while 14 gives 1400 and does not. A total of 0 never
    // passes.
    val good = if (passed) Color(0xFF2E9E5B) else Color(0xFFD9534F)
    // The bar fraction is clamped to 0..1 and is 0 when the total is 0, which also avoids dividing
    // by zero.
    val fraction = if (attempt.total > 0) (attempt.score / attempt.total).toFloat().coerceIn(0f, 1f) else 0f
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(22.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        // The percentage is rounded to the nearest whole number (15 of 20 gives 75). Unlike the
        // bar it is not clamped, so a score above the total shows over 100.
        val pct = if (attempt.total > 0) ((attempt.score / attempt.total) * 100).roundToInt() else 0
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("You", fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.weight(1f))
                Text("$pct%", fontSize = 26.sp, fontWeight = FontWeight.Bold, color = good)
            }
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(50),
                color = MaterialTheme.colorScheme.surfaceVariant,
            ) {
                LinearProgressIndicator(
                    progress = { fraction },
                    modifier = Modifier.fillMaxWidth().height(10.dp),
                    color = good,
                    trackColor = MaterialTheme.colorScheme.surfaceVariant,
                )
            }
            // "Out of 100" refers to the percentage above, not to the raw total.
            Text("Out of 100", fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Surface(
                shape = RoundedCornerShape(50),
                color = if (passed) Color(0x2D2E7D32) else Color(0x31FB8C00),
            ) {
                Text(
                    if (passed) "✓  PASSED" else "NOT YET",
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    color = good,
                    modifier = Modifier.padding(11.dp, 5.dp),
                )
            }
        }
    }
}

/**
 * Incrementing the counter changes the key of the remembered file list and of the sync effect in
 * ExamFilesScreen, so both run again.
 */
fun bumpRevision(revision: MutableIntState) {
    revision.intValue += 1
}

/**
 * Shows a small label above a value that is cut to two lines. A non-null valueColor also makes the
 * value semibold, and null uses the normal text color and weight. The padding is added after the
 * caller's modifier.
 */
@Composable
fun LabeledValue(label: String, value: String, valueColor: Color?, modifier: Modifier) {
    Column(
        modifier = modifier.padding(12.dp, 10.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(label, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(
            value,
            fontSize = 13.sp,
            color = valueColor ?: MaterialTheme.colorScheme.onSurface,
            fontWeight = if (valueColor != null) FontWeight.SemiBold else FontWeight.Normal,
            maxLines = 2,
        )
    }
}

/**
 * Turns the text into a QR image and caches it per text, so it is encoded again only when the text
 * changes. Any encoding failure, such as text too long for a QR code, gives null, and the fallback
 * message is shown instead.
 */
@Composable
fun ResultQrCode(text: String) {
    val bitmap = remember(text) {
        runCatching {
            // The matrix is 720 by 720 pixels with low error correction and a margin of two
            // modules, and then it is drawn at 220dp.
            val size = 720
            val hints = hashMapOf<EncodeHintType, Any>(
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.L,
                EncodeHintType.MARGIN to 2,
            )
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
            // Each matrix cell is copied pixel by pixel into an opaque RGB_565 bitmap, as black or
            // white.
            Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565).apply {
                for (x in 0 until size) for (y in 0 until size) {
                    setPixel(x, y, if (matrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
                }
            }
        }.getOrNull()
    }
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        if (bitmap != null) {
            // The white rounded background and inner padding keep light space around the code,
            // even on a dark theme.
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "Result QR",
                modifier = Modifier.size(220.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(10.dp),
            )
        } else {
            Text(
                "The result is too long for a QR; it is sent to SMAS when you're online.",
                textAlign = TextAlign.Center,
            )
        }
    }
}
