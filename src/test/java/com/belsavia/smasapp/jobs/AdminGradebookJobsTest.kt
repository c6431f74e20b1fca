package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.data.local.AppLocalDatabase
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.network.BaseUrlConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/**
 * E7: the educator's Grade Book (the drawer's "Grade Book") from MainActivity's login form against
 * the stand-in server: a class's subject gradebook, its assessment columns and their scores; a
 * column created while the server is gone waits in Settings -> Synchronization, and Sync now sends
 * it (F10).
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminGradebookJobsTest {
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
        val code = server.addClass("teacher", "Algebra", "A", "Math 101")
        listOf("pupil1" to "Pupil One", "pupil2" to "Pupil Two").forEach { (username, name) ->
            server.addStudent(username, "pw", name)
            server.enrol(username, "teacher")
            server.addMember(code, username)
        }
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun waitGone(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isEmpty() }

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    // A button of the section, which may lie below the fold of the dashboard's list.
    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    private fun openClassGradebook() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("More") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("More").performClick()
        compose.onNode(hasText("Grade Book") and hasClickAction()).performScrollTo().performClick()
        waitFor("Algebra", substring = true)
        compose.onNodeWithText("Algebra", substring = true).performClick()
        waitFor("2 students \u00b7 0 assessments")
    }

    private fun addAssessment(title: String, max: String) {
        tap("Add assessment")
        waitFor("Title")
        field("Title").performTextInput(title)
        field("Max score").performTextInput(max)
        compose.onNodeWithText("Save").performClick()
    }

    private fun confirm(button: String) {
        waitFor("Cancel")
        compose.onAllNodesWithText(button).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
    }

    @Test
    fun e7_theEducatorAddsScoresArchivesRestoresAndDeletesAnAssessment() {
        openClassGradebook()
        addAssessment("Quiz 1", "20")
        waitFor("2 students \u00b7 1 assessments")
        compose.onNodeWithText("midterm \u2022 quiz \u2022 max 20").assertExists()

        // Enter both students' scores; the gradebook shows them and the computed grades.
        tap("Scores")
        waitFor("Scores: Quiz 1")
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction() and hasText("Pupil Two")).fetchSemanticsNodes().isNotEmpty() }
        field("Pupil One").performTextInput("18")
        field("Pupil Two").performTextInput("15")
        compose.onNodeWithText("Save Scores").performClick()
        waitFor("Quiz 1: 18  \u2022  Final: 90")
        waitFor("Quiz 1: 15  \u2022  Final: 75")
        // The save reloads the open sheet last; it is closed once that is done.
        waitGone("Saving...")
        compose.onNodeWithText("Close").performClick()

        // Archive the column, then restore it from the archived list.
        tap("Archive")
        confirm("Archive")
        waitFor("Archived (1)")
        waitFor("2 students \u00b7 0 assessments")
        tap("Archived (1)")
        waitFor("Archived columns")
        compose.onNodeWithText("Restore").performClick()
        waitFor("2 students \u00b7 1 assessments")
        waitFor("No archived columns.")
        // The dialog shrank under the pointer; its button's own click action closes it.
        compose.onNodeWithText("Close").performSemanticsAction(SemanticsActions.OnClick)

        // Delete it.
        tap("Delete")
        confirm("Delete")
        waitFor("2 students \u00b7 0 assessments")
        compose.onNodeWithText("Quiz 1").assertDoesNotExist()
    }

    @Test
    fun e7_f10_anAssessmentCreatedWhileTheServerIsGoneWaitsInSynchronizationAndSyncNowSendsIt() {
        val queue = LocalSyncRepository(context)
        try {
            openClassGradebook()
            server.setReachable(false)
            addAssessment("Quiz 2", "10")
            compose.waitUntil(20_000) { runBlocking { queue.getPendingMutations() }.any { it.entityType == "assessment" } }

            // Synchronization counts it at once (the gradebook's save reloads the counts).
            compose.onNodeWithText("More").performClick()
            compose.onNode(hasText("Settings") and hasClickAction()).performScrollTo().performClick()
            waitFor("Synchronization")
            compose.onNode(hasText("Synchronization") and hasClickAction()).performScrollTo().performClick()
            waitFor("Queued changes are waiting to synchronize.")
            assertEquals(1, runBlocking { queue.getPendingMutations() }.count { it.entityType == "assessment" })

            // Back online, Sync now sends it to the server.
            server.setReachable(true)
            compose.onNode(hasText("Sync Now") and hasClickAction()).performScrollTo().performClick()
            waitFor("All local changes are synchronized.")
            assertEquals(listOf("Quiz 2"), server.gradebookTitles("teacher"))
        } finally {
            // The database outlives the test in this process: the queued column would show in the
            // other tests' gradebook.
            runBlocking(Dispatchers.IO) { AppLocalDatabase.getDatabase(context).clearAllTables() }
        }
    }

    @Test
    fun e7_badTitlesMaximumsAndScoresAreRefused() {
        openClassGradebook()
        // A blank title and a maximum that isn't above zero are refused before any request.
        tap("Add assessment")
        waitFor("Title")
        field("Max score").performTextInput("10")
        compose.onNodeWithText("Save").performClick()
        waitFor("Enter a title.")
        field("Title").performTextInput("Lab 1")
        field("Max score").performTextClearance()
        field("Max score").performTextInput("0")
        compose.onNodeWithText("Save").performClick()
        waitFor("Enter a maximum score above zero.")
        compose.onNodeWithText("Cancel").performClick()

        // A score above the maximum is refused in the score sheet.
        addAssessment("Lab 1", "10")
        waitFor("2 students \u00b7 1 assessments")
        tap("Scores")
        waitFor("Scores: Lab 1")
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction() and hasText("Pupil One")).fetchSemanticsNodes().isNotEmpty() }
        field("Pupil One").performTextInput("12")
        compose.onNodeWithText("Save Scores").performClick()
        waitFor("Pupil One: enter a score from 0 to 10.")
        field("Pupil One").performTextClearance()
        field("Pupil One").performTextInput("9")
        compose.onNodeWithText("Save Scores").performClick()
        waitFor("Lab 1: 9  \u2022  Final: 90")
        waitGone("Saving...")
        compose.onNodeWithText("Close").performClick()

        // Lowering the maximum below a saved score is refused by the server.
        tap("Edit")
        waitFor("Edit assessment")
        field("Max score").performTextClearance()
        field("Max score").performTextInput("5")
        compose.onNodeWithText("Save").performClick()
        waitFor("score(s) are above the new maximum", substring = true)
        waitGone("Edit assessment")
        compose.onNodeWithText("midterm \u2022 quiz \u2022 max 10").assertExists()
    }

    @Test
    fun e7_anotherClassOfTheSameSubjectDoesNotShowTheFirstClassesCachedGradebook() {
        server.addClass("teacher", "Geometry", "B", "Math 101")
        openClassGradebook()
        compose.onNode(hasText("Classes") and hasClickAction() and hasAnySibling(hasText("Algebra", substring = true))).performClick()
        // Offline, Geometry has no gradebook of its own on the phone: Algebra's students are not it.
        server.setReachable(false)
        compose.onNodeWithText("Geometry", substring = true).performClick()
        waitFor("No gradebook data loaded for subject MATH101.")
        compose.onNodeWithText("2 students \u00b7 0 assessments").assertDoesNotExist()
    }
}
