/*
 * Covers the educator's quiz work in Assessment: creating and editing a quiz, toggling and
 * configuring a card, bulk JSON import, and refusals from both the app's checks and the server.
 * start only seeds the server, with a subscribed educator and the BSIT course; each test adds its
 * own quizzes and then calls openAssessments, which launches the activity. stop closes that
 * scenario, so it needs openAssessments to have run first. Text fields are found by their label on
 * editable nodes, actions are scrolled into view where a scroll container allows it, and results
 * are checked both on screen and through server.quizTitles.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/**
 * E1, E2 and E3: the educator's Assessment section (the drawer's "Assessment") from MainActivity's login
 * form against the stand-in server, past the subscription gate the server opens.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminQuizzesJobsTest {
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
        server.addCourse("BSIT", "Information Technology")
        // The activity isn't launched here, so tests can seed quizzes before the first screen
        // loads.
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun openAssessments(count: Int) {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        // The bottom bar's More opens the drawer, which lists every section.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("More").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("More").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Assessment") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Assessment") and hasClickAction()).scrolled().performClick()
        // count is how many quizzes the test seeded, so the heading confirms the list came from
        // the server.
        waitFor("Assessments ($count)")
    }

    /**
     * Restricting hasText to editable nodes finds the field whose label carries this text; index
     * picks among repeated question cards, 0 being the first.
     */
    private fun field(label: String, index: Int = 0): SemanticsNodeInteraction =
        compose.onAllNodes(hasSetTextAction() and hasText(label))[index]

    private fun type(label: String, text: String, index: Int = 0) {
        field(label, index).scrolled()
        // Cleared first, so the input replaces any default instead of adding to it.
        field(label, index).performTextClearance()
        field(label, index).performTextInput(text)
    }

    // Dialog buttons sit outside any scroll container; everything else is scrolled into view first.
    private fun SemanticsNodeInteraction.scrolled() = apply { runCatching { performScrollTo() } }

    private fun click(text: String) = compose.onNodeWithText(text).scrolled().performClick()

    @Test
    fun e1_theEducatorCreatesAQuizWithQuestionsThenEditsIt() {
        openAssessments(0)
        click("New Quiz")
        waitFor("Save Quiz")
        type("Title", "Algebra Check")
        click("+ Multiple choice")
        type("Question text", "2 + 1 = ?")
        // One option per line gives ["2", "3", "4"]; correct option number 2 counts from 1 and
        // picks "3", the answer to 2 + 1.
        type("Options (one a line)", "2\n3\n4")
        type("Correct option number", "2")
        click("+ True/False")
        // index 1 picks the second question card's fields.
        type("Question text", "1 is odd.", index = 1)
        type("Correct option number", "1", index = 1)
        click("Save Quiz")
        waitFor("Assessments (1)")
        compose.onNodeWithText("Algebra Check").assertExists()
        // MINOR and 30 mins are never typed by the test, so these are the editor's defaults.
        compose.onNodeWithText("MINOR \u2022 30 mins \u2022 2 questions \u2022 0 submissions").assertExists()
        assertEquals(listOf("Algebra Check"), server.quizTitles("teacher"))
        click("Details")
        waitFor("Type: MINOR \u2022 Duration: 30 mins")
        waitFor("1. 2 + 1 = ?")
        click("Close")

        // Edit: the editor opens on the server's copy, questions and all.
        click("Edit")
        waitFor("Edit Quiz")
        waitFor("2 + 1 = ?")
        type("Title", "Algebra Quiz")
        click("Save Quiz")
        // The list's title, not the editor's field that shows it at once.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Algebra Quiz") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf("Algebra Quiz"), server.quizTitles("teacher"))
    }

    @Test
    fun e3_theEducatorConfiguresAndDeletesAQuiz() {
        server.addQuiz("teacher", "Weekly Quiz")
        openAssessments(1)
        // The card's toggles: its batch checkbox, then Published, Shuffle questions, Release results.
        val published = { compose.onAllNodes(isToggleable())[1].scrolled() }
        val shuffle = { compose.onAllNodes(isToggleable())[2].scrolled() }
        val release = { compose.onAllNodes(isToggleable())[3].scrolled() }
        // A quiz added through addQuiz starts published.
        published().assertIsOn()
        // Each switch's state is read without scrolling (a scroll inside the wait can land in a layout pass).
        val state = { i: Int -> compose.onAllNodes(isToggleable()).fetchSemanticsNodes()[i].config.getOrNull(SemanticsProperties.ToggleableState) }
        published().performClick()
        compose.waitUntil(20_000) { state(1) == ToggleableState.Off }
        shuffle().performClick()
        compose.waitUntil(20_000) { state(2) == ToggleableState.On }
        release().performClick()
        compose.waitUntil(20_000) { state(3) == ToggleableState.On }

        type("Duration", "45")
        click("Save duration")
        type("Course restriction", "BSIT")
        click("Save restriction")
        // The list reloads from the server with both values.
        waitFor("quiz \u2022 45 \u2022 0 questions \u2022 0 submissions")
        waitFor("Course: BSIT")

        click("Delete")
        waitFor("Delete quiz")
        // The dialog's confirm is also labelled Delete; the last match is taken as the dialog's.
        compose.onAllNodesWithText("Delete").let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        waitFor("Assessments (0)")
        assertEquals(emptyList<String>(), server.quizTitles("teacher"))
    }

    @Test
    fun e2_theEducatorImportsQuizzesFromJson() {
        openAssessments(0)
        click("Import")
        waitFor("Bulk Import Assessments")
        // Two quizzes: a true/false question with answer 0, and a multiple-choice question whose
        // answer index 1 is "b".
        type("Quiz JSON", """[{"title":"Imported One","duration":"20","quiz_type":"quiz","questions":[{"type":"tf","q":"Water is wet.","ans":0}]},""" +
            """{"title":"Imported Two","duration":"15","quiz_type":"quiz","questions":[{"type":"mcq","q":"Pick b","opts":["a","b"],"ans":1}]}]""")
        click("Import JSON")
        waitFor("Assessments (2)")
        // Compared as a set, since the server's listing order isn't fixed.
        assertEquals(setOf("Imported One", "Imported Two"), server.quizTitles("teacher").toSet())
    }

    @Test
    fun e1e2e3_mistakesTheCodeChecksAreRefused() {
        server.addQuiz("teacher", "Weekly Quiz")
        openAssessments(1)
        // The editor refuses a quiz without a title, then one without questions.
        click("New Quiz")
        waitFor("Save Quiz")
        // Saved with an empty title, which the editor refuses before any question check.
        click("Save Quiz")
        waitFor("A title is required.")
        type("Title", "Empty")
        click("Save Quiz")
        waitFor("Add at least one question.")
        // A MIDTERM exam is published from Assessment Compliance, not from the editor.
        type("Assessment type", "MIDTERM")
        click("+ True/False")
        type("Question text", "Sky is blue.")
        click("Save Quiz")
        waitFor("MIDTERM and FINAL exams are published from Assessment Compliance", substring = true)
        // Cancel leaves the editor without saving, back on the list with Weekly Quiz's card.
        click("Cancel")

        // The server refuses a duration it can't read and a course it doesn't know.
        type("Duration", "soon")
        click("Save duration")
        waitFor("Enter a duration such as 30 or 1:30:00.", substring = true)
        type("Course restriction", "NOPE")
        click("Save restriction")
        waitFor("Unknown course: NOPE", substring = true)

        // Import: JSON that isn't a quiz stays in the dialog with the parser's message; a quiz the
        // server refuses (no questions) stops the import.
        click("Import")
        waitFor("Bulk Import Assessments")
        // An array of numbers where objects are expected; the parser's message is shown and the
        // dialog stays open.
        type("Quiz JSON", "[1, 2]")
        click("Import JSON")
        waitFor("Expected BEGIN_OBJECT", substring = true)
        // A single quiz with an empty question list, which the server refuses, stopping the
        // import.
        type("Quiz JSON", """{"title":"Hollow","duration":"10","quiz_type":"quiz","questions":[]}""")
        click("Import JSON")
        waitFor("Add at least one question.", substring = true)
        // Neither the editor nor either import added anything; only the seeded quiz remains.
        assertEquals(listOf("Weekly Quiz"), server.quizTitles("teacher"))
    }
}
