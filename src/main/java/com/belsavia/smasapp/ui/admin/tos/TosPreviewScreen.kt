/*
 * Shows a read-only preview of one TOS record fetched by id from the admin API, and lets the user
 * export it as a PDF once server validation reports it valid. TosPreviewScreen loads the detail
 * first and, when the detail has matrix rows, then asks the server to validate it. The detail and
 * the validation result together decide which panels appear and whether export is enabled. Two
 * private cards render per-topic matrix counts and item placement grouped by cognitive level.
 * Export downloads the bytes, checks their header, writes them to Downloads and offers a chooser
 * to open the saved file.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import app.dto.TosDetailItem
import app.dto.TosItemMapEntryItem
import app.dto.TosMatrixRowItem
import app.dto.TosTopicItem
import app.dto.TosValidateResponse
import com.belsavia.smasapp.network.AdminRetrofitClient
import com.belsavia.smasapp.ui.admin.adminPanelBorder
import com.belsavia.smasapp.ui.admin.adminPanelSurface
import com.belsavia.smasapp.ui.admin.adminPanelSurfaceSoft
import com.belsavia.smasapp.ui.admin.adminThemeInk
import com.belsavia.smasapp.ui.admin.adminThemeMuted
import com.google.gson.JsonParser
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Load state is remembered with tosId as key, so moving to another id drops the old detail, error
 * and validation result, and the LaunchedEffect below reloads. isExporting has no key and carries
 * across ids.
 */
