package com.belsavia.smasapp.ui.admin.reports

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintAttributes
import android.print.PrintManager
import android.print.SmasPdfWriter
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.local.AppLocalDatabase
import com.belsavia.smasapp.data.local.LocalRepository
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.network.SessionHolder
import com.belsavia.smasapp.ui.admin.AdminColors.cardBorderColor
import com.belsavia.smasapp.ui.admin.cardSurfaceColor
import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import com.belsavia.smasapp.ui.admin.offline.OfflineSyncState
import com.belsavia.smasapp.ui.admin.AdminColors.titleTextColor
import com.belsavia.smasapp.ui.common.DownloadStorage
import com.belsavia.smasapp.ui.common.SavedFile
import com.belsavia.smasapp.ui.common.StorageFolder
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import model.Assessment
import model.ClassRecord
import model.Schedule
import model.SchoolInfo
import app.dto.Student
import model.StudentResult
import model.TosBlueprint
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Builds one LocalRepository over AppLocalDatabase.getInstance for each composition position that
 * calls it. Because remember has no keys, a later change of LocalContext does not rebuild the
 * wrapper. Each screen that calls this gets its own wrapper.
 */
@Composable
fun rememberLocalDatabase(): LocalRepository {
    val context = LocalContext.current
    return remember {
        LocalRepository(AppLocalDatabase.getInstance(context))
    }
}

/**
 * Gives the trimmed admin username of the current session. It returns an empty string when there
 * is no session or no username. Screens remember this once on entry and pass it as the owner key
 * for local reads and writes.
 */
fun currentAccountName(): String {
    return SessionHolder.getSession()?.adminUsername?.trim().orEmpty()
}

/**
 * Each run of characters other than ASCII letters and digits becomes a single underscore, and
 * underscores at the ends are then trimmed. For example, "Item Analysis Quiz #1!" becomes
 * "Item_Analysis_Quiz_1". A null value, or one with no ASCII letters or digits such as "!!", falls
 * back to "Report". Non-ASCII letters are replaced as well.
 */
fun sanitizeFileName(value: String?): String {
    return (value ?: "")
        .replace(Regex("[^A-Za-z0-9]+"), "_")
        .trim('_')
        .ifBlank { "Report" }
}

// Cached school details win only when the server can't be reached; the flag
// tells the caller whether the result came from the phone.
suspend fun loadSchoolInfo(localDb: LocalRepository, owner: String): Pair<SchoolInfo?, Boolean> {
    // The accept lambda always returns true, so any successful non-null body passes. The result is
    // null on a timeout, a thrown error, a non-success status or an empty body.
    val remote = awaitWithTimeout({ ApiClient.reports.schoolInfo() }, { true })
    val info = remote?.data
    // A successful body whose data is null takes the same path as an unreachable server. The flag
    // is true only when the cache really held details, so (null, false) means neither source had
    // any.
    if (info == null) {
        val cached = runCatching { localDb.getSchoolInfo(owner) }.getOrNull()
        return cached to (cached != null)
    }
    // A fresh server copy refreshes the cache for this owner. A failed save is swallowed, so the
    // caller still gets the server data along with a false flag.
    runCatching { localDb.saveSchoolInfo(owner, info) }
    return info to false
}

/**
 * Print mode hands the WebView's own print adapter to the system print service along with the
 * caller's attributes. Any other mode renders the page to a cache PDF through SmasPdfWriter,
 * copies it into the Reports folder and opens it. If the Context has no print service,
 * printManager is null and both print calls silently do nothing.
 */
fun Context.printOrSavePdf(
    view: WebView,
    jobName: String,
    attributes: PrintAttributes,
    output: ReportExportAction
) {
    val context: Context = this
    val printManager = context.getSystemService(Context.PRINT_SERVICE) as? PrintManager
    if (output == ReportExportAction.Print) {
        printManager?.print(jobName, view.createPrintDocumentAdapter(jobName), attributes)
        return
    }

    // "Save PDF": the WebView is written straight to a PDF in the cache.
    val file = File(context.cacheDir, "pdf_preview/report-${System.currentTimeMillis()}.pdf")
    // The pdf_preview folder may not exist on the first save. The Boolean result of mkdirs is
    // ignored, and the writer's callback reports any failure.
    file.parentFile?.mkdirs()
    // Only the media size comes from the caller, with ISO A4 when none is set. Colour mode, a 600
    // by 600 dpi resolution with id "smas_pdf", and zero margins are always used for the saved
    // file.
    val attrs = PrintAttributes.Builder()
        .setMediaSize(attributes.mediaSize ?: PrintAttributes.MediaSize.ISO_A4)
        .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
        .setResolution(PrintAttributes.Resolution("smas_pdf", "PDF", 600, 600))
        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
        .build()
    // A new adapter is made for this write. The fallback print below asks the WebView for another
    // one instead of reusing this one.
    val adapter = view.createPrintDocumentAdapter(jobName)
    // On success the cache file is read back in full, copied into Reports by saveToDownloads,
    // which drops a ".pdf" suffix and turns underscores into spaces, and then opened. Any
    // exception from reading, saving or starting the viewer is swallowed by runCatching, so
    // nothing is shown to the user on that path.
    SmasPdfWriter.write(adapter, attrs, file) { success ->
        if (success) {
            runCatching {
                val uri = saveToDownloads(context, file.readBytes(), jobName)
                openPdf(context, uri)
            }
        } else {
            // Offer Android's print screen when the PDF couldn't be written here.
            PdfFallbackPrompt.current =
                "Couldn't save the PDF on this phone. Open the print screen instead?" to { usePrint ->
                    PdfFallbackPrompt.current = null
                    // The prompt is cleared before the answer is acted on, so the dialog closes on
                    // either button. Only a yes starts a print job, using a new adapter over the
                    // same WebView and the caller's original attributes.
                    if (usePrint) {
                        printManager?.print(jobName, view.createPrintDocumentAdapter(jobName), attributes)
                    }
                }
        }
    }
}

/**
 * Opens the PDF through a chooser. Both the inner intent and the chooser carry the read grant and
 * the new-task flag, so the viewer can read the URI and the call also works from a non-Activity
 * Context. Every caller in this document wraps the call in runCatching, so a failed launch is
 * ignored.
 */
fun openPdf(context: Context, pdf: Uri) {
    val openIntent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(pdf, "application/pdf")
        // The URI is also set as clip data, so the read grant on this intent covers it when the
        // chosen app receives it.
        clipData = ClipData.newRawUri("Generated report PDF", pdf)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(
        Intent.createChooser(openIntent, "Open PDF").apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    )
}

