/*
 * Checks that a student sees only the tools meant for their role, that the list is saved to shared
 * preferences and that a star marks a favourite. start() seeds three tools for different audiences
 * and launches MainActivity at once, so the test begins on the sign-in screen. The favourite is
 * confirmed through the saved list after the hub is closed and reopened.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.tools.ToolsState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/**
 * T1 the tools hub: a signed-in student opens Me -> Student Tools -> Tools; the overlay's hub
 * lists the tools the server gives the student role (audience "both" or "student"), keeps the
 * list as the offline cache, and a tool's star saves it as a favourite on the server.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ToolsHubJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        // Audience "both" and "student" tools must be listed; the "educator" one below must not.
        server.addTool("teacher", "Grade Calculator", audience = "both")
        server.addTool("teacher", "Reading Log", template = "form", audience = "student")
        server.addTool("teacher", "Seating Planner", audience = "educator")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        // Launched in start(), so stop() closes it without checking.
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
        ToolsState.setOpen(false) // the overlay's state is process-wide; the next test starts with it closed
    }

    /**
     * Matches the whole text and waits up to 20 s.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun t1AStudentOpensTheToolsHubAndSeesTheirToolList() {
        // The first two text fields are username and password, in that order.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
        // Sign-in is done once "Welcome back" has left the screen.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Welcome back").fetchSemanticsNodes().isEmpty() }
        waitFor("Me")
        compose.onNodeWithText("Me").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Tools"))
        compose.onNodeWithText("Tools").performClick()
        waitFor("Grade Calculator")
        waitFor("Reading Log")
        assertTrue(compose.onAllNodesWithText("Seating Planner").fetchSemanticsNodes().isEmpty())
        // Reads the "list_student" entry of "smas_tools_cache" again on every call, or an empty
        // string if it is missing, so the waits below see fresh writes.
        fun cache() = context.getSharedPreferences("smas_tools_cache", Context.MODE_PRIVATE).getString("list_student", null).orEmpty()
        // The cache text is the failure message; right after loading it holds the tools but no
        // favourite.
        assertTrue(cache(), cache().contains("Grade Calculator") && !cache().contains("\"favorite\":true"))
        // The star saves a favourite on the server: closing and reopening the hub lists it saved.
        compose.onAllNodesWithContentDescription("Save")[0].performClick()
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Tools").performClick()
        // Reopening the hub loads the list again, and the wait ends once the saved copy marks a
        // favourite.
        compose.waitUntil(20_000) { cache().contains("\"favorite\":true") }
    }
}
