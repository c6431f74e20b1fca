/*
 * Keeps one user's imported exam files on disk and their attempt records in shared preferences.
 * importFile parses a picked file before copying it into the user's directory, and listExamFiles
 * reads those copies back. open decrypts the question payload with the access code, moves a ready
 * attempt to taking and builds the QuizData; reset checks the reset code and stores a fresh
 * attempt; submit hands off to submitExamAttempt. All of a user's attempts live in one JSON map,
 * so every change reloads the whole map, edits it and writes it back.
 */
package com.belsavia.smasapp.ui.student.examfile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.belsavia.smasapp.data.QuizRepository
import com.belsavia.smasapp.data.model.Question
import com.belsavia.smasapp.data.model.QuestionType
import com.belsavia.smasapp.data.model.QuizData
import com.belsavia.smasapp.ui.admin.offline.CryptoUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Per-device store of per-user copied exam files and their current attempt state. */
class ExamFileStore(context: Context, private val username: String) {
    private val app = context.applicationContext
    private val owner = username.trim().lowercase()
    /**
     * The directory name is the trimmed, lowercased username with blank mapped to "_" and each
     * character outside a-z, 0-9, "_", ".", "@" and "-" replaced by "_"; for example " Ana Cruz"
     * becomes "ana_cruz".
     */
    private val dir = File(File(app.filesDir, "exam_files"), owner.ifBlank { "_" }.replace(Regex("[^a-z0-9_.@-]"), "_"))
    /**
     * Every user shares this one preferences file; each owner's attempts are a single JSON string
     * stored under the owner key.
     */
    private val prefs = app.getSharedPreferences("exam_file_attempts", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val mapType = object : TypeToken<Map<String, ExamFileAttempt>>() {}.type

    /**
     * A missing entry reads as "{}", and unparsable JSON gives an empty map. The result is a
     * mutable copy so callers can edit it and write it back.
     */
    fun loadAttempts(): LinkedHashMap<String, ExamFileAttempt> =
        LinkedHashMap(runCatching {
            gson.fromJson<Map<String, ExamFileAttempt>>(prefs.getString(owner, null) ?: "{}", mapType)
        }.getOrNull().orEmpty())

    /**
     * An unknown exam id yields a new default attempt that is not saved until someone calls
     * saveAttempt.
     */
    fun getAttempt(examId: String): ExamFileAttempt = loadAttempts()[examId] ?: ExamFileAttempt(examId)

    fun removeAttempt(examId: String) {
        // Deletes the imported exam file together with its attempt record.
        examFile(examId)?.delete()
        // The map is reloaded after the delete, and the whole map is rewritten; apply() commits to
        // disk asynchronously.
        val all = loadAttempts()
        all.remove(examId)
        prefs.edit().putString(owner, gson.toJson(all)).apply()
    }

    /**
     * A missing directory makes listFiles return null, which gives an empty list; files that fail
     * to parse are skipped silently.
     */
    fun listExamFiles(): List<ExamFileInfo> =
        (dir.listFiles(ExamFileFilter()) ?: emptyArray()).mapNotNull { file ->
            runCatching { ExamFileParser.parseExamFile(file.readText()) }.getOrNull()
        }.sortedWith(ExamCreatedAtComparator())

    /** Importing/replacing a file writes it under this user's private directory only. */
    fun importFile(uri: Uri): ExamFileInfo {
        // The whole stream is read into memory before its size is checked; a null stream from the
        // resolver becomes the "could not be opened" error.
        val raw = app.contentResolver.openInputStream(uri)?.use {
            val bytes = it.readBytes()
            // 40 MiB upper bound
            if (bytes.size > 41943040) {
                throw ExamFileException("This file is too large to be a SMAS exam file.")
            }
            bytes.toString(Charsets.UTF_8)
        } ?: throw ExamFileException("The file could not be opened.")
        // Parsing happens before anything is written, so content that fails to parse never reaches
        // the directory; parser exceptions propagate to the caller.
        val info = ExamFileParser.parseExamFile(raw)
        val target = examFile(info.examId)
            ?: throw ExamFileException("This file is not a valid SMAS exam file.")
        dir.mkdirs()
        // An import with the same exam id overwrites the earlier file but leaves its attempt
        // record as it was.
        target.writeText(raw)
        return info
    }

    private fun examFile(examId: String): File? {
        val file = File(dir, "$examId.smasexam")
        // Returns null unless the file resolves directly inside dir, so an exam id such as "../x"
        // or "a/b" is refused.
        return file.takeIf { it.canonicalFile.parentFile == dir.canonicalFile }
    }

    /**
     * The lock covers this instance only; another ExamFileStore for the same user
     * (pendingAttemptSync builds its own) is not serialized with it.
     */
    @Synchronized
    fun saveAttempt(updated: ExamFileAttempt) {
        val all = loadAttempts()
        all[updated.examId] = updated
        prefs.edit().putString(owner, gson.toJson(all)).apply()
    }

    // The exam files screen's names for the list, an attempt and removal.
    fun files(): List<ExamFileInfo> = listExamFiles()

    fun attempt(examId: String): ExamFileAttempt = getAttempt(examId)

    fun remove(examId: String) = removeAttempt(examId)

    /**
     * Opens [info] with its access code: the payload is decrypted with the key the code derives
     * (PBKDF2, AES-GCM, as OfflineExamBuilder wrote it); a wrong code fails the GCM tag check.
     * A ready attempt starts now; the deadline runs from its start.
     */
    fun open(context: Context, info: ExamFileInfo, code: String): OpenExam {
        val raw = info.raw
        // Every failure here, including missing kdf fields, bad Base64, a GCM tag mismatch or
        // plaintext that is not JSON, surfaces as the same "Wrong access code." message.
        val payload = try {
            val kdf = raw.getAsJsonObject("kdf")
            val key = CryptoUtils.pbkdf2(code.trim(), CryptoUtils.fromBase64(kdf["salt"].asString), kdf["iter"].asInt)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, CryptoUtils.fromBase64(raw["iv"].asString)))
            }
            JsonParser.parseString(String(cipher.doFinal(CryptoUtils.fromBase64(raw["data"].asString)), Charsets.UTF_8)).asJsonObject
        } catch (e: Exception) {
            throw ExamFileException("Wrong access code.")
        }
        val bank = payload.getAsJsonArray("questions").map { ExamBankQuestion(it.asJsonObject) }
        val now = System.currentTimeMillis()
        var attempt = getAttempt(info.examId)
        // Only a ready attempt gets a new start time, so reopening an attempt already being taken
        // keeps its deadline and its shuffle seed.
        if (attempt.status == "ready") {
            attempt = attempt.copy(status = "taking", startedAt = now)
            saveAttempt(attempt)
        }
        val questions = bank.map { p ->
            Question(
                id = p.id,
                q = p.json["q"].asString,
                type = QuestionType.fromString(p.type),
                points = p.points,
                opts = p.json["opts"]?.let { p.strList("opts") },
                optionImageUrls = p.json["optImgs"]?.let { p.strList("optImgs") },
                imageUrl = p.json["img"]?.asString,
                itemCount = p.json["itemCount"]?.asInt,
                leftItems = p.json["left"]?.let { p.strList("left") },
                rightItems = p.json["right"]?.let { p.strList("right") },
                items = p.json["items"]?.let { p.strList("items") },
            )
        }
        val order = questions.map { it.id }.let { ids ->
            if (info.shuffleQuestions) ids.shuffled(java.util.Random(attempt.startedAt)) else ids
        }
        val quiz = QuizData(
            id = info.examId,
            title = info.title,
            questions = questions,
            questionOrder = order,
            deadlineMs = attempt.startedAt + info.durationSec * 1000L,
            serverNowMs = now,
            attemptToken = "",
            antiCheatFocusLimit = info.maxViolations,
            quizType = info.quizType.ifBlank { "Assessment" },
            quizInstruction = info.instruction,
        )
        val resultKey = CryptoUtils.fromBase64(payload["resultKey"].asString)
        return OpenExam(info.examId, quiz, ExamSnapshot(info, bank, resultKey, quiz))
    }

    /**
     * Starts the exam over when [code] is the educator's reset code (checked against the file's
     * salted SHA-256); returns the message to show otherwise, or null on success.
     */
    fun reset(context: Context, info: ExamFileInfo, code: String): String? {
        val salt = (info.raw["resetSalt"])?.asString.orEmpty()
        val hash = (info.raw["resetHash"])?.asString.orEmpty()
        // A file without resetHash can never be reset; a missing salt counts as an empty string.
        // The code is compared as the SHA-256 hex digest of salt followed by the code, without
        // trimming.
        if (code.isBlank() || hash.isBlank() || CryptoUtils.sha256Hex(salt + code) != hash) return "Wrong reset code."
        // Clears the stored quiz session before writing a default attempt in place of the old one.
        QuizRepository(context).clearQuizSession(info.examId, "")
        saveAttempt(ExamFileAttempt(info.examId))
        return null
    }

    /** Scores and seals the answers (submitExamAttempt) and tries to send the result. */
    suspend fun submit(context: Context, open: OpenExam, answers: Map<Int, Any?>, remaining: Int, studentName: String, onComplete: (Boolean) -> Unit) {
        // New state holders are created on every call and seeded from the opened exam and file id,
        // with the counter starting at 0.
        submitExamAttempt(
            context, open.exam, answers, this, remaining, username, studentName, onComplete,
            mutableStateOf(open.exam), mutableStateOf(open.fileId), mutableIntStateOf(0),
        )
    }
}
