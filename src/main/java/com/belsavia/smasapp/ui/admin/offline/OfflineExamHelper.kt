/*
 * Builds the dialog that exports a quiz as an offline exam, along with the helpers it uses.
 * OfflineQuizScreen keeps every form field, progress flag and pending result in remembered state
 * and hands those states to the composables that fill the dialog's confirm, dismiss, title and
 * text slots. loadImageAsDataUri turns an absolute URL, a server-relative path or a local URI into
 * a base64 data URI, rejecting empty, oversized or non-image content. The two print-settings
 * helpers collect header and footer lines. shareFile hands a finished file to other apps through a
 * chooser.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import app.dto.AdminPrintSettings
import app.dto.AdminQuizListItem
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.admin.AdminColors
import java.io.File
import java.io.InputStream
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * This is 4,194,304 bytes. It is checked against the declared Content-Length before reading and
 * again against the bytes actually read.
 */
private const val MAX_IMAGE_BYTES = 4 * 1024 * 1024 // per-image ceiling

const val DEFAULT_STATE = 0

/**
 * lazy builds the client on the first download, and every later image reuses it.
 */
private val imageClient: OkHttpClient by lazy {
    HttpClientFactory.create()
}

/** Dialog that exports a quiz as an offline exam. */
@Composable
internal fun OfflineQuizScreen(
    quiz: AdminQuizListItem,
    printSettings: AdminPrintSettings?,
    instructorName: String,
    instructorRole: String,
    loadSource: suspend () -> OfflineExamSource,
    saveToDownloads: (String, String, ByteArray) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val store = remember { OfflineExamExportStore(context) }
    // remember has no keys, so the history is read from the store once, filtered to this quiz and
    // sorted. It does not refresh while the dialog stays composed.
    val history = remember {
        val quizId = quiz.quiz_id
        store.loadExports().filter { it.quizId == quizId }.sortedWith(ByOfflineItemDateComparator())
    }
    val source = remember { mutableStateOf("") }
    val resetCode = remember { mutableStateOf("") }
    val showPaste = remember { mutableStateOf(false) }
    val allowedViolations = remember { mutableStateOf(3) }
    val randomize = remember { mutableStateOf(false) }
    val showAnswers = remember { mutableStateOf(true) }
    val name = remember { mutableStateOf(instructorName) }
    // A blank or whitespace-only role falls back to "Instructor".
    val token = remember { mutableStateOf(instructorRole.ifBlank { "Instructor" }) }
    val confirmCode = remember { mutableStateOf("") }
    val pasted = remember { mutableStateOf("") }
    val lastFormat = remember { mutableStateOf(store.getLastFormat()) }
    val inProgress = remember { mutableStateOf(false) }
    val sourceFile = remember { mutableStateOf<File?>(null) }
    val progressMessage = remember { mutableStateOf<String?>(null) }
    val results = remember { mutableStateOf<List<String>>(emptyList()) }
    // A non-null pair means a build and its file are waiting on the user. The title, dismiss and
    // confirm slots all receive it.
    val pendingSecurityAction = remember { mutableStateOf<Pair<OfflineExamBuild, File>?>(null) }
    // The dialog cannot be dismissed while a progress message is shown.
    val busy = progressMessage.value != null
    // With both fields empty there is no validation result, so nothing is flagged before the user
    // types.
    val validation = if (source.value.isEmpty() && resetCode.value.isEmpty()) {
        null
    } else {
        OfflineExamBuilder.validateResetCode(source.value, resetCode.value)
    }
    // The value is read once per recomposition so that every slot sees the same pending pair.
    val pending = pendingSecurityAction.value
    // DialogProperties keeps outside taps from dismissing the dialog. usePlatformDefaultWidth =
    // false lets the content set its own width.
    AlertDialog(
        onDismissRequest = {
            if (!busy) onDismiss()
        },
        confirmButton = {
            OfflineExamSourceContent(
                pending, busy, validation, sourceFile, context, lastFormat, scope, results, loadSource,
                printSettings, store, quiz, progressMessage, source, allowedViolations, randomize, showAnswers,
                inProgress, name, token, confirmCode, pasted, saveToDownloads, pendingSecurityAction
            )
        },
        modifier = Modifier,
        dismissButton = {
            DismissDialogContent2(onDismiss, busy, pending)
        },
        title = {
            ExamReadyTitleContent(pending)
        },
        text = {
            OfflineExamForm(
                pending, quiz, busy, validation, history, context, lastFormat, showPaste, source, resetCode,
                inProgress, allowedViolations, randomize, showAnswers, name, token, confirmCode, pasted, results,
                progressMessage
            )
        },
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    )
}

/** Checkbox followed by its label. */
@Composable
fun OfflineOptionColumn(
    label: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        Text(label, color = AdminColors.mutedTextColor(), fontSize = 14.sp)
    }
}

fun readString(state: MutableState<String>): String = state.value

fun setFileState(state: MutableState<File?>, file: File) {
    state.value = file
}

fun setStringState(text: String, content: MutableState<String>) {
    content.value = text
}

/**
 * Passing null clears the pending pair.
 */
fun setImageState(content: MutableState<Pair<OfflineExamBuild, File>?>, newSelection: Pair<OfflineExamBuild, File>?) {
    content.value = newSelection
}