@Composable
fun TosPreviewScreen(
    tosId: Int,
    onBack: () -> Unit,
    onOpenWizard: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var detail by remember(tosId) { mutableStateOf<TosDetailItem?>(null) }
    var isLoading by remember(tosId) { mutableStateOf(false) }
    var errorMessage by remember(tosId) { mutableStateOf<String?>(null) }
    var validateResult by remember(tosId) { mutableStateOf<TosValidateResponse?>(null) }
    var isValidating by remember(tosId) { mutableStateOf(false) }
    var isExporting by remember { mutableStateOf(false) }

    // A TOS with no matrix rows is not sent for validation, and the stored result is cleared so
    // export stays disabled. Only a successful HTTP response whose body also reports success
    // replaces validateResult. An unsuccessful response leaves the earlier result in place.
    suspend fun runValidate(item: TosDetailItem) {
        if (item.matrix.isEmpty()) {
            validateResult = null
            return
        }
        isValidating = true
        try {
            val response = AdminRetrofitClient.instance.validateTos(tosId)
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                validateResult = body
            }
        } catch (e: Exception) {
            // A failed validation keeps the previous result.
        } finally {
            isValidating = false
        }
    }

    // Clears the error before each attempt but keeps any detail already shown, so a retry or
    // reload does not blank the screen. runValidate is awaited inside the same try block, so
    // isLoading stays true until validation has also finished.
    suspend fun load() {
        isLoading = true
        errorMessage = null
        try {
            val response = AdminRetrofitClient.instance.getTosDetail(tosId)
            val body = response.body()
            if (response.isSuccessful && body?.success == true && body.tos != null) {
                detail = body.tos
                runValidate(body.tos)
            } else {
                // A non-blank server message wins. Otherwise the HTTP code is shown: a 404 with no
                // parsable body gives "Could not load this TOS (404).".
                errorMessage = body?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not load this TOS (${response.code()})."
            }
        } catch (e: Exception) {
            errorMessage = e.message?.takeIf { it.isNotBlank() } ?: "Could not load this TOS."
        } finally {
            isLoading = false
        }
    }

    // Does nothing when no detail is loaded. The detail captured here supplies the file name. The
    // work runs in the composition's coroutine scope, so leaving the screen cancels an export in
    // progress.
    fun exportPdf() {
        val item = detail ?: return
        scope.launch {
            isExporting = true
            try {
                val response = AdminRetrofitClient.instance.downloadTosPdf(tosId)
                // A non-2xx response is reported with the server's JSON message when one exists.
                // return@launch still passes through finally, which resets isExporting.
                if (!response.isSuccessful) {
                    Toast.makeText(
                        context,
                        tosExportErrorMessage(response.errorBody()?.string(), response.code()),
                        Toast.LENGTH_LONG,
                    ).show()
                    return@launch
                }
                // A missing body becomes an empty array. It then fails the header check below and
                // surfaces as the invalid-PDF toast from the catch block.
                val bytes = response.body()?.bytes() ?: ByteArray(0)
                if (!tosBytesLookLikePdf(bytes)) {
                    throw IllegalStateException("Server did not return a valid PDF file.")
                }
                val fileName = buildTosPdfFileName(item)
                val pdfUri = saveTosPdfToDownloads(context, bytes, fileName)
                Toast.makeText(context, "TOS PDF saved to Downloads.", Toast.LENGTH_LONG).show()
                // Opening a viewer is best-effort. runCatching drops any failure, such as no
                // installed app handling PDFs, because the file has already been saved and the
                // user told so.
                pdfUri?.let { runCatching { openTosPdfForPrinting(context, it) } }
            } catch (e: Exception) {
                val message = e.message?.takeIf { it.isNotBlank() } ?: "Unable to generate TOS PDF."
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            } finally {
                isExporting = false
            }
        }
    }

    // Runs load on first composition and again each time tosId changes; the earlier run is
    // cancelled on a change.
    LaunchedEffect(tosId) {
        load()
    }

    // Routes the system back gesture through the same onBack callback as the toolbar arrow.
    BackHandler {
        onBack()
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }
            Text(
                text = "Preview TOS",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                color = adminThemeInk(),
            )
        }

        // The full-screen spinner appears only while nothing is loaded yet. A reload over existing
        // detail keeps the old content visible.
        if (isLoading && detail == null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 40.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                CircularProgressIndicator()
            }
            return@Column
        }

        // An error card replaces the body only when no detail exists. If a later load fails after
        // an earlier success, the old detail keeps rendering and errorMessage is not displayed.
        if (errorMessage != null && detail == null) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = adminPanelSurfaceSoft(),
                border = BorderStroke(1.dp, adminPanelBorder()),
            ) {
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text(
                        text = errorMessage.orEmpty(),
                        color = MaterialTheme.colorScheme.error,
                    )
                    OutlinedButton(
                        onClick = {
                            scope.launch { load() }
                        },
                    ) {
                        Text("Retry")
                    }
                }
            }
            return@Column
        }

        // From here on every panel reads this non-null snapshot of the detail.
        val item = detail ?: return@Column

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
            color = adminPanelSurfaceSoft(),
            border = BorderStroke(1.dp, adminPanelBorder()),
        ) {
            Column(
                modifier = Modifier.padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = item.subject_code,
                    style = MaterialTheme.typography.labelMedium,
                    color = adminThemeMuted(),
                )
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    color = adminThemeInk(),
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    AssessmentTypeLabel(item.assessment_type)
                    StatusBadge(item.status)
                }
                HorizontalDivider()
                TosDetailInfoRow(label = "Semester", value = item.semester ?: "Not set")
                TosDetailInfoRow(label = "School Year", value = item.school_year ?: "Not set")
                TosDetailInfoRow(label = "Total Items", value = item.total_items.toString())
                TosDetailInfoRow(label = "Total Hours", value = formatHoursLabel(item.total_hours))
            }
        }

        // Exactly one state shows here. An empty matrix prompts for the wizard. A first validation
        // in flight shows a spinner. Otherwise the last validation result is shown, if any. A
        // re-validation with an earlier result keeps showing the old card rather than a spinner.
        if (item.matrix.isEmpty()) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = adminPanelSurfaceSoft(),
                border = BorderStroke(1.dp, adminPanelBorder()),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text(
                        text = "TOS blueprint has not been generated yet.",
                        style = MaterialTheme.typography.bodyMedium,
                        color = adminThemeInk(),
                    )
                    Button(onClick = onOpenWizard) {
                        Text("Open Blueprint Wizard")
                    }
                }
            }
        } else if (isValidating && validateResult == null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                CircularProgressIndicator()
            }
        } else if (validateResult != null) {
            // The !! is needed because validateResult is a delegated local var, which Kotlin
            // cannot smart-cast after the null check.
            TosValidationResultCard(result = validateResult!!)
        }

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            color = adminPanelSurfaceSoft(),
            border = BorderStroke(1.dp, adminPanelBorder()),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = "Cognitive Distribution",
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    color = adminThemeInk(),
                )
                // Rows follow the order of TosBloomLevels, and each percentage comes from the
                // detail's cognitivePercentForLevel for that level's key.
                TosBloomLevels.forEach { level ->
                    val percent = item.cognitivePercentForLevel(level.key)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = level.label,
                            style = MaterialTheme.typography.bodySmall,
                            color = adminThemeMuted(),
                        )
                        Text(
                            text = "${formatOneDecimal(percent)}%",
                            style = MaterialTheme.typography.bodySmall,
                            fontWeight = FontWeight.Bold,
                            color = adminThemeInk(),
                        )
                    }
                }
            }
        }

        if (item.matrix.isNotEmpty()) {
            Text(
                text = "Topic Matrix",
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                color = adminThemeInk(),
            )
            // Topics are ordered by topic_order. Each is paired with the first matrix row whose
            // tos_topic_id equals its topic_id, or with null when none matches, in which case its
            // card shows 0 items and no level rows.
            item.topics
                .sortedBy { it.topic_order }
                .forEach { topic ->
                    val matrixRow = item.matrix.firstOrNull { it.tos_topic_id == topic.topic_id }
                    TosPreviewMatrixCard(topic = topic, matrixRow = matrixRow)
                }
        }

        if (item.item_map.isNotEmpty()) {
            Text(
                text = "Item Placement",
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                color = adminThemeInk(),
            )
            // Entries are grouped once by topic id so each topic needs only a map lookup. Topics
            // without entries are skipped, and entries whose tos_topic_id matches no topic are
            // never shown.
            val mapGrouped = item.item_map.groupBy { it.tos_topic_id }
            item.topics
                .sortedBy { it.topic_order }
                .forEach { topic ->
                    val entries = mapGrouped[topic.topic_id].orEmpty()
                    if (entries.isNotEmpty()) {
                        TosPreviewPlacementCard(
                            topicName = topic.topic_name,
                            entries = entries,
                        )
                    }
                }
        }

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            color = adminPanelSurfaceSoft(),
            border = BorderStroke(1.dp, adminPanelBorder()),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Export needs an explicit valid == true from the last validation. A null result,
                // including one cleared for an empty matrix, keeps the button disabled.
                val isValid = validateResult?.valid == true
                Text(
                    text = if (isValid) {
                        "TOS Blueprint Valid"
                    } else {
                        "Generate and validate the TOS blueprint before exporting."
                    },
                    style = MaterialTheme.typography.bodyMedium,
                    color = if (isValid) adminThemeInk() else adminThemeMuted(),
                )
                Button(
                    onClick = { exportPdf() },
                    enabled = isValid && !isExporting,
                ) {
                    if (isExporting) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            strokeWidth = 2.dp,
                            color = Color.White,
                        )
                    } else {
                        Text("Generate Official PDF")
                    }
                }
            }
        }
    }
}

