/*
 * Drives the student's live-class and tools paths through MainActivity under Robolectric, against
 * a StandInServer that each test seeds with an educator, a student and class data before any UI
 * runs. start must run first: it starts the server and saves its base URL so the app's requests
 * reach it. stop closes the activity only if a test launched one, then resets the tools overlay
 * state. signIn and openFromMe chain the UI steps, and waitFor polls the semantics tree because
 * screens fill in after server replies arrive. The formula test calls FormulaParser2 directly,
 * with no UI at all.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.tools.FormulaParser2
import com.belsavia.smasapp.ui.tools.ToolArgumentException
import com.belsavia.smasapp.ui.tools.ToolsState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/**
 * Live classes (student side) and the tools: L5 the live lobby, L6 the live whiteboard viewer,
 * and the tools hub's own tools, each from the sign-in screen as a student runs them.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class LiveToolsJobsTest {
    /**
     * The empty rule launches no activity; signIn launches it, and the rule only finds and drives
     * the Compose tree the activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    /**
     * lateinit because only the tests that sign in launch the activity; stop checks isInitialized
     * before closing it.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * A getter, so each read returns the application context of the test now running.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        // Stores the running server's base URL so the activity launched later sends its requests
        // to this test's server.
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
    }

    @After
    fun stop() {
        if (::scenario.isInitialized) scenario.close()
        server.stop()
        ToolsState.setOpen(false) // the tools overlay's state is process-wide
    }

    /**
     * Polls for up to 20 seconds until at least one node shows the text, matching the whole text
     * unless substring is true; waitUntil throws when time runs out, which fails the test.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun signIn() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // The first two text fields are taken as username and then password, so this depends on
        // their order on the sign-in screen.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
        // The "Me" tab label appearing marks a finished sign-in.
        waitFor("Me")
    }

    /** Signs the student in and opens a row of the Me tab. */
    private fun openFromMe(row: String) {
        signIn()
        compose.onNodeWithText("Me").performClick()
        // The row may lie below the visible area, so the scrollable container is scrolled until a
        // node with that text is composed, and only then clicked.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(row))
        compose.onNodeWithText(row).performClick()
    }

    @Test
    fun l5L6AStudentFindsTheLiveClassInTheLobbyAndFollowsTheWhiteboard() {
        // addClass returns the new class's id, which goes straight to addMember to enrol the
        // student in the teacher's class.
        server.addMember(server.addClass("teacher", "Math 7", "A", "Mathematics"), "sam")
        // Marks the teacher as live under this title; the lobby and whiteboard steps below wait
        // for it to appear.
        server.setLive("teacher", "Fractions review")
        openFromMe("Live Class")
        // L5: the lobby lists the running session; opening it shows the live whiteboard (L6).
        waitFor("Session #", substring = true)
        compose.onNodeWithText("Session #", substring = true).performClick()
        waitFor("Fractions review")
        waitFor("Live sync is healthy")
        // Checks the server side as well: the student must be registered as the only viewer of the
        // teacher's session.
        compose.waitUntil(20_000) { server.liveViewers("teacher") == setOf("sam") }
        // Following the teacher: the page the teacher turns to comes up on the student's board.
        waitFor("1")
        // Before the page turn no node reads "3", so the later wait shows that the new page number
        // came from the server rather than from the first render.
        assertTrue(compose.onAllNodes(hasText("3")).fetchSemanticsNodes().isEmpty())
        server.turnWhiteboardPage("teacher", 3)
        waitFor("3")
        // Leaving the viewer ends the student's presence.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The wait passes only once the server's viewer set for the teacher is empty.
        compose.waitUntil(20_000) { server.liveViewers("teacher").isEmpty() }
    }

    @Test
    fun l5TheHomeBannerTellsOfTheLiveClassAndOpensTheLobbyWhichIsEmptyOnceItEnds() {
        server.addMember(server.addClass("teacher", "Math 7", "A", "Mathematics"), "sam")
        server.setLive("teacher", "Fractions review")
        signIn()
        waitFor("● Live class now · Math 7 — Join")
        // The session ends after the banner has shown it, so the lobby opened from the banner must
        // show no sessions instead of the one the banner named.
        server.setLive("teacher", null)
        compose.onNodeWithText("● Live class now · Math 7 — Join").performClick()
        waitFor("No live sessions yet.")
    }

    /** T5's rule: a calculator tool's formula is checked before it runs; one that doesn't parse is refused with its reason. */
    @Test
    fun t5ACalculatorFormulaThatDoesNotParseIsRefused() {
        val inputs = setOf("score", "total")
        // Worked example: score 40 and total 50 give 40 / 50 * 100 = 80.0; evaluate takes the
        // parsed formula, the input values and an empty second map, and the result is compared
        // within 1e-9 to allow for floating-point rounding.
        assertEquals(80.0, FormulaParser2.evaluate(FormulaParser2.parse("score / total * 100", inputs, emptySet()), hashMapOf("score" to 40.0, "total" to 50.0), hashMapOf()), 1e-9)
        // Local helper: parses with the same two input names and returns the refusal's message;
        // assertThrows fails the test if parse does not throw ToolArgumentException.
        fun refused(formula: String) = assertThrows(ToolArgumentException::class.java) { FormulaParser2.parse(formula, inputs, emptySet()) }.message
        assertEquals("The formula ends too early.", refused("score +"))
        assertEquals("Expected ')' but found 'total'.", refused("(score total"))
        assertEquals("'grade' is not an input name.", refused("grade * 2"))
        assertEquals("'$' is not allowed in a formula.", refused("score $ 2"))
        // Input made only of spaces is refused as empty, not as ending too early.
        assertEquals("The formula is empty.", refused("   "))
    }
}
