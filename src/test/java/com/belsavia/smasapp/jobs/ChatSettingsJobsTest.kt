/*
 * Drives MainActivity under Robolectric through the student's Me-tab screens, with StandInServer
 * holding the data the app loads. Before each test, start() boots the server, seeds an educator, a
 * student and a class with that student enrolled, and points the app at the server. The helpers
 * build on each other: signIn launches and signs in, openFromMe opens one Me entry, and
 * openSettingsPage chains both. post and teacherToken call the server directly over OkHttp, acting
 * as the educator to set up data before the UI reads it. Because screens load asynchronously,
 * waitFor and scrollTo poll for up to 30 seconds.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.google.gson.Gson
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
 * The student's messages (S17, S18), profile and settings (S20) and help (S21), each from
 * MainActivity's Me tab as a student reaches them, against the stand-in server; with the mistakes
 * these screens check: an empty chat message, a username already taken, a new password that
 * doesn't match its confirmation.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ChatSettingsJobsTest {
    /**
     * The empty rule composes nothing itself; it reaches the content of whatever activity the
     * scenario launches, so node queries only work after signIn has launched MainActivity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server and seeded
     * data.
     */
    private val server = StandInServer()
    /**
     * Set only by signIn, so a test that never launches leaves it uninitialized; stop() checks for
     * that.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        // The server must be started before its baseUrl is read and saved further down.
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        // addClass returns the class id that addMember takes, so the student is already enrolled
        // when the app first loads.
        server.addMember(server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101"), "sam")
        // Saved before any launch, so every request the app makes goes to the local server.
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
    }

    @After
    fun stop() {
        if (::scenario.isInitialized) scenario.close()
        server.stop()
    }

    /**
     * Matches the whole text exactly, not a substring; the wait fails the test once 30,000 ms pass
     * without a match.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun signIn() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Fields are taken in tree order: the first gets the username and the second the password.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
        // Sign-in counts as done once the sign-in screen's "Welcome back" text has left the tree.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Welcome back").fetchSemanticsNodes().isEmpty() }
    }

    private fun openFromMe(label: String) {
        waitFor("Me")
        compose.onAllNodesWithText("Me").onFirst().performClick()
        // onNode needs exactly one scrollable node on the Me tab; scrolling composes and places
        // the entry before it is clicked.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(label))
        compose.onNodeWithText(label).performClick()
    }

    private fun openSettingsPage(page: String) {
        signIn()
        openFromMe("Profile & Settings")
        waitFor(page)
        compose.onNodeWithText(page).performClick()
    }

    private val http = OkHttpClient()

    private fun post(path: String, body: Any, token: String? = null) = http.newCall(
        Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * Signs in as the seeded educator and returns the access_token that the educator endpoints
     * need.
     */
    private fun teacherToken() =
        post("/api/admin/mobile/login", mapOf("username" to "teacher", "password" to "secret1")).get("access_token").asString

    /**
     * Finds the one editable node that also carries the label text; it fails if none or several
     * match.
     */
    private fun field(label: String): SemanticsNodeInteraction = compose.onNode(hasSetTextAction() and hasText(label))

    /**
     * Clearing first makes the typed value replace whatever the field already held.
     */
    private fun type(label: String, value: String) = field(label).run { performTextClearance(); performTextInput(value) }

    /** Scrolls the topmost list to [text] once it is there (lazy lists compose only what shows). */
    private fun scrollTo(text: String) = compose.waitUntil(30_000) {
        // The last scrollable node is the topmost list. performScrollToNode throws while the text
        // is not yet in it, and runCatching turns that throw into another poll.
        runCatching { compose.onAllNodes(hasScrollAction()).onLast().performScrollToNode(hasText(text)) }.isSuccess
    }

    private fun sendChat(message: String) {
        // Assumes the chat screen has a single editable field.
        compose.onNode(hasSetTextAction()).performTextInput(message)
        compose.onNodeWithContentDescription("Send").performClick()
        // The field empties at once; the message shows once the server has it.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(message) and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun s17s18AStudentReadsAnnouncementsAndChatsWithTheClassAndTheirInstructor() {
        // The instructor's announcement (POST /api/admin/mobile/broadcast) is in the directory.
        post("/api/admin/mobile/broadcast", mapOf("message" to "Quiz moved to Friday"), teacherToken())
        signIn()
        openFromMe("Messages")
        waitFor("Class chats")
        scrollTo("Quiz moved to Friday")
        // The class room: GET and POST /api/student/classes/{id}/messages.
        scrollTo("Algebra")
        // Several nodes read "Algebra" here; the last one in tree order is the one tapped.
        compose.onAllNodesWithText("Algebra").onLast().performClick()
        waitFor("Message")
        // An empty message is refused before anything is sent.
        compose.onNodeWithContentDescription("Send").performClick()
        waitFor("Message cannot be empty.")
        sendChat("Hello class")
        // A direct message to the instructor: POST /api/student/send_chat.
        compose.onAllNodesWithContentDescription("Back").onLast().performClick()
        scrollTo("Tess Teacher")
        compose.onAllNodesWithText("Tess Teacher").onLast().performClick()
        sendChat("When is the quiz?")
        // The direct thread does not show the class-room message, so the two conversations are
        // kept apart.
        compose.onAllNodesWithText("Hello class").assertCountEquals(0)
    }

    @Test
    fun s20AStudentChangesTheirDetailsAndPassword() {
        openSettingsPage("Personal Information")
        // GET /api/check_username/{u} while typing, then POST /api/update_personal_info.
        type("Username", "samuel")
        type("Full name", "Samuel Student")
        waitFor("Available")
        compose.onNodeWithText("Save Changes").performScrollTo().performClick()
        waitFor("Profile updated.")
        // Back on the hub, Account Security: POST /api/change_password.
        compose.onNodeWithText("Personal Information").assertExists()
        // Of the Back buttons present, the first in tree order is scrolled into view and tapped.
        compose.onAllNodesWithContentDescription("Back").onFirst().performScrollTo().performClick()
        waitFor("Account Security")
        compose.onNodeWithText("Account Security").performClick()
        type("Current Password", "pw12345")
        type("New Password", "newpass1")
        type("Confirm New Password", "newpass1")
        compose.onNodeWithText("Update Password").performScrollTo().performClick()
        waitFor("Password Updated")
        compose.onAllNodesWithText("Password changed successfully!").onFirst().assertExists()
    }

    @Test
    fun settingsRefuseATakenUsernameAndMismatchedPasswords() {
        // Seeded so that the availability check finds "taken" already in use.
        server.addStudent("taken", "pw12345", "Someone Else")
        openSettingsPage("Personal Information")
        type("Username", "taken")
        waitFor("Username already taken")
        compose.onNodeWithText("Save Changes").performScrollTo().performClick()
        // Saving is refused while the check reports the name as taken.
        waitFor("Please choose a different username.")

        compose.onAllNodesWithContentDescription("Back").onFirst().performScrollTo().performClick()
        waitFor("Account Security")
        compose.onNodeWithText("Account Security").performClick()
        type("Current Password", "pw12345")
        type("New Password", "newpass1")
        // The confirmation differs from the new password by one character, which is enough for the
        // screen to refuse the change.
        type("Confirm New Password", "newpass2")
        compose.onNodeWithText("Update Password").performScrollTo().performClick()
        waitFor("Password Update Failed")
        compose.onAllNodesWithText("The new passwords do not match.").onFirst().assertExists()
    }

    @Test
    fun s21AStudentReadsTheirInstructorsHelp() {
        val token = teacherToken()
        // Help content is saved as the educator: FAQ items carry a question and an answer, and
        // guide items carry a title and a list of steps.
        post(
            "/api/admin/mobile/settings/help_content",
            mapOf(
                "faq_items" to listOf(mapOf("question" to "When is the midterm?", "answer" to "Week 8.")),
                "guide_items" to listOf(mapOf("title" to "Joining a live class", "steps" to listOf("Open Me", "Tap Live Class"))),
            ),
            token,
        )
        signIn()
        openFromMe("Help")
        // GET /api/student/help: the instructor's guides and FAQs.
        waitFor("Guides and answers from Tess Teacher.")
        // Each scroll waits until its item has been composed in the lazy list.
        scrollTo("Joining a live class")
        scrollTo("When is the midterm?")
        // The answer is found without tapping its question first.
        compose.onNodeWithText("Week 8.").assertExists()
    }
}
