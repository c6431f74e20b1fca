/*
 * Runs the educator's offline-export flow in MainActivity under Robolectric against a
 * StandInServer that holds an educator with a subscription, a student, a class, a two-question
 * quiz linked to it and a quiz with no questions. Setup resets WorkManager and initializes it
 * before the activity launches, since the result import queues work for it. The helpers sign the
 * educator in, open the Assessment section, narrow the list to one quiz card with the search field
 * and tap the card's actions. The tests then check the dialogs' text and read what the app wrote
 * in OfflineExamExportStore, OfflineResultQueue and the content resolver's inserts.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.admin.offline.OfflineExamExportStore
import com.belsavia.smasapp.ui.admin.offline.OfflineResultQueue
import com.belsavia.smasapp.ui.student.examfile.ExamFileStore
import android.net.Uri
import kotlinx.coroutines.runBlocking
import com.belsavia.smasapp.ui.student.examfile.ExamFileParser
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StandInServer
import java.io.File

/**
 * E5: from the educator's Assessment section (More -> Assessment), a quiz card's "Export offline"
 * builds the offline exam file (format "smasexam") with its access code; the file is saved under
 * Downloads and shared, the student's phone opens it (ExamFileParser, ExamFileStore) and submits,
 * and the card's "Import offline results" takes the student's result code back into the queue
 * (its upload by the worker is X10's, OfflineExamJobsTest). Then the refusals the dialogs check:
 * reset codes that don't match, a quiz with no questions, text that is not a result code, and a
 * result saved twice.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class OfflineExportJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        // The educator's subscription is switched on on the server before sign-in.
        server.setSubscription("teacher", true)
        server.addStudent("sam", "pw12345", "Sam Student")
        // The value named math is the class; the quiz below is linked to it and the student is one
        // of its members.
        val math = server.addClass("teacher", "Science 7", "A", "SCI7")
        server.addMember(math, "sam")
        val science = server.addQuiz("teacher", "Science Quiz")
        server.linkQuiz(science, math)
        // The last argument is the index of the right option, so "Paris" and "100 C" are the right
        // answers.
        server.addQuestion(science, "Capital of France?", listOf("Rome", "Paris"), 1)
        server.addQuestion(science, "Water boils at?", listOf("100 C", "50 C"), 0)
        // Left without questions for the refusal test; it also makes the section count two
        // assessments.
        server.addQuiz("teacher", "Empty Quiz")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        com.belsavia.smasapp.network.SessionHolder.clearSession()
        // The delegate is cleared first, so initialize sets up a new WorkManager for this test
        // with errors-only logging.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        androidx.work.WorkManager.initialize(context, androidx.work.Configuration.Builder().setMinimumLoggingLevel(android.util.Log.ERROR).build())
        // Launched without an intent and with the session cleared, so the sign-in screen opens.
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    /**
     * Waits up to 30 s with the main looper idled on every poll; substring lets part of a longer
     * text match.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitOrShow(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String, index: Int = 0) {
        // Waits until more than index clickable nodes carry the text, so that [index] exists.
        compose.waitOrShow(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().size > index }
        // A failed scroll is ignored and the tap below still happens.
        runCatching { compose.onAllNodes(hasText(text) and hasClickAction())[index].performScrollTo() }
        compose.onAllNodes(hasText(text) and hasClickAction())[index].performClick()
    }

    /**
     * Signs in, opens More and then Assessment, and waits for both quizzes before opening the
     * export dialog on the named card.
     */
    private fun openExportDialog(quiz: String) {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        compose.waitOrShow(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("More") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("More") and hasClickAction()).performClick()
        compose.onNode(hasText("Assessment") and hasClickAction()).performScrollTo().performClick()
        waitFor("Assessments (2)")
        waitFor("Empty Quiz")
        clickOnCard("Export offline", quiz)
        waitFor("Export offline HTML exam")
    }

    /** Taps [action] on the card titled [quiz], found with the section's search (the list's order may change). */
    private fun clickOnCard(action: String, quiz: String) {
        val search = compose.onNode(hasSetTextAction() and hasText("Search assessments"))
        // The title is typed only if no field holds it yet, so a second call on the same card
        // doesn't append the title twice.
        if (compose.onAllNodes(hasSetTextAction() and hasText(quiz)).fetchSemanticsNodes().isEmpty()) search.performTextInput(quiz)
        // Waits until exactly one card shows the action, that is, until the search has left only
        // the wanted quiz.
        compose.waitOrShow(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText(action) and hasClickAction()).fetchSemanticsNodes().size == 1 }
        click(action)
    }

    /**
     * The fields are found by their label text, so each code goes in its own field.
     */
    private fun enterResetCodes(code: String, confirm: String) {
        compose.onNode(hasSetTextAction() and hasText("Instructor reset code")).performTextInput(code)
        compose.onNode(hasSetTextAction() and hasText("Confirm reset code")).performTextInput(confirm)
    }

    @Test
    fun e5_theEducatorExportsAQuizAsAnOfflineExamFileAndImportsAResultBack() {
        openExportDialog("Science Quiz")
        enterResetCodes("reset-42", "reset-42")
        click("Export")
        waitFor("Offline exam ready")

        // The export is recorded with its access code, which the dialog shows spaced out.
        val export = OfflineExamExportStore(context).loadExports().single()
        assertEquals("Science Quiz", export.quizTitle)
        assertEquals(2, export.questionCount)
        // The dialog spaces the code's characters out: a code "AB12" would show as "A B 1 2".
        waitFor(export.accessCode.toList().joinToString(" "))

        // The app file went to Downloads; the student's phone reads it as this exam.
        val saved = shadowOf(context.contentResolver).insertStatements.last().contentValues
        val fileName = saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        // The file name is the failure message, so a wrong extension shows the name it got.
        assertTrue(fileName, fileName.endsWith(".smasexam"))
        // The same file is read from the app's offline_exams cache folder, as a student's phone
        // would read it.
        val info = ExamFileParser.parseExamFile(File(File(context.cacheDir, "offline_exams"), fileName).readText())
        assertEquals(export.examId, info.examId)
        assertEquals("Science Quiz", info.title)
        assertEquals(2, info.questionCount)
        // The question text does not appear anywhere in the parsed raw content.
        assertFalse(info.raw.toString().contains("Capital of France?"))

        // Shared through the app's file provider.
        click("Share file")
        scenario.onActivity { activity ->
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
            assertTrue(uri.toString(), uri.toString().endsWith(fileName))
        }
        click("Done")

        // The student's phone opens the file with the access code and submits; its result code
        // comes back to the educator's phone through the card's import dialog.
        val student = ExamFileStore(context, "sam")
        // importFile copies the file in, then open checks the access code and gives the attempt to
        // submit.
        val opened = student.open(context, student.importFile(Uri.fromFile(File(File(context.cacheDir, "offline_exams"), fileName))), export.accessCode)
        // Answers are keyed by question index: one right and one wrong; submit suspends, hence
        // runBlocking.
        runBlocking { student.submit(context, opened, mapOf(0 to "Paris", 1 to "50 C"), 300, "Sam Student") {} }
        val code = student.getAttempt(export.examId).resultCode
        enterResultCode("Science Quiz", code)
        click("Record this completed result")
        // Either label with a count of one passes, since the queued result may or may not have
        // been sent by the time the dialog updates.
        compose.waitOrShow(30_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodesWithText("Waiting to send (1)").fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodesWithText("Recorded in SMAS (1)").fetchSemanticsNodes().isNotEmpty()
        }
        // The result is queued under the educator's username with the student's username and the
        // export's exam id.
        val queued = OfflineResultQueue(context).loadQueue("teacher").single()
        assertEquals("sam", queued.studentUsername)
        assertEquals(export.examId, queued.request.exam_id)

        // The same code again is not queued twice.
        click("Type code")
        compose.onNode(hasSetTextAction() and hasText("Result code")).performTextInput(code)
        click("Check code")
        waitFor("This result code was already saved for Sam Student", substring = true)
        // The duplicate is refused and the queue keeps its single entry.
        assertEquals(1, OfflineResultQueue(context).loadQueue("teacher").size)
    }

    /**
     * Opens the card's import dialog, picks Type code, types the text and taps Check code.
     */
    private fun enterResultCode(quiz: String, code: String) {
        clickOnCard("Import offline results", quiz)
        waitFor("Record offline result")
        click("Type code")
        compose.onNode(hasSetTextAction() and hasText("Result code")).performTextInput(code)
        click("Check code")
    }

    @Test
    fun e5_theDialogsRefuseMismatchedResetCodesAQuizWithNoQuestionsAndTextThatIsNoResultCode() {
        openExportDialog("Empty Quiz")
        // The two codes differ, so the dialog shows the mismatch and keeps Export disabled.
        enterResetCodes("reset-42", "reset-43")
        waitFor("Reset codes do not match.")
        compose.onNode(hasText("Export") and hasClickAction()).assertIsNotEnabled()

        // The confirm field is cleared first, since typing would append to "reset-43".
        compose.onNode(hasSetTextAction() and hasText("Confirm reset code")).performTextClearance()
        compose.onNode(hasSetTextAction() and hasText("Confirm reset code")).performTextInput("reset-42")
        click("Export")
        // The codes now match, but a quiz with no questions is still refused and no export is
        // stored.
        waitFor("Cannot export yet")
        waitFor("This assessment has no questions.")
        assertTrue(OfflineExamExportStore(context).loadExports().isEmpty())
        click("Cancel")

        // Text that is not a result code is refused and nothing is queued.
        enterResultCode("Empty Quiz", "see you")
        waitFor("This is not a SMAS offline exam result code.")
        assertTrue(OfflineResultQueue(context).loadQueue("teacher").isEmpty())
    }

    @Test
    fun e5_aPictureGivenAsAServerPathIsEmbedded() {
        server.setEducatorPhoto("teacher", byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))
        // first!! requires the server to report a stored path for the photo.
        val path = server.educatorPhoto("teacher").first!!
        // Given a server path, the helper fetches the stored bytes and returns them base64-encoded
        // inside a data URI, as the expected string shows.
        assertEquals("data:image/png;base64,iVBORw==", com.belsavia.smasapp.ui.admin.offline.loadImageAsDataUri(context, path))
    }
}
