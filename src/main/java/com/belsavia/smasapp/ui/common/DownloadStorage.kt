/*
 * Saves user files into per-folder directories under the app's external Downloads directory and
 * lists them back. Every write goes through writeFile, which creates the folder, rejects names
 * that escape it, writes through a stream lambda and bumps savedFilesVersion. deleteFile bumps the
 * version too, so a screen collecting that flow knows to call listDownloads again. Names are
 * normally built with buildFileName before the write.
 */
package com.belsavia.smasapp.ui.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The files the app saves for the user (reports, offline exams, forms, chat files, plugin
 * files), kept under Downloads/SMAS/<folder> in the app's own storage, and the Saved files list
 * read back from there.
 */
object DownloadStorage {
    private val _savedFilesVersion = MutableStateFlow(0)
    /** Bumped on every save or delete, so the Saved files list reads the folders again. */
    val savedFilesVersion: StateFlow<Int> = _savedFilesVersion

    /**
     * getExternalFilesDir is null when shared storage is unavailable, and files then go to an
     * internal Download directory instead.
     */
    private fun root(context: Context): File =
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "Download"), "SMAS")

    private fun folderDir(context: Context, folder: StorageFolder): File = File(root(context), folder.dirName)

    /** Where a folder shows in the phone's Files app, e.g. "Downloads › SMAS › Reports". */
    fun folderTitle(folder: StorageFolder): String = "Downloads \u203a SMAS \u203a ${folder.dirName}"

    /** A file name from a title: characters a file name can't hold dropped, the date and time added. */
    fun buildFileName(base: String, extension: String): String {
        // Runs of forbidden characters become one space, then spaces collapse, so "Math/Quiz: 1"
        // becomes "Math Quiz 1"; a title made only of such characters falls back to "SMAS".
        val clean = base.replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]+"), " ").replace(Regex("\\s+"), " ").trim()
            .ifBlank { "SMAS" }
        // Locale.US keeps the digits ASCII, and the pattern has no colon, one of the characters
        // the cleanup above removes from names.
        val stamp = SimpleDateFormat("yyyy-MM-dd HHmmss", Locale.US).format(Date())
        return "$clean $stamp.${extension.removePrefix(".")}"
    }

    fun saveBytes(context: Context, bytes: ByteArray, fileName: String, mimeType: String, folder: StorageFolder): Uri =
        writeFile(context, fileName, mimeType, folder) { it.write(bytes) }

    fun writeFile(
        context: Context,
        fileName: String,
        mimeType: String,
        folder: StorageFolder,
        stream: (OutputStream) -> Unit
    ): Uri {
        val dir = folderDir(context, folder)
        dir.mkdirs()
        val file = File(dir, fileName)
        // A name that leaves the folder ("../x", "a/b") is refused.
        if (file.canonicalFile.parentFile != dir.canonicalFile) error("Invalid file name.")
        // An existing file of the same name is truncated and overwritten. use closes the stream
        // even when the lambda throws, and in that case the version is not bumped.
        file.outputStream().use(stream)
        _savedFilesVersion.value++
        return Uri.fromFile(file)
    }

    /** Every saved file of every folder, newest first. */
    fun listDownloads(context: Context): List<SavedFile> =
        StorageFolder.entries.flatMap { folder ->
            folderDir(context, folder).listFiles().orEmpty().filter { it.isFile }.map { file ->
                SmasSavedFile(
                    uri = Uri.fromFile(file),
                    name = file.name,
                    folder = folder,
                    sizeBytes = file.length(),
                    savedAtMs = file.lastModified(),
                    mimeType = mimeTypeOf(file.name)
                )
            }
        }.sortedByDescending { it.savedAtMs }

    /**
     * Matched on the lowercased last extension, so "Report.PDF" is a PDF and a name with no dot is
     * octet-stream.
     */
    private fun mimeTypeOf(name: String): String = when (name.substringAfterLast('.', "").lowercase(Locale.US)) {
        "pdf" -> "application/pdf"
        "csv" -> "text/csv"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "json" -> "application/json"
        "txt" -> "text/plain"
        "html", "htm" -> "text/html"
        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        else -> "application/octet-stream"
    }

    /** Opens a saved file in an app that shows its type; false when no app can. */
    fun openFile(context: Context, uri: Uri, mimeType: String): Boolean {
        val view = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(view)
            true
        } catch (e: ActivityNotFoundException) {
            false
        } catch (e: RuntimeException) {
            false
        }
    }

    fun deleteFile(context: Context, file: SavedFile): Boolean {
        // The URI's path is deleted as a plain file; a URI without a path returns false.
        val path = file.uri.path ?: return false
        val deleted = File(path).delete()
        if (deleted) _savedFilesVersion.value++
        return deleted
    }
}