// Runs the request with a 4 second limit and keeps the body only when the
// response succeeded and the caller accepts it.
suspend fun <T : Any> awaitWithTimeout(
    request: suspend () -> Response<T>,
    accept: (T) -> Boolean
): T? {
    // withTimeoutOrNull returns null on timeout, so a slow server, an unreachable one and a
    // missing response take the same path.
    val response = try {
        // The request gets 4000 ms. On timeout, withTimeoutOrNull cancels it and returns null
        // instead of throwing.
        withTimeoutOrNull(4000L) { request() }
    } catch (e: CancellationException) {
        // On the JVM, coroutine cancellation uses this same exception type. Rethrowing it makes a
        // cancelled caller, such as a screen that has left composition, stop here instead of
        // carrying on with a null.
        throw e
    } catch (e: Exception) {
        // Any other failure, such as an IO error or a body that can't be converted, becomes null,
        // the same as a timeout.
        null
    }
    val body = response?.body()
    // A 2xx response with a body is returned only if accept agrees. A non-2xx response has a null
    // body() in Retrofit, and a bodiless 2xx response also yields null, so both give null.
    return if (body != null && response.isSuccessful && accept(body)) body else null
}

@Composable
fun PdfFallbackPromptDialog() {
    // Draws nothing while no prompt is set. Otherwise the pair is split into the message and its
    // answer handler.
    val (message, onAnswer) = PdfFallbackPrompt.current ?: return
    // onDismissRequest does nothing, so tapping outside or pressing back leaves the dialog up. The
    // user must pick a button, and each button calls the handler, which clears the prompt.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = { onAnswer(true) }) { Text("Open print screen") }
        },
        dismissButton = {
            TextButton(onClick = { onAnswer(false) }) { Text("Cancel") }
        },
        title = { Text(message) },
        text = { Text("The print screen can still keep a copy with Save as PDF.") }
    )
}

// True if the bytes begin with the '%PDF' magic header.
fun looksLikePdf(bytes: ByteArray): Boolean =
    bytes.size >= 4 && bytes[0] == 0x25.toByte() && bytes[1] == 0x50.toByte() &&
        bytes[2] == 0x44.toByte() && bytes[3] == 0x46.toByte()

// Turns the PDF endpoint's non-success body into a readable sentence: the
// "message" field of a JSON body if there is one, else the HTTP status.
fun pdfErrorMessage(status: Int, body: String?): String {
    // A null or blank body skips parsing and goes straight to the status sentence.
    if (!body.isNullOrBlank()) {
        // A body that isn't JSON, or that is a JSON array or primitive, makes asJsonObject throw.
        // runCatching turns that into null. For example, an HTML error page with status 500 gives
        // "Unable to generate the PDF (500)."
        val json = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
        // Only a primitive "message" is used. A number such as 42 becomes the text "42", while a
        // JSON null, object or array fails the cast and falls through to the status sentence.
        val message = (json?.get("message") as? JsonPrimitive)?.asString
        // A body of {"message":"Class not found"} returns "Class not found", but {"message":"  "}
        // is blank and falls back to the status sentence.
        if (message != null && message.isNotBlank()) {
            return message
        }
    }
    return "Unable to generate the PDF ($status)."
}

/**
 * Drops a trailing ".pdf" and turns underscores back into spaces before
 * DownloadStorage.buildFileName adds the pdf extension. For example, "Item_Analysis_Quiz_1" goes
 * in as "Item Analysis Quiz 1". The bytes are stored with the application/pdf type in the Reports
 * folder.
 */
fun saveToDownloads(context: Context, bytes: ByteArray, baseName: String): Uri {
    return DownloadStorage.saveBytes(
        context,
        bytes,
        DownloadStorage.buildFileName(baseName.removeSuffix(".pdf").replace('_', ' '), "pdf"),
        "application/pdf",
        StorageFolder.Reports
    )
}

fun formatTimestamp(millis: Long): String {
    // Gives an abbreviated English month, the day without a leading zero, and a 12-hour time with
    // AM or PM, in the device's default time zone. A new formatter is built on each call, so no
    // SimpleDateFormat instance is shared between callers.
    return SimpleDateFormat("MMM d, h:mm a", Locale.US).format(Date(millis))
}

/**
 * Lists assessments and fetches an item analysis PDF for the one tapped. A thrown request error
 * offers to build the report on the phone, while an HTTP error status only shows a toast from
 * handlePdfResponse.
 */
