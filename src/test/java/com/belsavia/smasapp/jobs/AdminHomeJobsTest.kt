/*
 * Exercises the educator's home screens against a local StandInServer seeded so each dashboard
 * figure has a known value: four enrolled students, three quizzes and two retake requests on the
 * first quiz. Each test signs in through MainActivity's login form and then checks the dashboard
 * stats and setup checklist, the notification feed and its link to the messages badge, approving
 * and rejecting retakes, or logging out. The tests read the server's effects only through what the
 * screen shows.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer
import stubserver.studentWrites

/**
 * Educator home jobs from MainActivity's login form against the stand-in server (B4: the feed's
 * mark-read reloads the messages' unread counts too). The licence
 * server refuses trials and keys, so each test starts behind the gate: the server itself grants
 * the subscription (setSubscription) before the educator signs in.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminHomeJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        // Four students, three assessments, and two students asking to retake the first.
        for (n in 1..4) {
            server.addStudent("pupil$n", "pw$n", "Pupil $n")
            server.enrol("pupil$n", "teacher")
        }
        // Only the first quiz's id is kept, since results and retake requests are tied to it
        // alone.
        val quiz = server.addQuiz("teacher", "Fractions")
        server.addQuiz("teacher", "Decimals")
        server.addQuiz("teacher", "Ratios")
        // Pupils 1 and 2 each score 5.0 of 10.0 on Fractions and then ask to retake it, which
        // gives two requests and two notifications.
        for (n in 1..2) {
            server.addResult("pupil$n", quiz, 5.0, 10.0)
            server.requestRetake("pupil$n", quiz)
        }
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun signInAsTeacher() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
    }

    @Test
    fun b2_theEducatorSignsInPastTheGateAndSeesTheDashboardStatsFromTheServer() {
        signInAsTeacher()
        waitFor("Unread notifications")
        compose.onNodeWithText("Tess Teacher").assertExists()
        compose.onNodeWithText("Educator Subscription").assertDoesNotExist()
        // The server's figures: 4 students, 3 assessments, 2 retake requests, 2 unread notifications.
        compose.onNodeWithText("4").assertExists()
        compose.onNodeWithText("3").assertExists()
        compose.onNodeWithText("Assessments").assertExists()
        compose.onNodeWithText("Retake requests").assertExists()
        // "2" has to appear at least twice, once for retake requests and once for unread
        // notifications.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2").fetchSemanticsNodes().size >= 2 }
        // The setup checklist from the server: no class yet.
        waitFor("○ Create your first class")
    }

    @Test
    fun b4_theEducatorReadsMarksReadAndClearsTheNotifications() {
        signInAsTeacher()
        waitFor("Unread notifications")
        // The messages list has loaded (its first load is what the educator has seen); then a
        // student writes.
        compose.onNodeWithContentDescription("New messages").performClick()
        // The row has to show both the name and the username, which confirms the list came from
        // the server before the student's message is added.
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasText("Pupil 1") and hasText("pupil1", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        server.studentWrites("pupil1", "teacher", "Hello teacher")
        compose.onNodeWithContentDescription("Current feeds").performClick()
        // The two retake requests are the two unread notifications.
        waitFor("2 unread notifications")
        compose.onNodeWithText("Pupil 1 asked to retake Fractions.").assertExists()
        compose.onNodeWithText("Pupil 2 asked to retake Fractions.").assertExists()
        compose.onNodeWithText("Mark all read").performClick()
        waitFor("2 notifications \u2022 All read")
        // Mark read reloads the messages list too: the new message's unread count shows on the top bar.
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasContentDescription("New messages") and hasText("1")).fetchSemanticsNodes().isNotEmpty()
        }
        // Clearing asks first; the server's list is then empty.
        compose.onNodeWithContentDescription("Clear notifications").performClick()
        // Tapping the icon only opens a confirmation; the list is cleared by its "Clear" button.
        compose.onNodeWithText("Clear").performClick()
        waitFor("You're all caught up")
        compose.onNodeWithText("No notifications").assertExists()
    }

    @Test
    fun b3_theEducatorApprovesOneRetakeRequestAndRejectsTheRest() {
        signInAsTeacher()
        waitFor("Unread notifications")
        compose.onNodeWithContentDescription("Retake requests").performClick()
        waitFor("Approve All (2)")
        compose.onNodeWithText("Pupil 1").assertExists()
        // Approving the first request leaves one, so the bulk button now reads "Reject All (1)"
        // and Pupil 1's row is gone.
        compose.onAllNodesWithText("Approve")[0].performClick()
        waitFor("Reject All (1)")
        compose.onNodeWithText("Pupil 1").assertDoesNotExist()
        compose.onNodeWithText("Reject All (1)").performClick()
        waitFor("No Pending Requests")
    }

    @Test
    fun a12_theDrawerLogsTheEducatorOutAfterConfirming() {
        signInAsTeacher()
        waitFor("Unread notifications")
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Logout").performScrollTo().performClick()
        waitFor("Confirm Logout")
        // "Logout" then shows twice, as the drawer item and the dialog button; onLast picks the
        // dialog's button.
        compose.onAllNodesWithText("Logout").onLast().performClick()
        waitFor("Sign In")
        compose.onNodeWithText("Unread notifications").assertDoesNotExist()
    }
}
