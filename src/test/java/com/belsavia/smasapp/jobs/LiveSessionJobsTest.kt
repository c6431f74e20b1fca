/*
 * Runs the educator's live-class screens in MainActivity against StandInServer, while the
 * student's side is played through direct HTTP calls. The educator signs in through the UI with a
 * bearer token, while student() logs in over HTTP and carries a session cookie; the one call
 * helper serves both by taking a header name and value. openGoLive signs in and opens the Go live
 * dialog, and both tests continue from there. stop() also clears LiveSessionState, whose session
 * and summary would otherwise outlive the test.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.live.LiveSessionState
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import stubserver.StandInServer

/**
 * Live classes, the educator's side: L1 going live from a class page and running the session
 * (chat, topic), L4 ending it and opening its summary, L3 marking who joined as present on a
 * class meeting from the summary. Each from the sign-in screen as the educator runs it.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class LiveSessionJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val http = OkHttpClient()
    /**
     * Lazy, so only a test that reads it pays for an educator login and a class-list call; it
     * takes the class_id of the first class listed.
     */
    private val classId by lazy {
        call("GET", "/api/educator/classes", educator()).getAsJsonArray("classes")[0].asJsonObject.get("class_id").asString
    }

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        server.addStudent("sam", "pw12345", "Sam Student")
        server.addMember(server.addClass("teacher", "Algebra", "BSIT - 1A", "MATH1"), "sam")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
    }

    @After
    fun stop() {
        if (::scenario.isInitialized) scenario.close()
        server.stop()
        // The open session and summary are process-wide.
        LiveSessionState.setSessionId(null)
        LiveSessionState.setSummary(null)
    }

    /**
     * Matches exactly unless substring is set.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun waitGone(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /**
     * body null means no body, which OkHttp requires for GET. auth is a header name and value, so
     * the same helper sends a bearer token or a cookie.
     */
    private fun call(method: String, path: String, auth: Pair<String, String>?, body: Any? = null): JsonObject = http.newCall(
        Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .method(method, body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) })
            .apply { if (auth != null) header(auth.first, auth.second) }.build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * Signs in again on every call and returns an Authorization header pair.
     */
    private fun educator(): Pair<String, String> = "Authorization" to "Bearer " +
        call("POST", "/api/admin/mobile/login", null, mapOf("username" to "teacher", "password" to "secret1")).get("access_token").asString

    /**
     * Keeps only the cookie's name=value, the text before the first ';': "s=abc; Path=/" gives
     * "s=abc". It throws if no Set-Cookie header comes back.
     */
    private fun student(): Pair<String, String> = "Cookie" to http.newCall(
        Request.Builder().url(server.baseUrl.trimEnd('/') + "/api/student/login")
            .post(Gson().toJson(mapOf("username" to "sam", "password" to "pw12345")).toRequestBody("application/json".toMediaType())).build(),
    ).execute().use { it.header("Set-Cookie")!!.substringBefore(';') }

    /** Signs the educator in, opens the Algebra class page and its Go live dialog. */
    private fun openGoLive() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        // "Unread notifications" marks the educator's home screen as loaded.
        waitFor("Unread notifications")
        // Restricted to a clickable "Classes", so other text with that word is not matched.
        compose.onNode(hasText("Classes") and hasClickAction()).performClick()
        waitFor("Algebra")
        // The list is drawn again when the server's copy lands: the tap is repeated until the class page shows.
        compose.waitUntil(30_000) {
            val open = compose.onAllNodesWithText("Go live · class discussion").fetchSemanticsNodes().isNotEmpty()
            if (!open) compose.onAllNodesWithText("Algebra")[0].performClick()
            open
        }
        compose.onNodeWithText("Go live · class discussion").performClick()
        waitFor("Start a discussion")
    }

    /**
     * Restricted to buttons inside a dialog, because the screen behind it uses the same labels.
     */
    private fun dialogButton(text: String) = compose.onNode(hasText(text) and hasClickAction() and hasAnyAncestor(isDialog()))

    /** L1: the class goes live with its title; the chat carries both sides' messages; the topic renames it. */
    @Test
    fun l1TheEducatorGoesLiveChatsWithTheClassAndRenamesTheTopic() {
        openGoLive()
        // A blank title is refused by the server, with its reason in the dialog.
        compose.onNode(hasText("MATH1 discussion") and hasSetTextAction()).performTextClearance()
        dialogButton("Go live").performClick()
        waitFor("Give the session a title.")
        // Once emptied, the field is found by its "Title" label instead.
        compose.onNode(hasText("Title") and hasSetTextAction()).performTextInput("Fractions review")
        dialogButton("Go live").performClick()
        waitFor("Fractions review")
        waitFor("No messages yet")
        // The class's student sees the session in the lobby and writes in its chat.
        val sam = student()
        // Read as the enrolled student: the lobby lists the new session first, and the test reads
        // its title and id.
        val session = call("GET", "/api/student/live_sessions", sam).getAsJsonArray("sessions")[0].asJsonObject
        assertEquals("Fractions review", session.get("title").asString)
        call("POST", "/api/live_sessions/${session.get("id").asInt}/messages", sam, mapOf("text" to "Is 2/4 the same as 1/2?"))
        // The student's message, posted over HTTP, has to reach the educator's open chat.
        waitFor("Is 2/4 the same as 1/2?")
        compose.onNode(hasText("Message") and hasSetTextAction()).performTextInput("Yes, simplify it.")
        compose.onNodeWithContentDescription("Send").performClick()
        waitFor("Yes, simplify it.")
        // The topic renames the session for everyone.
        compose.onNodeWithText("Topic").performClick()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextClearance()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("Equivalent fractions")
        dialogButton("Save").performClick()
        waitFor("Equivalent fractions")
        // The server, as the student sees it, has the new title too.
        assertEquals("Equivalent fractions", call("GET", "/api/student/live_sessions", sam).getAsJsonArray("sessions")[0].asJsonObject.get("title").asString)
        // Leaving the screen keeps the session running: the class's dialog offers to join it again.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The chat text disappearing shows the live screen has been left.
        waitGone("Yes, simplify it.")
        compose.onNodeWithText("Go live · class discussion").performClick()
        waitFor("Live discussion")
        dialogButton("Join").performClick()
        waitFor("Yes, simplify it.")
    }

    /** L4 and L3: ending the session opens its summary; saving it to a meeting marks who joined present. */
    @Test
    fun l4L3TheEducatorEndsTheSessionAndMarksWhoJoinedPresentFromTheSummary() {
        val teacher = educator()
        // Seeds schedule "alg-mon" on day "M" for classId, so the save dialog has a meeting to
        // offer.
        call("POST", "/api/admin/mobile/settings/schedules", teacher, mapOf("class_schedules" to emptyList<String>(), "class_schedule_items" to listOf(
            mapOf("schedule_id" to "alg-mon", "class_id" to classId,
                "class_name" to "Algebra", "day_of_week" to "M", "start_time" to "08:00", "end_time" to "09:00", "room" to "Room 101"))))
        openGoLive()
        // The prefilled title is accepted unchanged.
        dialogButton("Go live").performClick()
        waitFor("No messages yet")
        // Sam joins the session (the live viewer reports the student's presence).
        val sam = student()
        // Reported with the student's cookie, so the server records the student as having joined.
        call("POST", "/api/live_class/viewer_presence", sam, mapOf("viewing" to true))
        // The screen's End button, told apart from the confirmation dialog's End.
        compose.onNode(hasText("End") and hasClickAction() and !hasAnyAncestor(isDialog())).performClick()
        waitFor("End session?")
        dialogButton("End").performClick()
        waitFor("Session summary")
        // An ended session no longer appears in the student's lobby.
        assertEquals(0, call("GET", "/api/student/live_sessions", sam).getAsJsonArray("sessions").size())
        // The summary is saved to the class's Monday meeting on the session's day.
        compose.onNode(hasText("Save") and hasClickAction() and !hasAnyAncestor(isDialog())).performClick()
        waitFor("Save to schedule")
        waitFor("alg-mon")
        // The dialog preselects the schedule only when the class's schedules had come before it opened.
        compose.onNode(hasText("alg-mon") and hasClickAction()).performClick()
        // Reads the date the dialog prefilled, so it can be restored after the bad-date check.
        val date = compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).fetchSemanticsNode()
            .config[androidx.compose.ui.semantics.SemanticsProperties.EditableText].text
        // A date the server can't read is refused with its reason, and the dialog stays.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextClearance()
        // A day-first date, which the server refuses.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("15/12/2026")
        dialogButton("Save").performClick()
        waitFor("Dates look like 2026-12-14.")
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextClearance()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput(date)
        dialogButton("Save").performClick()
        // The dialog closing is taken as a successful save.
        waitGone("Save to schedule")
        // The record is queried with the same schedule and date used in the dialog; the student
        // must be "Present".
        val record = call("GET", "/api/educator/classes/$classId/attendance/record?schedule_id=alg-mon&attendance_date=$date", teacher)
        assertEquals("Present", record.getAsJsonObject("attendance").getAsJsonObject("records").get("sam").asString)
    }
}
