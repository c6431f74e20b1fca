/*
 * Drives the exam-file flow end to end under Robolectric. Setup starts StandInServer with an
 * educator, a student and a class joining them, saves a two-question quiz through the mobile API,
 * and builds an exam from it with OfflineExamBuilder. Each test writes a built file into the cache
 * directory and launches MainActivity with a VIEW intent on it. It then signs the student in,
 * enters the access code and works the Compose screen through waitFor and click, which idle the
 * main looper on every poll so tasks posted there keep running. SessionHolder and ShareIntentState
 * are process-wide, so setup resets them before each test.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizQuestionItem
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.network.SessionHolder
import com.belsavia.smasapp.ui.admin.offline.OfflineExamBuild
import com.belsavia.smasapp.ui.admin.offline.OfflineExamBuilder
import com.belsavia.smasapp.ui.admin.offline.OfflineExamOptions
import com.belsavia.smasapp.ui.student.examfile.ShareIntentState
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import stubserver.StandInServer
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * S9: the educator's phone builds an exam file (OfflineExamBuilder, format "smasexam"); the student
 * opens it with the app (a VIEW intent to MainActivity), starts it with its access code, answers
 * and submits; the result is kept and sent to the stand-in server. Then the refusals the screen checks.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ExamFileJobsTest {
    /**
     * An empty rule starts no activity, so each test launches MainActivity itself through
     * ActivityScenario; Dispatchers.Main is passed as the rule's coroutine context.
     */
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    /**
     * JUnit builds a new instance of the class for each test, so every test gets its own server,
     * started in start() and stopped in stop().
     */
    private val server = StandInServer()
    /**
     * Set only by openWithApp, which is why stop() checks isInitialized before closing it.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * A getter rather than a stored value, so it always reads the application of the test now
     * running.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Built in start() from the saved quiz; the tests on the two-question quiz open its appFile,
     * while the others build their own exams.
     */
    private lateinit var exam: OfflineExamBuild

    @Before
    fun start() {
        // The server must be running before baseUrl is read and saved for the app below.
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        server.addMember(server.addClass("teacher", "Math", "BSIT 1A", "MATH101"), "sam")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        // The update listener is dropped before the session is cleared, so the app starts signed
        // out and no listener left by an earlier test is kept.
        SessionHolder.onSessionUpdated = null
        SessionHolder.clearSession()
        // Clears any incoming file or pending share request, so the only file the screen sees is
        // the one the test launches with.
        ShareIntentState.setIncoming(null)
        ShareIntentState.setRequested(false)
        val http = OkHttpClient()
        // Posts body as Gson JSON, adds a bearer header only when a token is given, and parses the
        // reply as a JSON object; body!! throws if the reply has none.
        fun call(path: String, body: Any, token: String? = null): JsonObject = http.newCall(
            Request.Builder().url(server.baseUrl.trimEnd('/') + path)
                .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
                .apply { if (token != null) header("Authorization", "Bearer $token") }.build(),
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // The educator signs in through the mobile API to get the access token that quizzes_save
        // requires.
        val token = call("/api/admin/mobile/login", mapOf("username" to "teacher", "password" to "secret1")).get("access_token").asString
        // ans = 0 points at the first option, so "3/4" and "True" are the right answers, and the
        // tests that tap both expect 100%.
        val questions = listOf(
            AdminQuizQuestionItem(q = "1/2 + 1/4 = ?", type = "mcq", points = 1.0, opts = listOf("3/4", "2/6"), ans = 0),
            AdminQuizQuestionItem(q = "1/2 is more than 1/3.", type = "tf", points = 1.0, opts = listOf("True", "False"), ans = 0),
        )
        // The quiz is saved on the server first, so the built exam carries a quiz id the server
        // knows.
        val quizId = call("/api/admin/mobile/quizzes_save", mapOf("title" to "Fractions Check", "duration" to "10 minutes",
            "quiz_type" to "Quiz", "questions" to questions), token).get("quiz_id").asInt
        // The same question list is handed to the builder locally, so building needs no second
        // request.
        val quiz = AdminQuizDetailItem(quiz_id = quizId, title = "Fractions Check", duration = "10 minutes", quiz_type = "Quiz", questions = questions)
        // The template holds the two marker comments the builder fills; the result gives
        // appFileName, appFile and accessCode, which the tests read.
        exam = OfflineExamBuilder.buildEncryptedExam(
            "<script>/*__SMAS_QR_LIB__*/</script><script>var exam = /*__SMAS_EXAM_CONFIG__*/null;</script>", "",
            quiz, questions, OfflineExamOptions(resetCode = "reset-42"), emptySet(),
        )
    }

    @After
    fun stop() {
        if (::scenario.isInitialized) scenario.close()
        server.stop()
    }

    /**
     * Writes text into a file in the cache directory, overwriting any earlier one of that name,
     * and returns a file: URI for the VIEW intent.
     */
    private fun fileUri(name: String, text: String): Uri =
        Uri.fromFile(File(context.cacheDir, name).apply { writeText(text) })

    /**
     * Waits up to 30 s for any node whose text contains the given text, so a longer message that
     * includes it also counts.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Unlike waitFor, the lookup here needs the whole text and a click action, and it takes the
     * first such node.
     */
    private fun click(text: String) {
        waitFor(text)
        compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performScrollTo().performClick()
    }

    /**
     * The student opens [uri] with the app (a VIEW intent starts MainActivity) and signs in; the
     * exam files screen then opens with it. (Started with the file rather than given it through
     * onNewIntent: MainActivity.setIntent would make ActivityScenario ignore the activity's later
     * lifecycle, so close() would wait for DESTROYED forever.)
     */
    private fun openWithApp(uri: Uri) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, uri).setClass(context, MainActivity::class.java))
        // With no saved session the sign-in screen comes first; its first two text fields are the
        // username and then the password.
        waitFor("Sign In")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
    }

    /**
     * The access-code screen's first text field takes the code before Start is tapped.
     */
    private fun enterAccessCode(code: String) {
        waitFor("Access code")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(code)
        click("Start")
    }

    @Test
    fun s9TheStudentTakesAnExamFileOpenedWithTheApp() {
        // The file name the builder chose is kept, so the app sees the file as the builder wrote
        // it.
        openWithApp(fileUri(exam.appFileName, exam.appFile))
        waitFor("Fractions Check")
        enterAccessCode(exam.accessCode)
        // The two right answers, so the score shown later is 100%.
        click("3/4")
        click("True")
        // The review button ends the question list.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Review Answers"))
        click("Review Answers")
        // Submit stands in the bar below the review, outside the list.
        waitFor("Submit")
        // The first clickable "Submit" is tapped, since the text may appear on more than one node.
        compose.onAllNodes(hasText("Submit") and hasClickAction()).onFirst().performClick()
        waitFor("Exam result")
        // Both answers are right: 2 of 2 points gives 100%.
        waitFor("100%")
        // The result has not reached the server, so the screen says the teacher's phone still has
        // to send it.
        waitFor("Your teacher's phone hasn't sent this exam to SMAS yet")
    }

    @Test
    fun aBlankAnsweredWithOnlyPunctuationEarnsNothing() {
        // A fill_blank question whose expected answer is one word; the student will type only "?".
        val questions = listOf(AdminQuizQuestionItem(q = "The capital of France is ___.", type = "fill_blank", points = 1.0, expected_answer = "Paris"))
        val blank = OfflineExamBuilder.buildEncryptedExam(
            "<script>/*__SMAS_QR_LIB__*/</script><script>var exam = /*__SMAS_EXAM_CONFIG__*/null;</script>", "",
            AdminQuizDetailItem(quiz_id = 1, title = "Capitals Check", duration = "10 minutes", quiz_type = "Quiz", questions = questions),
            questions, OfflineExamOptions(resetCode = "reset-42"), emptySet(),
        )
        openWithApp(fileUri(blank.appFileName, blank.appFile))
        waitFor("Capitals Check")
        enterAccessCode(blank.accessCode)
        waitFor("The capital of France is")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("?")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Review Answers"))
        click("Review Answers")
        waitFor("Submit")
        compose.onAllNodes(hasText("Submit") and hasClickAction()).onFirst().performClick()
        waitFor("Exam result")
        // "?" normalizes to nothing, which no expected answer may match.
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("0%") or hasText("100%")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("0%")).assertExists()
    }

    @Test
    fun aWrongAccessCodeIsRefused() {
        openWithApp(fileUri(exam.appFileName, exam.appFile))
        waitFor("Fractions Check")
        // Takes a code sure to differ from the real one: "654321" when the real code is "123456",
        // otherwise "123456".
        enterAccessCode(if (exam.accessCode == "123456") "654321" else "123456")
        waitFor("Wrong access code.")
    }

    @Test
    fun aFinishedExamNotYetRecordedShowsItsResultQr() {
        openWithApp(fileUri(exam.appFileName, exam.appFile))
        waitFor("Fractions Check")
        enterAccessCode(exam.accessCode)
        click("3/4")
        click("True")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Review Answers"))
        click("Review Answers")
        waitFor("Submit")
        // No request is made to the server for this attempt, so it stays pending and the screen
        // offers its QR.
        compose.onAllNodes(hasText("Submit") and hasClickAction()).onFirst().performClick()
        // Pending: the student is told to show the QR, so the teacher can scan it.
        waitFor("your teacher can scan the QR")
        // The QR is an image, so it is found by content description rather than by text.
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasContentDescription("Result QR")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theNextKeyOnAnEnumerationRowMovesToTheNextRow() {
        // An enumeration worth 2 points with two expected answers, so the screen shows one text
        // row per answer.
        val questions = listOf(AdminQuizQuestionItem(q = "Name two primary colours.", type = "enumeration", points = 2.0, expected_answer = listOf("red", "blue")))
        val colours = OfflineExamBuilder.buildEncryptedExam(
            "<script>/*__SMAS_QR_LIB__*/</script><script>var exam = /*__SMAS_EXAM_CONFIG__*/null;</script>", "",
            AdminQuizDetailItem(quiz_id = 1, title = "Colours Check", duration = "10 minutes", quiz_type = "Quiz", questions = questions),
            questions, OfflineExamOptions(resetCode = "reset-42"), emptySet(),
        )
        openWithApp(fileUri(colours.appFileName, colours.appFile))
        waitFor("Colours Check")
        enterAccessCode(colours.accessCode)
        waitFor("Name two primary colours.")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("red")
        // The IME action on the first row should move focus down instead of closing the keyboard.
        compose.onAllNodes(hasSetTextAction())[0].performImeAction()
        compose.onAllNodes(hasSetTextAction())[1].assertIsFocused()
    }

    /**
     * Builds and opens a one-question exam; quiz_id 1 exists only in the file, since nothing is
     * saved on the server.
     */
    private fun openOneQuestionExam(question: AdminQuizQuestionItem, instruction: String? = null) {
        val built = OfflineExamBuilder.buildEncryptedExam(
            "<script>/*__SMAS_QR_LIB__*/</script><script>var exam = /*__SMAS_EXAM_CONFIG__*/null;</script>", "",
            AdminQuizDetailItem(quiz_id = 1, title = "One Question", duration = "10 minutes", quiz_type = "Quiz", quiz_instruction = instruction, questions = listOf(question)),
            listOf(question), OfflineExamOptions(resetCode = "reset-42"), emptySet(),
        )
        openWithApp(fileUri(built.appFileName, built.appFile))
        waitFor("One Question")
        enterAccessCode(built.accessCode)
    }

    @Test
    fun theMinutesSpentOnTheInstructionsCountAgainstTheExamsTime() {
        openOneQuestionExam(AdminQuizQuestionItem(q = "1/2 + 1/4 = ?", type = "mcq", points = 1.0, opts = listOf("3/4", "2/6"), ans = 0), "Show your working.")
        waitFor("Show your working.")
        // Six of the ten minutes pass on the instructions; four are left when the student starts.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
        // The exam's timer is checked only after Start Quiz, so time spent on the instructions
        // must already be counted.
        waitFor("Start Quiz")
        compose.onNode(hasText("Start Quiz") and hasClickAction()).performClick()
        // Ten minutes less six leaves 04:00; a reading from 03:50 to 03:59 is also accepted, for
        // the seconds that pass before the check.
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("04:00") or hasText("03:5", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aFillBlankPromptWithNoBlankIsLockedInReview() {
        // The prompt has no "___", so the answer is typed in a field of its own.
        openOneQuestionExam(AdminQuizQuestionItem(q = "Name the capital of France.", type = "fill_blank", points = 1.0, expected_answer = "Paris"))
        waitFor("Name the capital of France.")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Paris")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Review Answers"))
        click("Review Answers")
        waitFor("Review your answers before submitting.")
        // On the confirmation screen the typed answer is shown but cannot be edited.
        compose.onNode(hasText("Paris")).assertIsNotEnabled()
    }

    @Test
    fun draggingARankingRowOneSlotDownMovesItOnePlace() {
        val items = listOf("Pebble", "Boulder", "Mountain")
        openOneQuestionExam(AdminQuizQuestionItem(q = "Order by size.", type = "ranking", points = 1.0, items = items))
        waitFor("Order by size.")
        // Reads the on-screen order by sorting the item texts by their y position in the root.
        fun order() = items.sortedBy { compose.onNodeWithText(it).fetchSemanticsNode().positionInRoot.y }
        val before = order()
        // Presses the top row and holds it for a second on both the Compose clock and the main
        // looper before moving, so a press that must be held before a drag can start counts as
        // held.
        compose.onNodeWithText(before[0]).performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(1_000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // 84dp down in small steps: past half a slot (52dp row + 8dp gap), short of one and a half.
        repeat(12) {
            // Each 7 dp step is followed by waitForIdle so the list can react before the next; 12
            // steps make the 84 dp.
            compose.onNodeWithText(before[0]).performTouchInput { moveBy(Offset(0f, 7.dp.toPx())) }
            compose.waitForIdle()
        }
        compose.onNodeWithText(before[0]).performTouchInput { up() }
        compose.waitForIdle()
        // The dragged row passed one slot: the first two items swap and the third stays last.
        assertEquals(listOf(before[1], before[0], before[2]), order())
    }
}
