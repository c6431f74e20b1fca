package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.net.Uri
import com.belsavia.smasapp.ui.common.DownloadStorage
import com.belsavia.smasapp.ui.common.StorageFolder
import java.io.File
import java.security.MessageDigest

/**
 * Saves the temp PDF into the Reports download folder and registers its
 * document number (see [OfflineDocumentNumbers]) together with the file's
 * SHA-256, size and page count.
 *
 * Deletes the temp PDF afterwards either way.
 */
internal class SaveReportPdf(
    private val file: File,
    private val context: Context,
    private val fileBase: String,
    private val number: String,
    private val docType: String,
    private val sourceRef: String
) {
    suspend operator fun invoke(): Uri {
        try {
            // Reads the bytes once, so the saved file, hash and size all describe the same
            // content.
            val bytes = file.readBytes()
            val fileName = DownloadStorage.buildFileName(fileBase, "pdf")
            val uri = DownloadStorage.saveBytes(
                context,
                bytes,
                fileName,
                "application/pdf",
                StorageFolder.Reports
            )
            OfflineDocumentNumbers.addDocumentNumber(
                context = context,
                number = number,
                documentType = docType,
                sourceReference = sourceRef,
                sha256 = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) },
                fileSizeBytes = bytes.size.toLong(),
                pageCount = ReportPdfExporter.countPages(file)
            )
            return uri
        } finally {
            // Removes the temp file even when saving or registering throws. The exception still
            // reaches the caller.
            file.delete()
        }
    }
}
