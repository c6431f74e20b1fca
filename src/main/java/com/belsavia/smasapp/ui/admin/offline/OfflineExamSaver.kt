/*
 * Writes an export's files in two independent steps. The first writes the exam page bytes to a
 * given file; the second writes the build's app text to a file named appFileName in a given
 * directory. Each step passes the same bytes to saveToDownloads with a MIME type.
 */
package com.belsavia.smasapp.ui.admin.offline

import java.io.File

/**
 * The export's file steps (exportOfflineExam): the exam page written to its share file, and the
 * app file (format "smasexam") written beside it; each is also saved under Downloads.
 */
internal object OfflineExamSaver {
    fun writeShareFile(file: File, bytes: ByteArray, saveToDownloads: (String, String, ByteArray) -> Unit, build: OfflineExamBuild) {
        // The local file is written before the Downloads copy, so it exists even if
        // saveToDownloads throws.
        file.writeBytes(bytes)
        saveToDownloads(build.fileName, "text/html", bytes)
    }

    /** Returns the written app file, which the dialog's share button sends. */
    fun saveDownload(build: OfflineExamBuild, saveToDownloads: (String, String, ByteArray) -> Unit, dir: File): File {
        // The app text is stored as UTF-8 and saved with a generic binary MIME type.
        val bytes = build.appFile.toByteArray(Charsets.UTF_8)
        val file = File(dir, build.appFileName).also { it.writeBytes(bytes) }
        saveToDownloads(build.appFileName, "application/octet-stream", bytes)
        return file
    }
}
