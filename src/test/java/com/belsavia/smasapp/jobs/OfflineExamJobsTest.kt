/*
 * Exercises the offline exam round trip without any UI. Setup saves a quiz through the server's
 * mobile API, builds its encrypted exam file as the educator's phone would, and records the
 * export. The test then imports, opens and submits that file as the student, verifies the sealed
 * result code, queues it and runs the upload worker directly. verifyResultCode finds the export
 * written in start through findExport, so start must run before the test. call adds the bearer
 * token once it is set, and runWorker builds WorkerParameters by hand so the worker runs on the
 * test thread.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.test.core.app.ApplicationProvider
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizQuestionItem
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.admin.offline.OfflineExamBuild
import com.belsavia.smasapp.ui.admin.offline.OfflineExamBuilder
import com.belsavia.smasapp.ui.admin.offline.OfflineExamExportRecord
import com.belsavia.smasapp.ui.admin.offline.OfflineExamExportStore
import com.belsavia.smasapp.ui.admin.offline.OfflineExamOptions
import com.belsavia.smasapp.ui.admin.offline.OfflineImportItem
import com.belsavia.smasapp.ui.admin.offline.OfflineResultCodes
import com.belsavia.smasapp.ui.admin.offline.OfflineResultQueue
import com.belsavia.smasapp.ui.admin.offline.OfflineResultSync
import com.belsavia.smasapp.ui.admin.offline.OfflineResultSyncWorker
import com.belsavia.smasapp.ui.admin.offline.OfflineSyncStatus
import com.belsavia.smasapp.ui.admin.offline.Invalid
import com.belsavia.smasapp.ui.admin.offline.Valid
import com.belsavia.smasapp.ui.student.examfile.ExamFileStore
import com.belsavia.smasapp.network.SessionHolder
import app.dto.AdminMobileSession
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer
import java.io.File

/**
 * E5's result import and X10: the educator's phone builds an exam file (OfflineExamBuilder, format
 * "smasexam", with its access code); the student's phone opens it and submits (ExamFileStore); the
 * educator's phone checks the sealed result code and the queued-results worker uploads it. (S9's
 * screen, opened from a VIEW intent, is tested in ExamFileJobsTest.)
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class OfflineExamJobsTest {
    private val server = StandInServer()
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Built once per test in start; its access code, ids and file text feed both the student's
     * side and the educator's side.
     */
    private lateinit var exam: OfflineExamBuild
    private val http = OkHttpClient()
    /**
     * Left uninitialized for the login call itself, so that request goes out without an
     * Authorization header; every later call carries the token.
     */
    private lateinit var token: String
    /**
     * Set from the server's quizzes_save reply; verification and the queued item both use this id.
     */
    private var quizId = 0
    /** Runs a test's steps; a failure is printed at once. */
    private fun steps(body: () -> Unit) = try {
        body()
    } catch (e: Throwable) {
        System.err.println("FAILED: $e")
        throw e
    }

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        server.setEmail("sam", "sam@example.org")
        server.addMember(server.addClass("teacher", "Math", "BSIT 1A", "MATH101"), "sam")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        // Static state of an earlier test in this JVM: no educator session, no incoming file.
        SessionHolder.onSessionUpdated = null
        SessionHolder.clearSession()
        com.belsavia.smasapp.ui.student.examfile.ShareIntentState.setIncoming(null)
        com.belsavia.smasapp.ui.student.examfile.ShareIntentState.setRequested(false)
        // Drops any WorkManager instance left by an earlier test; initialize throws if WorkManager
        // is already set up, and this one is bound to the current context.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        androidx.work.WorkManager.initialize(context, androidx.work.Configuration.Builder().setMinimumLoggingLevel(android.util.Log.ERROR).build())
        // Logs in over HTTP as the educator; the reply's access_token is used by every later call
        // and by the session the worker is given.
        token = call("POST", "/api/admin/mobile/login", mapOf("username" to "teacher", "password" to "secret1")).get("access_token").asString
        // Both questions have answer index 0, so the first option is correct; the test's answers
        // ("3/4" right, "False" wrong) therefore score 1 of 2.
        val questions = listOf(
            AdminQuizQuestionItem(q = "1/2 + 1/4 = ?", type = "mcq", points = 1.0, opts = listOf("3/4", "2/6"), ans = 0),
            AdminQuizQuestionItem(q = "1/2 is more than 1/3.", type = "tf", points = 1.0, opts = listOf("True", "False"), ans = 0),
        )
        quizId = call("POST", "/api/admin/mobile/quizzes_save", mapOf("title" to "Fractions Check", "duration" to "10 minutes",
            "quiz_type" to "Quiz", "questions" to questions)).get("quiz_id").asInt
        // The same quiz as saved, now carrying the server's quiz id, as the builder needs it.
        val quiz = AdminQuizDetailItem(quiz_id = quizId, title = "Fractions Check", duration = "10 minutes", quiz_type = "Quiz", questions = questions)
        // The educator's phone builds the exam file and records the export (as exportOfflineExam does).
        exam = OfflineExamBuilder.buildEncryptedExam(
            "<script>/*__SMAS_QR_LIB__*/</script><script>var exam = /*__SMAS_EXAM_CONFIG__*/null;</script>", "",
            quiz, questions, OfflineExamOptions(resetCode = "reset-42"), emptySet(),
        )
        // The record keeps the exam's id, access code and result key with its counts and
        // fingerprint; findExport returns null for any exam id that is not recorded here.
        OfflineExamExportStore(context).addExport(OfflineExamExportRecord(quizId, quiz.title, exam.examId, exam.accessCode, exam.resultKey,
            exam.fileName, exam.questionCount, exam.totalPoints, System.currentTimeMillis(), exam.questionFingerprint, exam.durationSeconds, exam.maxViolations))
    }

    /**
     * Sends body as Gson JSON, or no body when it is null, reads the whole reply and parses it as
     * a JSON object; use closes the response, and a reply that is not a JSON object throws.
     */
    private fun call(method: String, path: String, body: Any? = null): JsonObject = http.newCall(
        Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .method(method, body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) })
            .apply { if (::token.isInitialized) header("Authorization", "Bearer $token") }.build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Writes the text into the app's cache directory and returns a file: URI for importFile to
     * read.
     */
    private fun fileUri(name: String, text: String): Uri =
        Uri.fromFile(File(context.cacheDir, name).apply { writeText(text) })

    /**
     * E5 import and X10: the student's sealed result code (the QR the result card shows) is verified
     * on the educator's phone against its export, queued, and the queued-results worker uploads it;
     * the server scores the answers for the student. Refusals: a code changed after submission, text
     * that is not a result code, and a second upload of the same result (the educator must choose).
     */
    @Test
    fun x10TheEducatorsPhoneVerifiesTheResultCodeAndTheWorkerUploadsIt() = steps {
        // A store for student "sam"; import, open with the access code and submit run as they
        // would on the student's phone.
        val student = ExamFileStore(context, "sam")
        val info = student.importFile(fileUri(exam.appFileName, exam.appFile))
        val opened = student.open(context, info, exam.accessCode)
        // submit suspends, so runBlocking waits for it to finish; the trailing lambda does
        // nothing.
        runBlocking { student.submit(context, opened, mapOf(0 to "3/4", 1 to "False"), 300, "Sam Student") {} }
        val code = student.getAttempt(exam.examId).resultCode

        val findExport = { id: String -> OfflineExamExportStore(context).loadExports().firstOrNull { it.examId == id } }
        // Keeps everything before the last '.' and reverses the part after it, so the code keeps
        // its shape but its last segment no longer matches; verification must report it as
        // changed.
        val tampered = code.substringBeforeLast('.') + "." + code.substringAfterLast('.').reversed()
        assertEquals("This result code was changed after the exam was submitted, so it cannot be imported.",
            (OfflineResultCodes.verifyResultCode(tampered, quizId, findExport) as Invalid).message)
        // Text without the shape of a result code gets a different message from a code that was
        // changed.
        assertEquals("This is not a SMAS offline exam result code.", (OfflineResultCodes.verifyResultCode("see you", quizId, findExport) as Invalid).message)
        // The cast fails the test if the untouched code does not verify as Valid.
        val verified = OfflineResultCodes.verifyResultCode(code, quizId, findExport) as Valid
        assertEquals("Sam Student", verified.result.studentName)

        val queue = OfflineResultQueue(context)
        val item = OfflineImportItem(adminUsername = "teacher", quizId = quizId, studentUsername = "sam", studentName = "Sam Student",
            request = OfflineResultCodes.toSubmission(verified, "sam"))
        queue.saveResult(item)
        OfflineResultSync.enqueue(context)
        // start cleared SessionHolder, so the educator's session is set here, just before the
        // worker runs.
        SessionHolder.setSession(AdminMobileSession("teacher", token, "refresh"))
        assertEquals(androidx.work.ListenableWorker.Result.success(), runWorker())
        assertEquals(OfflineSyncStatus.Sent, queue.loadQueue("teacher").single().status)
        // Checks the server's scoring: 1 of 2 points, matching the answers given above.
        val taken = call("GET", "/api/admin/mobile/student_results/sam").getAsJsonArray("quizzes").single().asJsonObject
        assertEquals(1.0, taken.get("score").asDouble, 0.0)
        assertEquals(2.0, taken.get("total").asDouble, 0.0)

        // The same result sent again: the student already has one, so the educator must choose.
        queue.removeResult("teacher", item.id)
        queue.saveResult(item.copy(id = "again"))
        // The worker still returns Success; the conflict shows only in the item's NeedsChoice
        // status.
        assertTrue(runWorker() is androidx.work.ListenableWorker.Result.Success)
        assertEquals(OfflineSyncStatus.NeedsChoice, queue.loadQueue("teacher").single().status)
    }

    /** Runs the queued-results worker as WorkManager would. */
    private fun runWorker(): androidx.work.ListenableWorker.Result {
        // Runs every task on the calling thread, so no background executor is involved.
        val direct = java.util.concurrent.Executor { it.run() }
        val workManager = androidx.work.WorkManager.getInstance(context)
        // Built by hand with a random id, empty input data, no tags, and run attempt and
        // generation both 0; the progress and foreground updaters throw if the worker ever calls
        // them.
        val params = androidx.work.WorkerParameters(
            java.util.UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), androidx.work.WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Default, androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(direct), workManager.configuration.workerFactory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() },
        )
        // doWork suspends; runBlocking waits for its result on the test thread.
        return runBlocking { OfflineResultSyncWorker(context, params).doWork() }
    }
}
