/*
 * Exports the pick history as a CSV file and opens the system share chooser for it. invoke first
 * builds the whole text in memory, then writes it to a "shared" folder under the app cache, wraps
 * the file in a FileProvider content URI and starts the chooser. Any exception from writing or
 * sharing becomes a short toast instead of being thrown.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.dto.PickerPick
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShareCsvAction(private val context: Context, private val className: String, private val history: List<PickerPick>) : () -> Unit {
    override fun invoke() {
        val stamp = SimpleDateFormat("yyyyMMdd-HHmm", Locale.US).format(Date())
        // Each run of non-alphanumeric characters becomes one underscore, so "Year 7 / B" becomes
        // "Year_7_B"; take(40) then caps the length inside the file name.
        val safe = className.replace(Regex("[^A-Za-z0-9]+"), "_")
        val fileName = "picks-" + safe.take(40) + "-" + stamp + ".csv"
        val build = buildString {
            append(listOf("Student", "Picked at", "Round", "Result", "Class").joinToString(","))
            history.forEach { item ->
                val name = item.full_name.takeIf { it.isNotBlank() } ?: item.student_username
                // Any result value not listed here is exported as "Not marked".
                val resultText = when (item.result) {
                    "answered" -> "Answered"
                    "skipped" -> "Skipped"
                    "not_answered" -> "Couldn't answer"
                    else -> "Not marked"
                }
                // CRLF comes before each row rather than after it, so the file ends without a
                // trailing line break.
                append("\r\n")
                append(
                    listOf(
                        CsvExport.csvField(name), CsvExport.csvField(item.picked_at),
                        item.round_no.toString(), CsvExport.csvField(resultText), CsvExport.csvField(className)
                    ).joinToString(",")
                )
            }
        }
        runCatching {
            val dir = File(context.cacheDir, "shared").apply { mkdirs() }
            val file = File(dir, fileName).apply { writeText(build, Charsets.UTF_8) }
            // getUriForFile throws if the provider for this authority does not cover the folder,
            // and runCatching turns that into the toast.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            // The read-grant flag lets the app the user chooses open the content URI.
            val send = Intent(Intent.ACTION_SEND).setType("text/csv")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(send, fileName))
        }.onFailure {
            Toast.makeText(context, "Couldn't share the file.", Toast.LENGTH_SHORT).show()
        }
    }
}
