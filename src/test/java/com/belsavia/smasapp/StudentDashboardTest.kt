/*
 * Drives a full student sign-in against a StandInServer seeded with an educator, a student and one
 * quiz, then polls SharedPreferences until the dashboard snapshot is written. Setup runs in a
 * fixed order: the server starts and is seeded, BaseUrlConfig saves its base URL, and only then is
 * MainActivity launched, so the app's first requests reach this server. Teardown closes the
 * activity before stopping the server.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.network.BaseUrlConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/**
 * A student who signs in through MainActivity reaches the dashboard route, which loads the
 * student's dashboard from the stand-in server (LoadDashboardCoroutine) and keeps it as the
 * offline snapshot.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StudentDashboardTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Opens the same preferences file MainActivity uses, named by its PREFS_NAME, so the test sees
     * exactly what the app wrote.
     */
    private val prefs get() = context.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        server.addQuiz("teacher", "Fractions Check")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    @Test
    fun aSignedInStudentGetsTheirDashboardFromTheServer() {
        // The first two text-entry nodes are taken as username and then password, in their order
        // on the login form.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
        // Sign-in counts as done once the login heading has left the screen, with a 20-second cap
        // on the wait.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Welcome back").fetchSemanticsNodes().isEmpty() }
        // Kept per student and instructor: student_dashboard_snapshot_<student>_<instructor>.
        fun saved() = prefs.all.entries.firstOrNull { it.key.startsWith("student_dashboard_snapshot_sam_") }?.value as String?
        compose.waitUntil(20_000) { saved() != null }
        // orEmpty turns a missing value into an empty string, so the assertions below fail instead
        // of throwing.
        val snapshot = saved().orEmpty()
        // The snapshot's JSON is passed as the assertion message, so a failure prints it; the
        // course value is not set anywhere in this test.
        assertTrue(snapshot, snapshot.contains("\"username\":\"sam\"") && snapshot.contains("\"course\":\"BSIT\""))
        // The quiz title seeded in start() must appear in the same snapshot.
        assertTrue(snapshot, snapshot.contains("\"title\":\"Fractions Check\""))
    }
}