/** Two full-width single-line text fields sharing one label. */
@Composable
fun ChoiceButtons(
    label: String,
    first: String,
    second: String,
    enabled: Boolean,
    onFirstChange: (String) -> Unit,
    onSecondChange: (String) -> Unit
) {
    // Both fields show the same label, so only their order tells them apart.
    OutlinedTextField(
        value = first,
        onValueChange = onFirstChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        singleLine = true
    )
    OutlinedTextField(
        value = second,
        onValueChange = onSecondChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        singleLine = true
    )
}

/** Loads an image from a URL, a relative server path or a local URI and returns it as a data URI. */
fun loadImageAsDataUri(context: Context, ref: String): String {
    // The parameter is shadowed. The rewritten reference is used for the download, the failure
    // message and the extension lookup alike.
    var ref = ref
    // Anything without an http, https, content or file scheme counts as a server-relative path. It
    // is joined to the base URL with exactly one slash, e.g. "http://host/" + "/img/a.png" becomes
    // "http://host/img/a.png".
    if (!ref.startsWith("http://", ignoreCase = true) && !ref.startsWith("https://", ignoreCase = true) &&
        !ref.startsWith("content:", ignoreCase = true) && !ref.startsWith("file:", ignoreCase = true)
    ) {
        ref = BaseUrlConfig.getConfiguredBaseUrl().trimEnd('/') + "/" + ref.trimStart('/')
    }
    val failureText = "An image could not be downloaded (${ref.substringAfterLast('/').take(60)}). " +
        "Check the connection and try again."
    val bytes: ByteArray
    val rawType: String?
    if (ref.startsWith("http", ignoreCase = true)) {
        // execute() blocks until the response arrives, so this function must run off the main
        // thread. use closes the response on every path, including the errors below.
        imageClient.newCall(Request.Builder().url(ref).build()).execute().use { resp ->
            val body = resp.body
            if (!resp.isSuccessful || body == null) error(failureText)
            // contentLength() is -1 when the server sends no length, which passes here. The size
            // check after reading then catches an oversized body.
            if (body.contentLength() > MAX_IMAGE_BYTES) error("An image is larger than 4 MB; use a smaller image.")
            bytes = body.bytes()
            // Parameters are dropped, e.g. "image/png; charset=x" becomes "image/png".
            rawType = body.contentType()?.let { "${it.type}/${it.subtype}" }
        }
    } else {
        val uri = Uri.parse(ref)
        // A null stream counts as a failure. The whole stream is read before the size check, so an
        // oversized local file is loaded in full and then rejected.
        bytes = context.contentResolver.openInputStream(uri)?.use(InputStream::readBytes)
            ?: error(failureText)
        rawType = context.contentResolver.getType(uri)
    }
    if (bytes.isEmpty()) error(failureText)
    if (bytes.size > MAX_IMAGE_BYTES) error("An image is larger than 4 MB; use a smaller image.")
    // A reported type is used only if it starts with "image/". Otherwise the type is guessed from
    // the extension, e.g. ".../a.PNG?v=2" gives "PNG?v=2", then "PNG", then "png", which maps to
    // "image/png".
    val mime = rawType?.takeIf { it.startsWith("image/") } ?: run {
        val byExt = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(ref.substringAfterLast('.').substringBefore('?').lowercase(Locale.ROOT))
        byExt?.takeIf { it.startsWith("image/") } ?: error("$failureText (not an image)")
    }
    // The result has the form "data:image/png;base64,..." followed by the encoded bytes.
    return "data:$mime;base64," + CryptoUtils.toBase64(bytes)
}

/**
 * Footer lines are returned only when settings exist and the footer is enabled. Order is kept and
 * nulls and empty lines are dropped, e.g. ("A", null, "") gives ["A"].
 */
fun nonEmptyNames(s: AdminPrintSettings?): List<String> = if (s == null || !s.pdf_enable_footer) {
    emptyList()
} else {
    listOf(
        s.pdf_footer_line_1,
        s.pdf_footer_line_2,
        s.pdf_footer_line_3
    ).map { it.orEmpty() }.filter { it.isNotEmpty() }
}

/**
 * The school name comes first, then the five header lines, with no enable flag checked. Duplicates
 * are removed ignoring case, and the first spelling is kept, e.g. "ABC School" and "abc school"
 * give ["ABC School"].
 */
fun distinctLowerNames(s: AdminPrintSettings?): List<String> {
    if (s == null) return emptyList()
    return listOf(
        s.school_name,
        s.pdf_header_line_1,
        s.pdf_header_line_2,
        s.pdf_header_line_3,
        s.pdf_header_line_4,
        s.pdf_header_line_5
    ).map { it.orEmpty() }.filter { it.isNotEmpty() }.distinctBy { it.lowercase(Locale.ROOT) }
}

/** Shares a file through the app's FileProvider. */
fun shareFile(context: Context, file: File, mime: String) {
    // The authority must match a FileProvider declared for this package. getUriForFile throws if
    // the file lies outside that provider's configured paths.
    val uri = FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        file
    )
    val send = Intent(Intent.ACTION_SEND).apply {
        type = mime
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_SUBJECT, file.name)
        // Putting the URI in clipData as well as EXTRA_STREAM makes the read grant below apply to
        // it.
        clipData = ClipData.newRawUri(file.name, uri)
        // Lets the receiving app read the shared file.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(send, "Share offline exam"))
}