@Composable
fun ItemAnalysisScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val localDb = rememberLocalDatabase()
    var assessments by remember { mutableStateOf<List<Assessment>>(emptyList()) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var busyId by remember { mutableStateOf<String?>(null) }
    var pendingFallback by remember { mutableStateOf<(() -> Unit)?>(null) }
    // Runs once when the screen enters composition. fetchRosterList returns null only when the
    // server failed and the cache was empty. An empty server list is kept as an empty list, so the
    // screen shows the "No assessments yet" text instead of an error.
    LaunchedEffect(Unit) {
        loading = true
        error = null
        val loaded = fetchRosterList(localDb)
        if (loaded == null) error = "Couldn't load assessments." else assessments = loaded
        loading = false
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutputModeSelector()
        StatusMessage(loading, error, assessments.isEmpty(), "No assessments yet - create one in Assessment first.")
        assessments.forEach { assessment ->
            Surface(
                onClick = {
                    if (busyId == null) {
                        // busyId is set when the coroutine starts and cleared in finally, whether
                        // the request succeeds, throws or is cancelled. While it is set, the null
                        // check above ignores taps on every row.
                        scope.launch {
                            busyId = assessment.id
                            try {
                                val response = ApiClient.reports.itemAnalysisPdf(assessment.id)
                                // The print flag is read when this line runs, so it reflects the
                                // OutputModeSelector choice at that moment. A body that isn't a
                                // PDF makes this call throw, and that throw also leads to the
                                // offline offer below.
                                handlePdfResponse(
                                    context,
                                    response,
                                    sanitizeFileName("Item Analysis ${assessment.title}"),
                                    "Item analysis saved to Downloads.",
                                    PrintModeState.current == ReportExportAction.Print
                                )
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // The error is not reported directly. Storing the lambda makes the
                                // fallback dialog appear, and the work runs only if the user
                                // confirms. The lambda launches on this screen's scope, so leaving
                                // the screen cancels it.
                                pendingFallback = {
                                    scope.launch {
                                        generateOfflinePdf(context) {
                                            OfflineReports.itemAnalysis(context, localDb, assessment)
                                        }
                                    }
                                }
                            } finally {
                                busyId = null
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = cardSurfaceColor(),
                border = BorderStroke(1.dp, cardBorderColor())
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        assessment.title,
                        modifier = Modifier.weight(1f),
                        color = titleTextColor(),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    if (busyId == assessment.id) {
                        // Only the row whose id matches busyId shows the small spinner.
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    }
                }
            }
        }
    }
    if (pendingFallback != null) {
        // Confirm takes the action and clears the state before running it, so the dialog closes
        // even if the action is slow. Dismiss drops the action without running it.
        OfflineFallbackDialog(
            onConfirm = {
                val action = pendingFallback
                pendingFallback = null
                action?.invoke()
            },
            onDismiss = { pendingFallback = null }
        )
    }
}

@Composable
fun AttendanceReportScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val localDb = rememberLocalDatabase()
    // The owner name is read once for the life of this screen and used for every local query
    // below.
    val owner = remember { currentAccountName() }
    var step by remember { mutableStateOf(AttendanceReportStep.ClassList) }
    var generating by remember { mutableStateOf(false) }
    var pendingFallback by remember { mutableStateOf<(() -> Unit)?>(null) }
    var classes by remember { mutableStateOf<List<ClassRecord>>(emptyList()) }
    var classesLoading by remember { mutableStateOf(false) }
    var classesError by remember { mutableStateOf<String?>(null) }
    var selectedClass by remember { mutableStateOf<ClassRecord?>(null) }
    var schedules by remember { mutableStateOf<List<Schedule>>(emptyList()) }
    var schedulesLoading by remember { mutableStateOf(false) }
    var schedulesError by remember { mutableStateOf<String?>(null) }
    var selectedSchedule by remember { mutableStateOf<Schedule?>(null) }
    var students by remember { mutableStateOf<List<Student>>(emptyList()) }
    var attendanceByDate by remember { mutableStateOf<Map<String, Map<String, String>>>(emptyMap()) }
    var recordsLoading by remember { mutableStateOf(false) }
    var recordsError by remember { mutableStateOf<String?>(null) }
    var busyKey by remember { mutableStateOf<String?>(null) }

    // Loads the owner's classes once. A failed read shows the exception message, or a default text
    // when the exception has none.
    LaunchedEffect(Unit) {
        classesLoading = true
        classesError = null
        runCatching { localDb.getClasses(owner) }
            .onSuccess { classes = it }
            .onFailure { classesError = it.message ?: "Couldn't load classes." }
        classesLoading = false
    }

    // The output mode chips sit above every step, so the print or save choice can be changed at
    // any point before a period is tapped.
    OutputModeSelector()
    when (step) {
        AttendanceReportStep.ClassList -> {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                StatusMessage(classesLoading, classesError, classes.isEmpty(), "No classes yet.")
                classes.forEach { cls ->
                    Surface(
                        onClick = {
                            selectedClass = cls
                            generating = false
                            scope.launch {
                                // Loads the tapped class's schedules. The spinner on that class
                                // row keys on schedulesLoading plus selectedClass, which was set
                                // just before the launch.
                                schedulesLoading = true
                                schedulesError = null
                                runCatching { localDb.getSchedules(owner, cls.id) }
                                    .onSuccess { schedules = it }
                                    .onFailure { schedulesError = it.message ?: "Couldn't load schedules." }
                                schedulesLoading = false
                                // Exactly one schedule skips the schedule step: it is selected,
                                // its records are loaded and the screen jumps to the period list.
                                // With zero or several schedules, or a failed read, the schedule
                                // step shows the list, the empty text or the error.
                                val only = schedules.singleOrNull()
                                if (only == null) {
                                    step = AttendanceReportStep.ScheduleList
                                } else {
                                    selectedSchedule = only
                                    // The step changes before the records are read here, while the
                                    // schedule path below reads first and changes the step after.
                                    step = AttendanceReportStep.PeriodList
                                    recordsLoading = true
                                    recordsError = null
                                    // Students and attendance are read in one block. If the
                                    // student read throws, attendanceByDate keeps its earlier
                                    // value and only recordsError changes.
                                    runCatching {
                                        students = localDb.getStudents(owner)
                                        attendanceByDate = localDb.getAttendanceByDate(owner, only.id)
                                    }.onFailure { recordsError = it.message ?: "Couldn't load attendance." }
                                    recordsLoading = false
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(14.dp),
                        color = cardSurfaceColor(),
                        border = BorderStroke(1.dp, cardBorderColor())
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(14.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                cls.name,
                                modifier = Modifier.weight(1f),
                                color = titleTextColor(),
                                style = MaterialTheme.typography.bodyLarge
                            )
                            if (schedulesLoading && selectedClass?.id == cls.id) {
                                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                            }
                        }
                    }
                }
            }
        }
        AttendanceReportStep.ScheduleList -> {
            // The system back gesture on this step returns to the class list, the same as the
            // header arrow.
            BackHandler { step = AttendanceReportStep.ClassList }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                BreadcrumbHeader(
                    "Attendance Report \u203a ".plus(selectedClass?.name ?: ""),
                    "Choose a schedule",
                    onBack = { step = AttendanceReportStep.ClassList }
                )
                StatusMessage(schedulesLoading, schedulesError, schedules.isEmpty(), "No schedules found for this class.")
                // Tapping a schedule selects it, reads all students and that schedule's attendance
                // by date, and moves to the period step once the read has finished.
                schedules.forEach { schedule ->
                    Surface(
                        onClick = {
                            selectedSchedule = schedule
                            generating = false
                            scope.launch {
                                recordsLoading = true
                                recordsError = null
                                runCatching {
                                    students = localDb.getStudents(owner)
                                    attendanceByDate = localDb.getAttendanceByDate(owner, schedule.id)
                                }.onFailure { recordsError = it.message ?: "Couldn't load attendance." }
                                recordsLoading = false
                                step = AttendanceReportStep.PeriodList
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(14.dp),
                        color = cardSurfaceColor(),
                        border = BorderStroke(1.dp, cardBorderColor())
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(14.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                listOf(schedule.dayLabel, schedule.timeLabel).filter { it.isNotBlank() }
                                    .joinToString(" \u2022 "),
                                modifier = Modifier.weight(1f),
                                color = titleTextColor(),
                                style = MaterialTheme.typography.bodyLarge
                            )
                            // The spinner shows only on the schedule being loaded.
                            if (recordsLoading && selectedSchedule?.id == schedule.id) {
                                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                            }
                        }
                    }
                }
            }
        }
        AttendanceReportStep.PeriodList -> {
            // With one schedule, the schedule step was skipped, so back goes to the class list.
            // With more than one, it returns to the schedule list. Both the back gesture and the
            // header arrow use this value.
            val backStep = if (schedules.size > 1) AttendanceReportStep.ScheduleList else AttendanceReportStep.ClassList
            BackHandler { step = backStep }
            // Only full "yyyy-MM-dd" keys count; they are grouped by month, oldest first.
            val months = remember(attendanceByDate) {
                // A date key such as "yyyy-MM-dd" has length 10, and substring(0, 7) gives its
                // "yyyy-MM" month. The sorted map orders months as strings, which is chronological
                // for zero-padded keys. Keys of any other length are dropped.
                attendanceByDate.keys
                    .filter { it.length == 10 }
                    .groupBy { it.substring(0, 7) }
                    .toSortedMap()
                    .map { (month, dates) -> month to dates.sorted() }
            }
            val allDates = remember(attendanceByDate) {
                // The same length filter as above, but as one flat sorted list. The "All dates"
                // row sends this list and shows its size.
                attendanceByDate.keys.filter { it.length == 10 }.sorted()
            }
            // Joins the non-blank day and time labels with a bullet. For example, a blank time
            // label leaves only the day, and two blank labels give an empty string, which drops
            // the last breadcrumb part.
            val scheduleLabel = selectedSchedule?.let { schedule ->
                listOf(schedule.dayLabel, schedule.timeLabel).filter { it.isNotBlank() }.joinToString(" \u2022 ")
            } ?: ""
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val title = "Attendance Report \u203a " + (selectedClass?.name ?: "") +
                    (if (scheduleLabel.isNotBlank()) " \u203a $scheduleLabel" else "")
                BreadcrumbHeader(title, "Choose a period to print", onBack = { step = backStep })
                // A load error takes precedence over everything else on this step. With no error
                // and no valid date keys, only the empty message shows, without the "All dates"
                // row.
                if (recordsError != null) {
                    StatusMessage(false, recordsError, false, "")
                } else if (months.isEmpty()) {
                    StatusMessage(false, null, true, "No attendance records saved yet for this schedule.")
                } else {
                    months.forEach { (month, dates) ->
                        val parsed = runCatching { SimpleDateFormat("yyyy-MM", Locale.US).parse(month) }.getOrNull()
                        val label = if (parsed == null) {
                            month
                        } else {
                            SimpleDateFormat("MMMM yyyy", Locale.US).format(parsed)
                        }
                        Surface(
                            onClick = {
                                val cls = selectedClass
                                val schedule = selectedSchedule
                                if (!generating && cls != null && schedule != null) {
                                    scope.launch {
                                        generating = true
                                        // The month key marks which row spins. It is always
                                        // "yyyy-MM" text, so it can't clash with the "all" key
                                        // used by the all-dates row.
                                        busyKey = month
                                        try {
                                            // Only this month's sorted date keys are sent to the
                                            // server.
                                            val response = ApiClient.reports.attendancePdf(cls.id, schedule.id, dates)
                                            handlePdfResponse(
                                                context,
                                                response,
                                                sanitizeFileName("Attendance ${cls.name} $label"),
                                                "Attendance report saved to Downloads.",
                                                PrintModeState.current == ReportExportAction.Print
                                            )
                                        } catch (e: CancellationException) {
                                            throw e
                                        } catch (e: Exception) {
                                            // The students and attendance are captured when the
                                            // failure happens. The offline report uses what was
                                            // loaded at that point, even if state changes before
                                            // the user confirms.
                                            val snapshotStudents = students
                                            val snapshotAttendance = attendanceByDate
                                            pendingFallback = {
                                                scope.launch {
                                                    generateOfflinePdf(context) {
                                                        OfflineReports.attendance(
                                                            context, localDb, owner, cls, schedule, dates,
                                                            snapshotStudents, snapshotAttendance
                                                        )
                                                    }
                                                }
                                            }
                                        } finally {
                                            // Both the shared gate and the spinner key are reset
                                            // however the request ends, including cancellation.
                                            generating = false
                                            busyKey = null
                                        }
                                    }
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(14.dp),
                            color = cardSurfaceColor(),
                            border = BorderStroke(1.dp, cardBorderColor())
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(14.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Column(modifier = Modifier.weight(1f)) {
                                    Text(label, color = titleTextColor(), style = MaterialTheme.typography.bodyLarge)
                                    Text(
                                        "${dates.size} days",
                                        color = mutedTextColor(),
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                                if (busyKey == month) {
                                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                                }
                            }
                        }
                    }
                    // Does the same as a month row but sends every valid date, uses the key "all"
                    // and leaves the period out of the file name.
                    Surface(
                        onClick = {
                            val cls = selectedClass
                            val schedule = selectedSchedule
                            if (!generating && cls != null && schedule != null) {
                                scope.launch {
                                    generating = true
                                    busyKey = "all"
                                    try {
                                        val response = ApiClient.reports.attendancePdf(cls.id, schedule.id, allDates)
                                        handlePdfResponse(
                                            context,
                                            response,
                                            sanitizeFileName("Attendance ${cls.name}"),
                                            "Attendance report saved to Downloads.",
                                            PrintModeState.current == ReportExportAction.Print
                                        )
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Exception) {
                                        val snapshotStudents = students
                                        val snapshotAttendance = attendanceByDate
                                        // Like the month fallback, this snapshots the current
                                        // students and attendance, and passes allDates as the
                                        // period.
                                        pendingFallback = {
                                            scope.launch {
                                                generateOfflinePdf(context) {
                                                    OfflineReports.attendance(
                                                        context, localDb, owner, cls, schedule, allDates,
                                                        snapshotStudents, snapshotAttendance
                                                    )
                                                }
                                            }
                                        }
                                    } finally {
                                        generating = false
                                        busyKey = null
                                    }
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(14.dp),
                        color = cardSurfaceColor(),
                        border = BorderStroke(1.dp, cardBorderColor())
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(14.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text("All dates", color = titleTextColor(), style = MaterialTheme.typography.bodyLarge)
                                Text(
                                    "${allDates.size} days",
                                    color = mutedTextColor(),
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                            if (busyKey == "all") {
                                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                            }
                        }
                    }
                }
            }
        }
        else -> {}
    }
    // Uses the same confirm and dismiss handling as the other screens with an offline fallback.
    if (pendingFallback != null) {
        OfflineFallbackDialog(
            onConfirm = {
                val action = pendingFallback
                pendingFallback = null
                action?.invoke()
            },
            onDismiss = { pendingFallback = null }
        )
    }
}

@Composable
fun BreadcrumbHeader(title: String, subtitle: String, onBack: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = cardSurfaceColor(),
        border = BorderStroke(1.dp, cardBorderColor())
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = titleTextColor(), style = MaterialTheme.typography.titleSmall)
                Text(subtitle, color = mutedTextColor(), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
fun ClassListScreen(
    buildRequest: suspend (ClassRecord, String) -> Response<ResponseBody>
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val localDb = rememberLocalDatabase()
    val accountName = remember { currentAccountName() }
    var classes by remember { mutableStateOf<List<ClassRecord>>(emptyList()) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var busyClassId by remember { mutableStateOf<String?>(null) }
    var pendingFallback by remember { mutableStateOf<(() -> Unit)?>(null) }
    LaunchedEffect(Unit) {
        loading = true
        error = null
        runCatching { localDb.getClasses(accountName) }
            .onSuccess { classes = it }
            .onFailure { error = it.message ?: "Couldn't load classes." }
        loading = false
    }
    // Copying the list into a local val lets produceState key on the list value read during this
    // composition.
    val currentClasses = classes
    val lastSync by OfflineSyncState.lastSync.collectAsState()
    // Counts are recomputed whenever the class list changes or OfflineSyncState reports a new
    // sync. A failed count for one class becomes 0 without affecting the others. Until the first
    // pass finishes, the empty map shows "0 students" on every row.
    val studentCounts by produceState<Map<String, Int>>(emptyMap(), currentClasses, lastSync) {
        value = currentClasses.associate { cls ->
            cls.id to runCatching { localDb.getClassStudentCount(accountName, cls.id) }.getOrDefault(0)
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutputModeSelector()
        StatusMessage(loading, error, classes.isEmpty(), "No classes yet.")
        classes.forEach { cls ->
            Surface(
                onClick = {
                    if (busyClassId == null) {
                        scope.launch {
                            busyClassId = cls.id
                            try {
                                // Any exception from the supplied request, including a connection
                                // failure, is caught below and leads to the offline offer.
                                val response = buildRequest(cls, accountName)
                                // The print flag is read when the response arrives, so it follows
                                // the selector's current choice. The sanitized class name becomes
                                // the file or print job name.
                                handlePdfResponse(context, response, sanitizeFileName(cls.name), "Report saved to Downloads.", PrintModeState.current == ReportExportAction.Print)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                pendingFallback = {
                                    scope.launch {
                                        generateOfflinePdf(context) {
                                            OfflineReports.forClass(context, localDb, accountName, cls)
                                        }
                                    }
                                }
                            } finally {
                                busyClassId = null
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = cardSurfaceColor(),
                border = BorderStroke(1.dp, cardBorderColor())
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(cls.name, color = titleTextColor(), style = MaterialTheme.typography.bodyLarge)
                        Text(
                            "${studentCounts[cls.id] ?: 0} students",
                            color = mutedTextColor(),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    if (busyClassId == cls.id) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    }
                }
            }
        }
    }
    if (pendingFallback != null) {
        OfflineFallbackDialog(
            onConfirm = {
                val action = pendingFallback
                pendingFallback = null
                action?.invoke()
            },
            onDismiss = { pendingFallback = null }
        )
    }
}

@Composable
fun ExamSlotScreen() {
    // Only the class id goes to the server; the account name argument is ignored.
    ClassListScreen { cls, _ -> ApiClient.reports.examSlotsPdf(cls.id) }
}

@Composable
fun GradeSheetScreen() {
    // Only the class id is sent; the account name argument is ignored.
    ClassListScreen { cls, _ -> ApiClient.reports.gradeSheetPdf(cls.id) }
}

@Composable
fun OfflineFallbackDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val localDb = rememberLocalDatabase()
    val accountName = remember { currentAccountName() }
    val schoolInfo = produceState<Pair<SchoolInfo?, Boolean>?>(null) {
        value = loadSchoolInfo(localDb, accountName)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text("Make it on this phone") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("No internet") },
        text = {
            val result = schoolInfo.value
            Text(
                when {
                    // A null result means loadSchoolInfo has not returned yet. A pair with a null
                    // first value means neither source had school details.
                    result == null -> "Checking the school details saved on this phone\u2026"
                    result.first == null -> "No school details are saved on this phone yet, so the PDF header will be blank."
                    else -> "The PDF will be made on this phone with the saved school details."
                }
            )
        }
    )
}

@Composable
fun OfflineExamsSummaryCard() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val localDb = rememberLocalDatabase()
    val accountName = remember { currentAccountName() }
    val onlineState = OfflineSyncState.isOnline.collectAsState()
    val lastSync by OfflineSyncState.lastSync.collectAsState()
    val isOnline = onlineState.value
    // Re-read whenever a sync finishes or the online flag changes. A failed read yields null,
    // which hides the "waiting to sync" line instead of showing zero.
    val pendingUploads = produceState<Int?>(null, lastSync, isOnline) {
        value = runCatching { localDb.getPendingResultCount(accountName) }.getOrNull()
    }
    val storeVersion by OfflineExamStore.changes.collectAsState()
    // Both counts are recomputed when OfflineExamStore reports a change or the online flag flips,
    // and kept between other recompositions.
    val downloadedCount = remember(storeVersion, onlineState.value) {
        OfflineExamStore.downloadedCount(context, accountName)
    }
    val takenCount = remember(storeVersion, onlineState.value) {
        // With a blank account name, no records are read and the taken count is 0, which also
        // keeps the upload button hidden.
        if (accountName.isBlank()) 0
        else OfflineExamStore.records(context, accountName).count { it.status == "taken" }
    }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = cardSurfaceColor(),
        border = BorderStroke(1.dp, cardBorderColor())
    ) {
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                "Offline exams",
                color = titleTextColor(),
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                "$downloadedCount downloaded \u2022 $takenCount taken on this phone",
                color = mutedTextColor(),
                style = MaterialTheme.typography.bodySmall
            )
            pendingUploads.value?.let { pending ->
                Text("$pending waiting to sync", color = mutedTextColor(), style = MaterialTheme.typography.bodySmall)
            }
            if (takenCount > 0 && onlineState.value) {
                // Shown only when the phone is online and at least one exam has the status
                // "taken". The upload runs on this card's scope, and nothing here reports its
                // result.
                TextButton(onClick = { scope.launch { OfflineExamStore.uploadTaken(context, accountName) } }) {
                    Text("Upload results now")
                }
            }
        }
    }
}

@Composable
fun AssessmentListScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val localDb = rememberLocalDatabase()
    var assessments by remember { mutableStateOf<List<Assessment>>(emptyList()) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var busyId by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        loading = true
        error = null
        val loaded = fetchRosterList(localDb)
        if (loaded == null) error = "Couldn't load assessments." else assessments = loaded
        loading = false
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        StatusMessage(loading, error, assessments.isEmpty(), "No assessments yet - create one in Assessment first.")
        assessments.forEach { assessment ->
            Surface(
                onClick = {
                    if (busyId == null) {
                        scope.launch {
                            busyId = assessment.id
                            try {
                                val response = ApiClient.reports.answerSheetPdf(assessment.id)
                                handlePdfResponse(
                                    context,
                                    response,
                                    sanitizeFileName("Answer Sheet ${assessment.title}"),
                                    "Answer sheet saved to Downloads."
                                )
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // The exception message is shown as it is. For example, a body
                                // that isn't a PDF shows "Server did not return a valid PDF file."
                                Toast.makeText(context, e.message ?: "Couldn't make the PDF.", Toast.LENGTH_LONG).show()
                            } finally {
                                busyId = null
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = cardSurfaceColor(),
                border = BorderStroke(1.dp, cardBorderColor())
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        assessment.title,
                        modifier = Modifier.weight(1f),
                        color = titleTextColor(),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    if (busyId == assessment.id) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    }
                }
            }
        }
    }
}

@Composable
fun AnswerKeyScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val localDb = rememberLocalDatabase()
    var assessments by remember { mutableStateOf<List<Assessment>>(emptyList()) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // A snapshot state list, so adding or removing ids recomposes the rows, the numbers and the
    // button label.
    val selectedIds = remember { mutableStateListOf<String>() }
    var includeAnswerKey by remember { mutableStateOf(false) }
    var generating by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        loading = true
        error = null
        val loaded = fetchRosterList(localDb)
        if (loaded == null) error = "Couldn't load assessments." else assessments = loaded
        loading = false
    }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Switch(checked = includeAnswerKey, onCheckedChange = { includeAnswerKey = it })
            Text("Include answer key", color = titleTextColor(), style = MaterialTheme.typography.bodyMedium)
        }
        StatusMessage(loading, error, assessments.isEmpty(), "No assessments yet - create one in Assessment first.")
        assessments.forEach { assessment ->
            val selected = selectedIds.contains(assessment.id)
            Surface(
                onClick = {
                    if (selected) selectedIds.remove(assessment.id) else selectedIds.add(assessment.id)
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = cardSurfaceColor(),
                border = BorderStroke(
                    if (selected) 1.5.dp else 1.dp,
                    if (selected) MaterialTheme.colorScheme.primary else cardBorderColor()
                )
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        assessment.title,
                        modifier = Modifier.weight(1f),
                        color = titleTextColor(),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    if (selected) {
                        Text(
                            "${selectedIds.indexOf(assessment.id) + 1}",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelLarge
                        )
                        Icon(Icons.Filled.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                    }
                }
            }
        }
        if (selectedIds.isNotEmpty()) {
            Button(
                onClick = {
                    val ids = selectedIds.toList()
                    val withKey = includeAnswerKey
                    scope.launch {
                        generating = true
                        try {
                            val response = ApiClient.reports.examPaperPdf(ids, withKey)
                            // The file name lists titles in the order of the assessments list,
                            // which can differ from the pick order sent to the server.
                            val names = assessments.filter { it.id in ids }.joinToString(" ") { it.title }
                            handlePdfResponse(
                                context,
                                response,
                                sanitizeFileName("Exam $names"),
                                "Exam paper saved to Downloads."
                            )
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            Toast.makeText(context, e.message ?: "Couldn't make the PDF.", Toast.LENGTH_LONG).show()
                        } finally {
                            generating = false
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !generating
            ) {
                if (generating) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Text("Generate PDF (${selectedIds.size})")
                }
            }
        }
    }
}

@Composable
fun StudentResultsScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var selectedStudent by remember { mutableStateOf<Student?>(null) }
    val student = selectedStudent
    if (student == null) {
        var students by remember { mutableStateOf<List<Student>>(emptyList()) }
        var loading by remember { mutableStateOf(false) }
        var error by remember { mutableStateOf<String?>(null) }
        val localDb = rememberLocalDatabase()
        val accountName = remember { currentAccountName() }
        LaunchedEffect(Unit) {
            loading = true
            error = null
            // The callback can fire twice: once with cached students and again with the server's
            // list. ok is false only when the server failed and the cache was empty, and in that
            // case the list stays empty.
            val ok = syncClassRoster(localDb, accountName) { students = it }
            if (!ok) error = "Couldn't load students."
            loading = false
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                "Pick a student",
                color = mutedTextColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
            StatusMessage(loading, error, students.isEmpty(), "No students yet.")
            students.forEach { item ->
                Surface(
                    onClick = { selectedStudent = item },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    color = cardSurfaceColor(),
                    border = BorderStroke(1.dp, cardBorderColor())
                ) {
                    Text(
                        item.fullName,
                        modifier = Modifier.fillMaxWidth().padding(14.dp),
                        color = titleTextColor(),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    } else {
        // While a student is open, the system back gesture returns to the picker instead of
        // leaving the reports screen.
        BackHandler { selectedStudent = null }
        // Keyed to the student, so opening another student starts from an empty list instead of
        // showing the previous student's results.
        var results by remember(student.id) { mutableStateOf<List<StudentResult>>(emptyList()) }
        var loading by remember(student) { mutableStateOf(false) }
        var error by remember(student) { mutableStateOf<String?>(null) }
        var busyId by remember { mutableStateOf<String?>(null) }
        val localDb = rememberLocalDatabase()
        // Results come only from the local database and are reloaded whenever the student id
        // changes.
        LaunchedEffect(student.id) {
            loading = true
            error = null
            runCatching { localDb.getStudentResults(student.id) }
                .onSuccess { results = it }
                .onFailure { error = it.message ?: "Couldn't load results." }
            loading = false
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(onClick = { selectedStudent = null }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    Text("All students")
                }
            }
            Text(
                student.fullName,
                color = mutedTextColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
            StatusMessage(loading, error, results.isEmpty(), "This student has no assessment results yet.")
            results.forEach { result ->
                Surface(
                    onClick = {
                        if (busyId == null) {
                            scope.launch {
                                busyId = result.id
                                try {
                                    // Both the student id and the result id are sent. Failures
                                    // show a toast with no offline option.
                                    val response = ApiClient.reports.studentResultPdf(student.id, result.id)
                                    handlePdfResponse(
                                        context,
                                        response,
                                        sanitizeFileName("${student.fullName} ${result.assessmentTitle}"),
                                        "Student result saved to Downloads."
                                    )
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    Toast.makeText(context, e.message ?: "Couldn't make the PDF.", Toast.LENGTH_LONG).show()
                                } finally {
                                    busyId = null
                                }
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    color = cardSurfaceColor(),
                    border = BorderStroke(1.dp, cardBorderColor())
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            result.assessmentTitle,
                            modifier = Modifier.weight(1f),
                            color = titleTextColor(),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        if (busyId == result.id) {
                            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ReportTypeCard(
    definition: ReportType,
    onClick: () -> Unit
) {
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = cardSurfaceColor(),
        border = BorderStroke(1.dp, cardBorderColor())
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                definition.title,
                color = titleTextColor(),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold
            )
            Text(definition.description, color = mutedTextColor(), style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
fun StatusMessage(
    isLoading: Boolean,
    errorMessage: String?,
    isEmpty: Boolean,
    emptyMessage: String
) {
    if (isLoading) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            CircularProgressIndicator()
        }
    } else if (errorMessage != null) {
        Text(errorMessage, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
    } else if (isEmpty) {
        Text(emptyMessage, color = mutedTextColor(), style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun ClassRosterScreen() {
    ClassListScreen { cls, _ -> ApiClient.reports.classRosterPdf(cls.id) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OutputModeSelector() {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ReportExportAction.entries.forEach { mode ->
                FilterChip(
                    selected = PrintModeState.current == mode,
                    onClick = { PrintModeState.current = mode },
                    label = { Text(mode.label) },
                    leadingIcon = { Icon(mode.icon, contentDescription = null) },
                    colors = FilterChipDefaults.filterChipColors()
                )
            }
        }
        // Any mode other than SavePdf gets the print hint, which points to Save as PDF on the
        // print screen for keeping a copy.
        val hint = if (PrintModeState.current == ReportExportAction.SavePdf) {
            "Tap a class to save its PDF in ${DownloadStorage.folderTitle(StorageFolder.Reports)}. " +
                "Find it later under Saved files."
        } else {
            "Tap a class to open the print screen. To keep a copy in ${DownloadStorage.folderTitle(StorageFolder.Reports)}" +
                ", choose Save as PDF (the print screen saves wherever Android chooses)."
        }
        Text(hint, color = mutedTextColor(), style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun ReportFlowScreen(modifier: Modifier = Modifier, onBack: () -> Unit) {
    var selectedType by remember { mutableStateOf<ReportType?>(null) }
    var showSavedFiles by remember { mutableStateOf(false) }
    // Enabled only inside a report or the saved files list, so a back press on the menu itself
    // passes on to other back handlers.
    BackHandler(enabled = selectedType != null || showSavedFiles) {
        selectedType = null
        showSavedFiles = false
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // The saved files title takes precedence. On the plain menu both are null and no header
        // row is drawn.
        val title = if (showSavedFiles) "Saved files" else selectedType?.title
        if (title != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = {
                    selectedType = null
                    showSavedFiles = false
                }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                }
                Text(
                    title,
                    color = titleTextColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
        when (selectedType) {
            null -> {
                if (showSavedFiles) {
                    SavedFilesScreen()
                } else {
                    Text(
                        "Generate any document the app produces from one place.",
                        color = mutedTextColor(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    OfflineExamsSummaryCard()
                    SavedFilesEntryCard(onClick = { showSavedFiles = true })
                    // Categories appear in enum order, and each lists the report types whose
                    // category matches, also in enum order.
                    ReportCategory.entries.forEach { category ->
                        Text(
                            category.title,
                            color = mutedTextColor(),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelLarge
                        )
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            ReportType.entries.filter { it.category == category }.forEach { type ->
                                ReportTypeCard(type, onClick = { selectedType = type })
                            }
                        }
                    }
                }
            }
            ReportType.TosBlueprint -> TosReportScreen()
            ReportType.ExamPaper -> AnswerKeyScreen()
            ReportType.AnswerSheet -> AssessmentListScreen()
            ReportType.StudentResults -> StudentResultsScreen()
            ReportType.ExamSlots -> ExamSlotScreen()
            ReportType.ClassRoster -> ClassRosterScreen()
            ReportType.ItemAnalysis -> ItemAnalysisScreen()
            ReportType.Attendance -> AttendanceReportScreen()
            ReportType.GradeSheet -> GradeSheetScreen()
            ReportType.SeatPlan -> SeatPlanScreen()
            else -> {}
        }
    }
}

@Composable
fun SavedFilesEntryCard(onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = cardSurfaceColor(),
        border = BorderStroke(1.dp, cardBorderColor())
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                "Saved files",
                color = titleTextColor(),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                "Open the PDFs and files kept on this phone.",
                color = mutedTextColor(),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SavedFilesScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val savedVersion by DownloadStorage.savedFilesVersion.collectAsState()
    var refreshTick by remember { mutableStateOf(0) }
    // The list is null until the first read returns and is read again whenever DownloadStorage
    // bumps its version or a delete here bumps refreshTick.
    val saved by produceState<List<SavedFile>?>(null, savedVersion, refreshTick) {
        value = DownloadStorage.listDownloads(context)
    }
    var folderFilter by remember { mutableStateOf<StorageFolder?>(null) }
    var pendingDelete by remember { mutableStateOf<SavedFile?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            "Also in the phone's Files app: Downloads \u203a SMAS.",
            color = mutedTextColor(),
            style = MaterialTheme.typography.bodySmall
        )
        val files = saved
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            FilterChip(
                selected = folderFilter == null,
                onClick = { folderFilter = null },
                label = { Text("All (${files?.size ?: 0})") }
            )
            StorageFolder.entries.forEach { folder ->
                val count = files?.count { it.folder == folder } ?: 0
                FilterChip(
                    selected = folderFilter == folder,
                    onClick = { folderFilter = folder },
                    label = { Text("${DownloadStorage.folderTitle(folder)} ($count)") }
                )
            }
        }
        // A null filter keeps every file. A folder filter keeps only files in that folder, and an
        // empty result shows the "Nothing saved here yet" text.
        val visible = files?.filter { folderFilter == null || it.folder == folderFilter }
        if (visible == null) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator()
            }
        } else if (visible.isEmpty()) {
            Text(
                "Nothing saved here yet. Reports you export or save as PDF, offline exams, form responses and chat files appear here.",
                color = mutedTextColor(),
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            visible.forEach { file ->
                Surface(
                    onClick = { NoAppToastAction(context, file)() },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    color = cardSurfaceColor(),
                    border = BorderStroke(1.dp, cardBorderColor())
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 14.dp, top = 6.dp, bottom = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                file.name,
                                color = titleTextColor(),
                                style = MaterialTheme.typography.bodyLarge,
                                maxLines = 2
                            )
                            Text(
                                "${DownloadStorage.folderTitle(file.folder)} \u2022 ${formatTimestamp(file.savedAtMs)}",
                                color = mutedTextColor(),
                                style = MaterialTheme.typography.bodySmall,
                                maxLines = 1
                            )
                        }
                        IconButton(onClick = { ShareFileAction(context, file)() }) {
                            Icon(Icons.Filled.Share, contentDescription = "Share")
                        }
                        IconButton(onClick = { pendingDelete = file }) {
                            Icon(Icons.Filled.Delete, contentDescription = "Delete")
                        }
                    }
                }
            }
        }
    }
    // Copied into a local val so the dialog and its delete lambda use one fixed file, even if
    // pendingDelete changes.
    val toDelete = pendingDelete
    if (toDelete != null) {
        AlertDialog(
            onDismissRequest = { pendingDelete = null },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch {
                        DownloadStorage.deleteFile(context, toDelete)
                        pendingDelete = null
                        // The tick forces the list to reload after the delete, whether or not
                        // DownloadStorage bumps its version.
                        refreshTick++
                    }
                }) { Text("Delete") }
            },
            dismissButton = {
                TextButton(onClick = { pendingDelete = null }) { Text("Cancel") }
            },
            title = { Text("Delete this file?") },
            text = { Text(toDelete.name) }
        )
    }
}

@Composable
fun SeatPlanScreen() {
    ClassListScreen { cls, _ -> ApiClient.reports.seatPlanPdf(cls.id) }
}

@Composable
fun TosReportScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val localDb = rememberLocalDatabase()
    val accountName = remember { currentAccountName() }
    var blueprints by remember { mutableStateOf<List<TosBlueprint>>(emptyList()) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var busyId by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        loading = true
        error = null
        runCatching { localDb.getTosBlueprints(accountName) }
            .onSuccess { blueprints = it }
            .onFailure { error = it.message ?: "Couldn't load TOS blueprints." }
        loading = false
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        StatusMessage(loading, error, blueprints.isEmpty(), "No TOS blueprints yet - create one in TOS Creator first.")
        blueprints.forEach { blueprint ->
            Surface(
                onClick = {
                    if (busyId == null) {
                        scope.launch {
                            busyId = blueprint.id
                            try {
                                val response = ApiClient.reports.tosPdf(blueprint.id)
                                handlePdfResponse(
                                    context,
                                    response,
                                    sanitizeFileName("TOS ${blueprint.title}"),
                                    "TOS saved to Downloads."
                                )
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                Toast.makeText(context, e.message ?: "Couldn't make the PDF.", Toast.LENGTH_LONG).show()
                            } finally {
                                busyId = null
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = cardSurfaceColor(),
                border = BorderStroke(1.dp, cardBorderColor())
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        blueprint.title,
                        modifier = Modifier.weight(1f),
                        color = titleTextColor(),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    if (busyId == blueprint.id) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    }
                }
            }
        }
    }
}

@Composable
fun ReportInfoText(text: String) {
    Text(text, color = mutedTextColor(), style = MaterialTheme.typography.bodySmall)
}

// Makes the PDF on the phone when the server can't be reached, then opens it.
suspend fun generateOfflinePdf(context: Context, generate: suspend () -> Uri?) {
    val uri = try {
        // The caller's builder runs here, and its exceptions other than cancellation become a
        // toast. The exception's own message is used when it has one.
        generate()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val message = e.message?.takeIf { it.isNotBlank() } ?: "Couldn't make the PDF on this phone."
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        return
    }
    // A builder that returns null instead of throwing gets a separate message telling the user to
    // try again with internet.
    if (uri == null) {
        Toast.makeText(context, "This phone couldn't make the PDF. Try again with internet.", Toast.LENGTH_LONG).show()
        return
    }
    Toast.makeText(
        context,
        "No internet, so the PDF was made on this phone and saved in " + DownloadStorage.folderTitle(StorageFolder.Reports) +
            ". SMAS records its number when you're back online.",
        Toast.LENGTH_LONG
    ).show()
    // The success toast is shown before opening. A failure to open the viewer is swallowed, and
    // the file stays saved.
    runCatching { openPdf(context, uri) }
}

fun handlePdfResponse(
    context: Context,
    response: Response<ResponseBody>,
    fileName: String,
    successMessage: String,
    print: Boolean = false
) {
    // Only the success branch can throw. An HTTP error status shows a toast and returns normally,
    // so callers do not offer the offline fallback for it.
    if (response.isSuccessful) {
        // Reads the whole body into memory. A missing body becomes zero bytes, which then fails
        // the PDF check below and throws to the caller.
        val bytes = response.body()?.bytes() ?: ByteArray(0)
        if (!looksLikePdf(bytes)) {
            throw IllegalStateException("Server did not return a valid PDF file.")
        }
        // In print mode (the screens with the output mode selector) the PDF goes straight to the
        // system print screen.
        if (print) {
            // Print mode never saves a copy in Reports; the bytes go only to the print screen.
            printPdfBytes(context, bytes, fileName)
            return
        }
        val uri = saveToDownloads(context, bytes, fileName)
        // Rewrites the standard ending to name the Reports folder. For example, "Report saved to
        // Downloads." becomes "Report saved in " plus the folder title and a full stop. A message
        // without that exact phrase is shown unchanged.
        Toast.makeText(
            context,
            successMessage.replace("saved to Downloads.", "saved in " + DownloadStorage.folderTitle(StorageFolder.Reports) + "."),
            Toast.LENGTH_LONG
        ).show()
        // The file is already saved, so a failure to open a viewer is ignored.
        runCatching { openPdf(context, uri) }
    } else {
        val body = response.errorBody()?.string()
        Toast.makeText(context, pdfErrorMessage(response.code(), body), Toast.LENGTH_LONG).show()
    }
}

// Hands finished PDF bytes to Android's print screen.
private fun printPdfBytes(context: Context, bytes: ByteArray, jobName: String) {
    // Returns without doing anything when the Context has no print service.
    val printManager = context.getSystemService(Context.PRINT_SERVICE) as? PrintManager ?: return
    val adapter = object : PrintDocumentAdapter() {
        override fun onLayout(
            oldAttributes: PrintAttributes?,
            newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal?,
            callback: PrintDocumentAdapter.LayoutResultCallback,
            extras: Bundle?
        ) {
            // Honours a cancelled layout. Any other layout reports a ready document of unknown
            // page count, marked as changed so the print screen asks for the content.
            if (cancellationSignal?.isCanceled == true) {
                callback.onLayoutCancelled()
                return
            }
            val info = PrintDocumentInfo.Builder("$jobName.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build()
            callback.onLayoutFinished(info, true)
        }

        override fun onWrite(
            pages: Array<out PageRange>,
            destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal?,
            callback: PrintDocumentAdapter.WriteResultCallback
        ) {
            try {
                // The whole byte array is written whatever page ranges were requested, and the
                // result always reports all pages.
                FileOutputStream(destination.fileDescriptor).use { it.write(bytes) }
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            } catch (e: Exception) {
                // The exception message goes to the print framework, so the print screen shows the
                // failure.
                callback.onWriteFailed(e.message)
            }
        }
    }
    // Null attributes let the print screen use its own defaults for paper and colour.
    printManager.print(jobName, adapter, null)
}

// Shows the students cached for the owner first, then replaces them with the
// server's list when it arrives and caches that list.
suspend fun syncClassRoster(
    localDb: LocalRepository,
    owner: String,
    loadStudents: (List<Student>) -> Unit
): Boolean {
    // A failed cache read is treated as an empty list.
    val cached = runCatching { localDb.getStudents(owner) }.getOrNull() ?: emptyList()
    // An empty cache does not call the callback, so the caller keeps whatever it already shows
    // until the server answers.
    if (cached.isNotEmpty()) {
        loadStudents(cached)
    }

    val remote = awaitWithTimeout({ ApiClient.reports.students() }, { true })
    // When the server gives nothing, the result depends on the cache alone. For example, five
    // cached students return true, and an empty cache returns false.
    val students = remote?.students ?: return cached.isNotEmpty()
    loadStudents(students)
    // A failed cache write is ignored. The server list has already been shown, so the result is
    // still true.
    runCatching {
        localDb.saveStudents(owner, students)
    }
    return true
}

// The server's list wins; the cached list is used only when it is not empty.
suspend fun fetchRosterList(
    localDb: LocalRepository
): List<Assessment>? {
    val remote = awaitWithTimeout({ ApiClient.reports.assessments() }, { true })
    // A server list is returned even when it is empty, and the cache is read only when the server
    // call fails or has no list.
    remote?.assessments?.let { return it }

    val cached = runCatching { localDb.getAssessments() }.getOrNull()
    // An empty cache gives null, so callers show their load error instead of the "No assessments
    // yet" text.
    return cached?.takeIf { it.isNotEmpty() }
}
