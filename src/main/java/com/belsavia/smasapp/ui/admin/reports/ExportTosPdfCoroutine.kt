/*
 * Fetches the TOS PDF for one document from the admin API, checks its bytes, saves it to Downloads
 * and tries to open it, with toasts for success, server errors and failures. While it runs,
 * exportingTosId holds the document's tosId, and the finally block sets it back to null on every
 * exit path. An IOException switches to the offline route instead of showing an error.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.model.TosDocument
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.common.DownloadStorage
import com.belsavia.smasapp.ui.common.StorageFolder
import java.io.IOException

class ExportTosPdfCoroutine(
    private val item: TosDocument,
    private val context: Context,
    private val exportingTosId: MutableState<Int?>,
) {
    suspend operator fun invoke() {
        exportingTosId.value = item.tosId
        try {
            val response = AdminApiClient.getAdminApiService().getTosPdf(item.tosId)
            if (response.a.d()) {
                val pdfBytes = response.b?.b() ?: ByteArray(0)
                // error() throws IllegalStateException, which the catch below shows as a toast
                // carrying this message.
                if (!isPdfBytes(pdfBytes)) error("Server did not return a valid PDF file.")
                val fileName = "TOS_${sanitizeFileName(item.subjectCode)}_${sanitizeFileName(item.assessmentType)}.pdf"
                val uri = saveToDownloads(context, pdfBytes, fileName)
                Toast.makeText(
                    context,
                    "TOS PDF saved in ${DownloadStorage.folderTitle(StorageFolder.Reports)}.",
                    Toast.LENGTH_LONG,
                ).show()
                // Opening is best-effort: runCatching keeps a failure to open the saved file from
                // reaching the catch and showing an error after the save toast.
                runCatching { openPdf(context, uri) }
            } else {
                val fallbackMessage = response.c?.t()
                Toast.makeText(context, pdfErrorMessage(response.a.z, fallbackMessage), Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            // An IOException hands OfflineNoticeCoroutine to runOfflineExport, and any other
            // exception shows its message, or a default text when the message is null or blank.
            if (e is IOException) runOfflineExport(context) { OfflineNoticeCoroutine(context, item)() }
            else Toast.makeText(
                context,
                e.message?.takeIf { it.isNotBlank() } ?: "Unable to generate TOS PDF.",
                Toast.LENGTH_LONG,
            ).show()
        } finally {
            exportingTosId.value = null
        }
    }
}
