package com.belsavia.smasapp.ui.student.examfile

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/** Per-device store of per-user copied exam files and their current attempt state. */
class ExamFileStore(context: Context, username: String) {
    private val app = context.applicationContext
    private val owner = username.trim().lowercase()
    /**
     * Characters outside [a-z0-9_.@-] become "_", so a blank owner or one like "a/b" gives a
     * single directory name.
     */
    private val dir = File(File(app.filesDir, "exam_files"), owner.ifBlank { "_" }.replace(Regex("[^a-z0-9_.@-]"), "_"))
    private val prefs = app.getSharedPreferences("exam_file_attempts", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val mapType = object : TypeToken<Map<String, ExamFileAttempt>>() {}.type

    fun loadAttempts(): LinkedHashMap<String, ExamFileAttempt> =
        LinkedHashMap(runCatching {
            // Unreadable or missing JSON yields an empty map instead of throwing.
            gson.fromJson<Map<String, ExamFileAttempt>>(prefs.getString(owner, null) ?: "{}", mapType)
        }.getOrNull().orEmpty())

    fun getAttempt(examId: String): ExamFileAttempt = loadAttempts()[examId] ?: ExamFileAttempt(examId)

    fun removeAttempt(examId: String) {
        // Deletes the imported exam file together with its attempt record.
        examFile(examId)?.delete()
        val all = loadAttempts()
        all.remove(examId)
        prefs.edit().putString(owner, gson.toJson(all)).apply()
    }

    fun listExamFiles(): List<ExamFileInfo> =
        (dir.listFiles(ExamFileFilter()) ?: emptyArray()).mapNotNull { file ->
            runCatching { ExamFileParser.parseExamFile(file.readText()) }.getOrNull()
        }.sortedWith(ExamCreatedAtComparator())

    /** Importing/replacing a file writes it under this user's private directory only. */
    fun importFile(uri: Uri): ExamFileInfo {
        val raw = app.contentResolver.openInputStream(uri)?.use {
            val bytes = it.readBytes()
            // 40 MiB upper bound
            if (bytes.size > 41943040) {
                throw ExamFileException("This file is too large to be a SMAS exam file.")
            }
            bytes.toString(Charsets.UTF_8)
        } ?: throw ExamFileException("The file could not be opened.")
        // The file is parsed before anything is written, so an invalid file never reaches disk.
        val info = ExamFileParser.parseExamFile(raw)
        val target = examFile(info.examId)
            ?: throw ExamFileException("This file is not a valid SMAS exam file.")
        dir.mkdirs()
        target.writeText(raw)
        return info
    }

    private fun examFile(examId: String): File? {
        val file = File(dir, "$examId.smasexam")
        // Rejects any examId whose path leaves this user's directory, such as one containing
        // "../", by comparing canonical parents.
        return file.takeIf { it.canonicalFile.parentFile == dir.canonicalFile }
    }

    @Synchronized
    fun saveAttempt(updated: ExamFileAttempt) {
        val all = loadAttempts()
        all[updated.examId] = updated
        prefs.edit().putString(owner, gson.toJson(all)).apply()
    }
}