/**
 * Renders one topic's hours, weight and item total, then one row for each cognitive level whose
 * count is positive. A null matrixRow gives a total of 0 and no level rows, and a null
 * weight_percent shows a dash.
 */
@Composable
private fun TosPreviewMatrixCard(
    topic: TosTopicItem,
    matrixRow: TosMatrixRowItem?,
) {
    val totalItems = matrixRow?.sumItems() ?: 0
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = adminPanelSurface(),
        border = BorderStroke(1.dp, adminPanelBorder()),
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(
                text = topic.topic_name,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                color = adminThemeInk(),
            )
            Text(
                text = "${formatHours(topic.hours)} hrs • ${topic.weight_percent?.let { "${formatOneDecimal(it)}%" } ?: "—"} • $totalItems items",
                style = MaterialTheme.typography.labelSmall,
                color = adminThemeMuted(),
            )
            // Each level key is mapped to the matching count column of the row. An unrecognised
            // key counts as 0 and is therefore hidden by the check below.
            matrixRow?.let { row ->
                TosBloomLevels.forEach { level ->
                    val count = when (level.key) {
                        "remember" -> row.remember_items
                        "understand" -> row.understand_items
                        "apply" -> row.apply_items
                        "analyze" -> row.analyze_items
                        "evaluate" -> row.evaluate_items
                        "create" -> row.create_items
                        else -> 0
                    }
                    if (count > 0) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = level.label,
                                style = MaterialTheme.typography.bodySmall,
                                color = adminThemeMuted(),
                            )
                            Text(
                                text = count.toString(),
                                style = MaterialTheme.typography.bodySmall,
                                color = adminThemeInk(),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Groups a topic's entries by cognitive_level and prints one line per level, in TosBloomLevels
 * order, listing that level's item numbers. Entries with a null item_number are dropped, a level
 * left with no numbers prints nothing, and entries whose cognitive_level matches no level key are
 * not shown.
 */
@Composable
private fun TosPreviewPlacementCard(
    topicName: String,
    entries: List<TosItemMapEntryItem>,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = adminPanelSurface(),
        border = BorderStroke(1.dp, adminPanelBorder()),
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = topicName,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                color = adminThemeInk(),
            )
            val grouped = entries.groupBy { it.cognitive_level }
            TosBloomLevels.forEach { level ->
                val numbers = grouped[level.key]?.mapNotNull { it.item_number }.orEmpty()
                if (numbers.isNotEmpty()) {
                    Text(
                        text = "${level.label}: Items ${formatItemNumbers(numbers)}",
                        style = MaterialTheme.typography.bodySmall,
                        color = adminThemeMuted(),
                    )
                }
            }
        }
    }
}

