/*
 * Drives the educator's Recycle Bin and Issued Documents screens end to end under Robolectric.
 * Each test seeds StandInServer and then calls open(), which launches MainActivity, signs in
 * through the login form and picks a drawer section. The test then taps through the Compose UI and
 * checks both the on-screen text and the server's records. start() saves the server's base URL
 * before any activity exists. Every test must call open() before stop(), because open() is what
 * sets the lateinit scenario that stop() closes.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
 * F11 and F3: the educator's Recycle Bin and Issued Documents (the drawer's "Recycle Bin" and
 * "Issued Documents") from MainActivity's login form against the stand-in server.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminBinJobsTest {
    /**
     * An empty rule creates no activity of its own; it attaches to the one that ActivityScenario
     * launches in open().
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new test instance for each test, so each test constructs its own server.
     */
    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * A getter, so each use asks ApplicationProvider for the application context again.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        // These credentials are the ones open() types into the login fields. The subscription is
        // switched on before sign-in.
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        // Saved before any launch, so the activity's first requests go to this server's URL.
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
    }

    @After
    fun stop() {
        // The activity is closed before the server stops. A test that never called open() fails
        // here on the uninitialised scenario.
        scenario.close()
        server.stop()
    }

    /**
     * Waits up to 20 seconds and throws on timeout rather than returning false. substring = true
     * lets a count such as "4 items" match inside a longer label.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Scrolls the node into view when it sits in a scrolling container. runCatching swallows the
     * failure for a node with no scrollable parent, so the click that follows still happens.
     */
    private fun SemanticsNodeInteraction.scrolled() = apply { runCatching { performScrollTo() } }

    /** The last node with this text and a click action: a dialog's button sits after the screen's. */
    private fun last(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }

    /**
     * The last editable field on screen; in these tests it is the open confirmation dialog's
     * input.
     */
    private fun lastField() = compose.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 1] }

    /** Signs in, opens the drawer through the bottom bar's More and picks [section]. */
    private fun open(section: String) {
        // Launching here rather than in start() lets each test seed the server first.
        scenario = ActivityScenario.launch(MainActivity::class.java)
        val fields = compose.onAllNodes(hasSetTextAction())
        // The first two editable fields of the login form take the username, then the password.
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        // Sign-in counts as done once the bottom bar's clickable More appears.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("More") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("More") and hasClickAction()).performClick()
        compose.onNode(hasText(section) and hasClickAction()).scrolled().performClick()
    }

    /** Four assessments deleted one after another: the bin lists the newest first (Delta, Gamma, Beta, Alpha). */
    private fun binOfFour(): List<Int> = listOf("Alpha", "Beta", "Gamma", "Delta").map { name ->
        server.addQuiz("teacher", "Quiz $name").also { server.deleteQuiz("teacher", it); Thread.sleep(5) }
    }

    @Test
    fun f11_theEducatorRestoresOneItemErasesAnotherAndEmptiesTheBin() {
        // binOfFour deletes Alpha first, so in the newest-first bin Alpha is the fourth card, at
        // index 3.
        binOfFour()
        open("Recycle Bin")
        waitFor("4 items", substring = true)
        compose.onNodeWithText("Assessments (4)").assertExists()

        // Restore: Quiz Alpha (the last card) is back among the assessments.
        compose.onAllNodes(hasText("Restore") and hasClickAction())[3].scrolled().performClick()
        waitFor("\"Quiz Alpha\" was restored.")
        waitFor("3 items", substring = true)
        // The server now lists exactly one live quiz, the restored one.
        assertEquals(listOf("Quiz Alpha"), server.quizTitles("teacher"))

        // Delete forever: Quiz Beta (now the last card), after typing in the confirmation.
        compose.onAllNodes(hasText("Delete forever") and hasClickAction())[2].scrolled().performClick()
        waitFor("Delete forever?")
        lastField().performTextInput("DELETE")
        // The dialog's confirm button carries the same text as each card's button and comes after
        // them, so last() picks the dialog's.
        last("Delete forever").performClick()
        waitFor("\"Quiz Beta\" was erased.")
        waitFor("2 items", substring = true)

        // Empty bin: the two left go for good; nothing comes back.
        compose.onNode(hasText("Empty bin") and hasClickAction()).scrolled().performClick()
        waitFor("Empty Recycle Bin?")
        lastField().performTextInput("EMPTY")
        last("Empty bin").performClick()
        // The two erased items are Gamma and Delta, the ones left after the restore and the erase.
        waitFor("Erased 2 items.")
        waitFor("The Recycle Bin is empty.")
        // Emptying touches only bin items; the restored Alpha is still the only live quiz.
        assertEquals(listOf("Quiz Alpha"), server.quizTitles("teacher"))
    }

    @Test
    fun f11_eraseAndEmptyWaitForTheConfirmationAndCancelKeepsTheItems() {
        binOfFour()
        open("Recycle Bin")
        waitFor("4 items", substring = true)
        // Index 0 is the newest item, Quiz Delta.
        compose.onAllNodes(hasText("Delete forever") and hasClickAction())[0].scrolled().performClick()
        waitFor("Delete forever?")
        // The confirm button starts disabled while the field is empty.
        last("Delete forever").assertIsNotEnabled()
        // Blank input still leaves it disabled.
        lastField().performTextInput("   ")
        last("Delete forever").assertIsNotEnabled()
        last("Cancel").performClick()
        compose.onNode(hasText("Empty bin") and hasClickAction()).scrolled().performClick()
        waitFor("Empty Recycle Bin?")
        last("Empty bin").assertIsNotEnabled()
        // In the empty-bin dialog any non-blank text, here "x", enables the button.
        lastField().performTextInput("x")
        last("Empty bin").assertIsEnabled()
        last("Cancel").performClick()
        // After both cancels all four items remain, and the server still lists no live quiz
        // because none was restored.
        compose.onNodeWithText("4 items", substring = true).assertExists()
        compose.onNodeWithText("Quiz Delta").assertExists()
        assertEquals(emptyList<String>(), server.quizTitles("teacher"))
    }

    @Test
    fun f3_theEducatorFindsIssuedDocumentsByTypeAndVoidsOne() {
        // issueDocument returns the document's number. The test checks that it shows on screen and
        // passes the results document's number as the replacement.
        val paper = server.issueDocument("teacher", "QZ", "Quiz Alpha paper")
        val results = server.issueDocument("teacher", "RES", "Results of Pupil One")
        open("Issued Documents")
        waitFor("Quiz Alpha paper")
        compose.onNodeWithText("Results of Pupil One").assertExists()
        compose.onNodeWithText(paper).assertExists()

        // The Results chip keeps only the results document.
        compose.onNode(hasText("Results") and hasClickAction()).scrolled().performClick()
        // Waits for the quiz paper to vanish rather than for the results document to appear, since
        // that one was already shown.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Quiz Alpha paper").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Results of Pupil One").assertExists()
        compose.onNode(hasText("All") and hasClickAction()).scrolled().performClick()
        waitFor("Quiz Alpha paper")

        // Void the quiz paper with a reason and the number that replaces it.
        compose.onNodeWithText("Quiz Alpha paper").scrolled().performClick()
        waitFor("Void\u2026")
        last("Void\u2026").performClick()
        // Takes the last Reason field, the voiding dialog's, in case an earlier node matches too.
        compose.onAllNodes(hasSetTextAction() and hasText("Reason")).let { it[it.fetchSemanticsNodes().size - 1] }.performTextInput("Wrong answer key")
        compose.onAllNodes(hasSetTextAction() and hasText("Replaced by (optional)")).let { it[0] }.performTextInput(results)
        last("Void document").performClick()
        waitFor("$paper was voided.")
        waitFor("VOID")
        // documentStatus gives a (status, reason) pair, and the document named as the replacement
        // stays valid.
        assertEquals("void" to "Wrong answer key", server.documentStatus(paper))
        assertEquals("valid", server.documentStatus(results)?.first)
    }

    @Test
    fun f3_aVoidWithoutReasonOrWithAMalformedReplacementIsRefusedAndASearchCanMatchNothing() {
        val paper = server.issueDocument("teacher", "QZ", "Quiz Alpha paper")
        open("Issued Documents")
        waitFor("Quiz Alpha paper")
        compose.onNodeWithText("Quiz Alpha paper").scrolled().performClick()
        waitFor("Void\u2026")
        last("Void\u2026").performClick()
        waitFor("Void document")
        // Submitting with an empty reason shows a message instead of voiding.
        last("Void document").performClick()
        waitFor("Give a reason for voiding.")
        compose.onAllNodes(hasSetTextAction() and hasText("Reason")).let { it[it.fetchSemanticsNodes().size - 1] }.performTextInput("Misprint")
        // A non-numeric replacement number is refused with its own message.
        compose.onAllNodes(hasSetTextAction() and hasText("Replaced by (optional)"))[0].performTextInput("not-a-number")
        last("Void document").performClick()
        waitFor("The replacement number doesn't look like a SMAS number.")
        // The document is still valid with no reason recorded.
        assertEquals("valid" to null, server.documentStatus(paper))
        // Cancel closes the void dialog and Close closes the document, which brings the search
        // field back into reach.
        last("Cancel").performClick()
        last("Close").performClick()

        // A query that matches no title or number shows the empty-result message.
        compose.onNode(hasSetTextAction() and hasText("Search title or document number")).performTextInput("ZZZ")
        waitFor("No documents match.")
    }

    @Test
    fun f3_aChipWhoseLoadFailsShowsTheErrorAndNotThePreviousChipsRows() {
        server.issueDocument("teacher", "QZ", "Quiz Alpha paper")
        open("Issued Documents")
        waitFor("Quiz Alpha paper")
        // With the server unreachable, switching chips must show the error and must not keep the
        // All chip's rows under the new filter.
        server.setReachable(false)
        compose.onNode(hasText("Results") and hasClickAction()).scrolled().performClick()
        waitFor("Issued documents needs an internet connection.")
        compose.onNodeWithText("Quiz Alpha paper").assertDoesNotExist()
    }
}
