/*
 * Finishes saving a PDF held in a temporary file, depending on whether storage access was granted.
 * When access is granted, it copies the file into the Reports folder and opens it. When access is
 * refused, it offers the system print dialog for the WebView instead.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.widget.Toast
import com.belsavia.smasapp.ui.common.DownloadStorage
import com.belsavia.smasapp.ui.common.StorageFolder
import java.io.File

class SaveReportPdfAction(private val temp: File, private val context: Context,
    private val jobName: String, private val thisDeliverReport: Context?,
    private val printManager: PrintManager?, private val view: WebView,
    private val attributes: PrintAttributes) : Function1<Boolean, Unit> {

    override fun invoke(granted: Boolean) {
        if (!granted) {
            temp.delete()
            Toast.makeText(
                context,
                "Couldn't save the PDF directly. Choose \"Save as PDF\" as the printer.",
                Toast.LENGTH_LONG,
            ).show()
            // If printManager is null, only the Toast appears and nothing is printed.
            printManager?.print(jobName, view.createPrintDocumentAdapter(jobName), attributes)
            return
        }
        val fileName = DownloadStorage.buildFileName(jobName, "pdf")
        // Any failure while reading the temp file or writing the copy yields null rather than
        // throwing.
        val saved = runCatching {
            temp.inputStream().use { input ->
                DownloadStorage.writeFile(context, fileName, "application/pdf", StorageFolder.Reports) { output -> input.copyTo(output) }
            }
        }.getOrNull()
        // Deleted after use has closed the input stream, whether the copy worked or not.
        temp.delete()
        if (saved == null) {
            Toast.makeText(context, "Couldn't save the PDF on this phone.", Toast.LENGTH_LONG).show()
            return
        }
        Toast.makeText(
            context,
            "Saved in ${DownloadStorage.folderTitle(StorageFolder.Reports)}: $fileName",
            Toast.LENGTH_LONG,
        ).show()
        DownloadStorage.openFile(context, saved, "application/pdf")
    }
}
