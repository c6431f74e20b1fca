/*
 * Runs the student's daily practice and progress screens in MainActivity against a StandInServer
 * that start seeds with one educator, one student and two classes holding that student. Setup goes
 * straight to the server through call, an OkHttp helper that sends Gson JSON and returns the
 * parsed reply together with any Set-Cookie header. educatorOpensPractice must run before the
 * activity launches so the landing loads Algebra's practice. studentElsewhere logs the same
 * student in over HTTP as a second device, which the tests use to finish a session outside the UI
 * or to build progress before sign-in.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/**
 * The student's practice and progress through MainActivity against the stand-in server:
 * S10 daily practice (PRACTICE tab), S11 progress (PROGRESS tab).
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PracticeJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * algebra and physics hold the class codes returned by addClass; algebraId is the server's
     * separate class_id, filled in by educatorOpensPractice.
     */
    private lateinit var algebra: String
    private lateinit var physics: String
    private lateinit var algebraId: String
    private val http = OkHttpClient()

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        algebra = server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101")
        physics = server.addClass("teacher", "Physics", "BSIT 1B", "PHYS101")
        server.addMember(algebra, "sam")
        server.addMember(physics, "sam")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
    }

    @After
    fun stop() {
        // Only signInAndOpen sets scenario, so a test that fails before it leaves the field
        // uninitialised, and closing it would throw.
        if (::scenario.isInitialized) scenario.close()
        server.stop()
    }

    /**
     * Builds the URL by trimming a trailing slash from the base URL. A body is sent as JSON only
     * when one is given, so GET goes out with none. One header is added when auth is passed. The
     * result pairs the reply's JSON object with its raw Set-Cookie header, or null, and use closes
     * the response once the body is read.
     */
    private fun call(method: String, path: String, body: Any?, auth: Pair<String, String>? = null): Pair<JsonObject, String?> =
        http.newCall(
            Request.Builder().url(server.baseUrl.trimEnd('/') + path)
                .method(method, body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) })
                .apply { if (auth != null) header(auth.first, auth.second) }.build(),
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject to it.header("Set-Cookie") }

    /** The educator opens practice in Algebra: a MATH101 quiz's two choice questions, approved, two a session. */
    private fun educatorOpensPractice() {
        // The educator's bearer token is the access_token field of the mobile admin login reply.
        val auth = "Authorization" to "Bearer " + call("POST", "/api/admin/mobile/login", mapOf("username" to "teacher", "password" to "secret1")).first.get("access_token").asString
        // In both questions "ans" is the zero-based index of the right option: 1 picks "4" from 3,
        // 4, 5 and "Paris" from Rome, Paris.
        val questions = listOf(
            mapOf("q" to "2 + 2 = ?", "type" to "mcq", "opts" to listOf("3", "4", "5"), "ans" to 1, "points" to 1),
            mapOf("q" to "Capital of France?", "type" to "mcq", "opts" to listOf("Rome", "Paris"), "ans" to 1, "points" to 1),
        )
        // The class list is matched on class_code to find the class_id that the practice routes
        // take in their path.
        algebraId = call("GET", "/api/educator/classes", null, auth).first.getAsJsonArray("classes")
            .first { it.asJsonObject.get("class_code").asString == algebra }.asJsonObject.get("class_id").asString
        // An empty quiz_id asks for a new quiz. Its subject code MATH101 matches the name of the
        // domain looked up next.
        call("POST", "/api/admin/mobile/quizzes_save", mapOf("quiz_id" to "", "title" to "Warm-up", "duration" to "30", "subject_code" to "MATH101", "questions" to questions), auth)
        val domain = call("GET", "/api/educator/practice/taxonomy/domains", null, auth).first.getAsJsonArray("items")
            .first { it.asJsonObject.get("name").asString == "MATH101" }.asJsonObject.get("id").asInt
        // Turns on practice for Algebra with that domain and two questions per session, the same
        // number as the quiz holds.
        call("PUT", "/api/educator/classes/$algebraId/practice", mapOf("academic_domain_id" to domain, "questions_per_session" to 2, "is_enabled" to true), auth)
        // Every question waiting in moderation is approved, so both can be drawn into a session.
        call("GET", "/api/educator/classes/$algebraId/practice/questions/moderation", null, auth).first.getAsJsonArray("items").forEach {
            call("POST", "/api/educator/classes/$algebraId/practice/questions/${it.asJsonObject.get("id").asInt}/moderate", mapOf("action" to "approve"), auth)
        }
    }

    /** The student's own session cookie, as another device of theirs would hold it. */
    private fun studentElsewhere(): Pair<String, String> =
        "Cookie" to call("POST", "/api/student/login", mapOf("username" to "sam", "password" to "pw12345")).second!!.substringBefore(';')

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun signInAndOpen(tab: String) {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
        // The student's name appearing marks that sign-in reached the dashboard before a tab is
        // chosen.
        waitFor("Sam Student")
        compose.onNodeWithText(tab).performClick()
    }

    /** Picks the right choice of whichever question is shown and submits it. */
    private fun answerShownQuestionRight() {
        // The order of questions in a session is not fixed by the test, so it waits for either one
        // and answers whichever is shown.
        compose.waitUntil(30_000) {
            compose.onAllNodesWithText("2 + 2 = ?").fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodesWithText("Capital of France?").fetchSemanticsNodes().isNotEmpty()
        }
        val right = if (compose.onAllNodesWithText("2 + 2 = ?").fetchSemanticsNodes().isNotEmpty()) "4" else "Paris"
        compose.onNodeWithText(right).performClick()
        compose.onNodeWithText("Submit Answer").performClick()
    }

    @Test
    fun s10ADailyPracticeSessionIsAnsweredScoredAndListed() {
        educatorOpensPractice()
        signInAndOpen("Practice")
        waitFor("Ready to practice")
        compose.onNodeWithText("Start Today's Practice").performClick()
        answerShownQuestionRight()
        waitFor("Correct")
        compose.onNodeWithText("Next Question").performClick()
        answerShownQuestionRight()
        waitFor("View Summary")
        compose.onNodeWithText("View Summary").performClick()
        waitFor("Practice Complete")
        waitFor("2 correct · 0 incorrect · 2 total")
        waitFor("+40 XP earned")
        waitFor("Achievement unlocked: First steps")
        compose.onNodeWithText("Back to Daily Practice").performClick()
        // The landing reloads past its cache: the XP is the server's.
        waitFor("Level 1 · 40 XP")
        // Practice History lies below the visible part of the landing, so the scrollable container
        // is scrolled to it before the click.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Practice History"))
        compose.onNodeWithText("Practice History").performClick()
        waitFor("COMPLETED · 2 of 2 correct · 100%")
    }

    @Test
    fun s10PracticeClosedOrAnAnswerToAFinishedSessionIsRefused() {
        educatorOpensPractice()
        signInAndOpen("Practice")
        // Physics has no practice set up: its status shows and it offers no start.
        waitFor("Practice not enabled for this class")
        waitFor("Ready to practice")
        compose.onNodeWithText("Start Today's Practice").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Submit Answer").fetchSemanticsNodes().isNotEmpty() }
        // The student finishes the same session on another device before answering here.
        val elsewhere = studentElsewhere()
        // The second device asks for a session for the same class and answers each question with
        // index 0. Right or wrong does not matter here, only that every question gets an answer.
        val session = call("POST", "/api/student/practice/sessions", mapOf("class_id" to algebraId), elsewhere).first
        session.getAsJsonArray("questions").forEach {
            call("POST", "/api/student/practice/sessions/${session.get("session_id").asInt}/answers",
                mapOf("session_question_id" to it.asJsonObject.get("session_question_id").asInt, "answer" to 0), elsewhere)
        }
        answerShownQuestionRight()
        // The UI's late answer must end in an error message instead of a result.
        waitFor("Could not save your answer.")
    }

    @Test
    fun s11TheProgressTabShowsTheServersPracticeProgress() {
        educatorOpensPractice()
        val elsewhere = studentElsewhere()
        val session = call("POST", "/api/student/practice/sessions", mapOf("class_id" to algebraId), elsewhere).first
        session.getAsJsonArray("questions").forEach { q ->
            val question = q.asJsonObject
            // The right choice is found by its text among the choices the server returned, not by
            // the quiz's ans index, so the answer follows the order the session gives.
            val right = question.getAsJsonArray("choices").indexOfFirst { it.asString == "4" || it.asString == "Paris" }
            call("POST", "/api/student/practice/sessions/${session.get("session_id").asInt}/answers",
                mapOf("session_question_id" to question.get("session_question_id").asInt, "answer" to right), elsewhere)
        }
        // The activity launches only now, so the Progress tab loads with the finished session
        // already on the server.
        signInAndOpen("Progress")
        waitFor("My Progress")
        waitFor("Practice Sessions")
        waitFor("Questions Attempted")
        // Both answers were right, so the accuracy shown is 100%.
        waitFor("100%")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Recent Practice Activity"))
        waitFor("MATH101")
        // The recent-activity row carries the class's subject code and the session's two right
        // answers.
        waitFor("2 questions · 2 correct")
    }
}