/**
 * Reads a top-level "message" string from a JSON error body. A blank body, one that is not a JSON
 * object, or one whose message is missing, non-primitive or blank falls back to the generic text.
 * For example, a 500 returning an HTML page gives "Unable to generate TOS PDF (500).". runCatching
 * absorbs both malformed JSON and non-object roots.
 */
private fun tosExportErrorMessage(rawBody: String?, code: Int): String {
    if (!rawBody.isNullOrBlank()) {
        runCatching { JsonParser.parseString(rawBody).asJsonObject }.getOrNull()?.let { payload ->
            val message = payload.get("message")?.takeIf { it.isJsonPrimitive }?.asString
            if (!message.isNullOrBlank()) {
                return message
            }
        }
    }
    return "Unable to generate TOS PDF ($code)."
}

/**
 * Collapses each run of characters outside A-Z, a-z and 0-9 into one underscore, then trims
 * underscores from both ends. For example, "IT 101" becomes "IT_101" and "Midterm Exam!" becomes
 * "Midterm_Exam". Null, empty or all-symbol input yields "TOS".
 */
private fun sanitizeTosFilenamePart(value: String?): String {
    val cleaned = value.orEmpty().replace("[^A-Za-z0-9]+".toRegex(), "_").trim('_')
    return cleaned.ifBlank { "TOS" }
}

/**
 * Builds TOS_<subject>_<type>_<school year or title>.pdf. The title is used only when school_year
 * is null; a blank but non-null school_year sanitizes to "TOS" instead. For example, subject "IT
 * 101", type "midterm", null school_year and title "Final Draft" give
 * "TOS_IT_101_midterm_Final_Draft.pdf".
 */
private fun buildTosPdfFileName(item: TosDetailItem): String {
    val subject = sanitizeTosFilenamePart(item.subject_code)
    val type = sanitizeTosFilenamePart(item.assessment_type)
    val sy = sanitizeTosFilenamePart(item.school_year ?: item.title)
    return "TOS_${subject}_${type}_$sy.pdf"
}

// Checks for the "%PDF" file signature.
private fun tosBytesLookLikePdf(bytes: ByteArray): Boolean {
    // Bodies shorter than four bytes, including an empty one, are rejected before indexing so no
    // out-of-bounds read occurs.
    if (bytes.size < 4) return false
    return bytes[0] == 0x25.toByte() &&
        bytes[1] == 0x50.toByte() &&
        bytes[2] == 0x44.toByte() &&
        bytes[3] == 0x46.toByte()
}

/**
 * On Android 10 and later the bytes go into the shared Downloads collection through MediaStore.
 * Earlier releases write to the app-specific Downloads folder and expose the file through
 * FileProvider. Either way the caller receives a content URI that openTosPdfForPrinting can grant
 * read access to. Failures surface as exceptions, which exportPdf turns into a toast.
 */
@Throws(IOException::class)
private fun saveTosPdfToDownloads(context: Context, bytes: ByteArray, fileName: String): Uri? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS,
            )
            // While IS_PENDING is 1, other apps do not see the entry. Only the update after a
            // complete write makes it visible.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val uri = resolver.insert(collection, values)
            ?: throw IllegalStateException("Could not create download file.")
        // A null stream from openOutputStream is turned into an exception. use closes the stream
        // before the pending flag is cleared.
        resolver.openOutputStream(uri)?.use { stream ->
            stream.write(bytes)
        } ?: throw IllegalStateException("Could not write the PDF file.")
        // Clearing the values first makes the update send only IS_PENDING, not the name, type and
        // path again.
        values.clear()
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        return uri
    }

    // getExternalFilesDir is app-specific storage, so no storage permission is involved; null
    // means external storage is not available. A file with the same name is overwritten, because
    // FileOutputStream truncates.
    val downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        ?: throw IllegalStateException("Downloads directory is unavailable.")
    val file = File(downloadsDir, fileName)
    FileOutputStream(file).use { output ->
        output.write(bytes)
    }
    // The authority must match a FileProvider declared as packageName plus ".fileprovider" whose
    // paths cover this folder. getUriForFile throws IllegalArgumentException otherwise.
    return FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        file,
    )
}

/**
 * Wraps a view intent in a chooser. The read grant and ClipData on the inner intent let the chosen
 * app read the content URI. The flags are repeated on the chooser so the grant carries through it.
 * NEW_TASK lets the start succeed even when the context is not an Activity.
 */
private fun openTosPdfForPrinting(context: Context, pdfUri: Uri) {
    val openIntent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(pdfUri, "application/pdf")
        clipData = ClipData.newRawUri("Generated TOS PDF", pdfUri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    val chooserIntent = Intent.createChooser(openIntent, "Open TOS PDF").apply {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(chooserIntent)
}
