package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * E6: the educator's Results section (More -> Results) from MainActivity's login form against the
 * stand-in server: a student's results, their score and remarks, the per-question score in the
 * detail and the delete; a score and a remark saved while the server is gone wait in Settings ->
 * Synchronization (F10).
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminResultsJobsTest {
    /**
     * Unlike the reports test, this rule uses the default dispatcher.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The server's ids for the two results, set in start() and read back through server.result.
     */
    private var firstResult = 0
    private var secondResult = 0

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        server.addStudent("pupil1", "pw1", "Pupil One")
        server.enrol("pupil1", "teacher")
        // Each Triple is a question, its points and the points earned: Capital of France earns 0
        // of 2 and Two plus two earns 2 of 2.
        firstResult = server.addResult("pupil1", server.addQuiz("teacher", "Quiz Alpha"), 0.0, 0.0,
            listOf(Triple("Capital of France", 2.0, 0.0), Triple("Two plus two", 2.0, 2.0)))
        // Quiz Beta stores a score of 6 out of 10, which its card shows as 6/10.
        secondResult = server.addResult("pupil1", server.addQuiz("teacher", "Quiz Beta"), 6.0, 10.0)
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    /**
     * On a timeout, the failure reports how many roots exist and prints the last root's semantics
     * tree.
     */
    private fun waitFor(text: String, substring: Boolean = false) = try {
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) { throw AssertionError(compose.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().size.toString() + " roots; last: " + compose.onAllNodes(androidx.compose.ui.test.isRoot()).let { it[it.fetchSemanticsNodes().size - 1] }.printToString(), e) }

    /**
     * showedToast is true if that text was ever shown, not only in the latest toast; the looper is
     * idled on each poll so posted toasts appear.
     */
    private fun toast(text: String) = compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); ShadowToast.showedToast(text) }

    /**
     * Idles Compose before each check, so state changed by the last action is settled.
     */
    private fun waitUntil(check: () -> Boolean) = compose.waitUntil(20_000) { compose.waitForIdle(); check() }

    /**
     * The node is found again after scrolling, because scrolling can recompose the list.
     */
    private fun click(text: String, index: Int = 0) {
        compose.onAllNodes(hasText(text) and hasClickAction())[index].performScrollTo()
        compose.waitForIdle()
        compose.onAllNodes(hasText(text) and hasClickAction())[index].performClick()
    }

    /**
     * Matches text fields whose label contains the given words; index 1 is Quiz Beta's card in
     * these tests.
     */
    private fun field(label: String, index: Int = 0) = compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true))[index]

    /** Signs in, opens the drawer through the bottom bar's More and picks Results, then the student. */
    private fun openResults() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("More") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("More") and hasClickAction()).performClick()
        compose.onNode(hasText("Results") and hasClickAction()).performScrollTo().performClick()
        waitFor("Pupil One")
        click("Pupil One")
        waitFor("Quiz Beta")
        // Waits until more than one Score field exists, which means both result cards have loaded
        // before any index-based lookup.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction() and hasText("Score", substring = true)).fetchSemanticsNodes().size > 1 }
    }

    @Test
    fun e6_theEducatorReviewsAndGradesAStudentsResults() {
        openResults()
        compose.onNodeWithText("Quiz Alpha").assertExists()
        compose.onNodeWithText("6/10", substring = true).assertExists()

        // Quiz Alpha's detail: the first question gets one of its two points.
        click("Open", 0)
        waitFor("Capital of France", substring = true)
        field("Earned of 2", 0).performTextClearance()
        field("Earned of 2", 0).performTextInput("1.5")
        click("Save", 0)
        // The server totals the question scores: 1.5 for the first question plus 2.0 for the
        // second gives 3.5.
        waitUntil { server.result(firstResult)?.first == 3.5 }
        // Each save reloads what it changed, then says so: the next step waits for that word, so
        // a reload still on its way does not reopen the detail or bring back a deleted row.
        toast("Question score updated.")
        compose.onNodeWithText("Close").performClick()
        // The detail counts as closed once its question text is gone from the tree.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Capital of France", substring = true).fetchSemanticsNodes().isEmpty() }

        // Quiz Beta (the second card): a new score and a remark.
        field("Score", 1).performTextClearance()
        field("Score", 1).performTextInput("8")
        click("Save Score", 1)
        // The new score is checked on the server, not only on screen.
        waitUntil { server.result(secondResult)?.first == 8.0 }
        toast("Score updated.")
        field("Remarks", 1).performTextInput("Well done")
        click("Save Remarks", 1)
        // The third part of the server's result is the remark.
        waitUntil { server.result(secondResult)?.third == "Well done" }
        toast("Remarks saved.")

        // Quiz Alpha is deleted after confirming, into the Recycle Bin. The dialog's own Delete is
        // picked by its window: the test finds the screen's and the dialog's roots in no set order.
        click("Delete", 0)
        waitFor("Delete result?")
        compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
        toast("Result moved to the Recycle Bin.")
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Quiz Alpha").fetchSemanticsNodes().isEmpty() }
        // After the delete, the server no longer returns Quiz Alpha's result.
        assertEquals(null, server.result(firstResult))
        compose.onNodeWithText("Quiz Beta").assertExists()
    }

    @Test
    fun e6_f10_aScoreAndARemarkSavedWhileTheServerIsGoneWaitInSynchronization() {
        // Reads the phone's queue of pending changes, so the test can count the queued saves.
        val queue = LocalSyncRepository(context)
        try {
            openResults()
            server.setReachable(false)
            field("Score", 1).performTextClearance()
            field("Score", 1).performTextInput("9")
            click("Save Score", 1)
            toast("Score update queued for sync.")
            field("Remarks", 1).performTextInput("Seen offline")
            click("Save Remarks", 1)
            toast("Remarks update queued for sync.")
            // Exactly two queued changes belong to results: the score and the remark.
            assertEquals(2, runBlocking { queue.getPendingMutations() }.count { it.entityType == "result" })

            // Synchronization counts them at once (each save reloads the counts).
            compose.onNode(hasText("More") and hasClickAction()).performClick()
            compose.onNode(hasText("Settings") and hasClickAction()).performScrollTo().performClick()
            waitFor("Synchronization")
            click("Synchronization")
            waitFor("Queued changes are waiting to synchronize.")
            // The queued score never reached the server, which still holds 6.
            assertEquals(6.0, server.result(secondResult)?.first)
        } finally {
            // The database outlives the test in this process: the queue and the saved results would
            // carry over into the other tests.
            runBlocking(Dispatchers.IO) { AppLocalDatabase.getDatabase(context).clearAllTables() }
        }
    }

    @Test
    fun e6_aScoreThatIsNoNumberNegativeOrAboveTheTotalIsRefused() {
        openResults()
        // Three inputs and their messages: text that isn't a number, a negative score, and 11,
        // which is more than Quiz Beta's total of 10.
        for ((typed, message) in listOf("abc" to "Enter a valid score.", "-1" to "Score cannot be negative.", "11" to "Score cannot exceed 10.")) {
            field("Score", 1).performTextClearance()
            field("Score", 1).performTextInput(typed)
            click("Save Score", 1)
            waitFor(message)
        }
        // None of the refused scores changed the server's 6.
        assertEquals(6.0, server.result(secondResult)?.first)
    }
}
