/*
 * Drives the educator's TOS Creator through MainActivity against a StandInServer seeded with one
 * subscribed educator who owns a single Science class. Each test signs in and opens the creator
 * from the "More" menu with openTos, then uses createTos to fill the create dialog and land on the
 * wizard's topic step. addTopic and setLevels fill later steps. Every wait idles Robolectric's
 * main looper on each poll, so work posted to the main thread, including loads that finish there,
 * keeps running while the test waits. The first test walks the whole wizard and checks scroll
 * positions. The second checks the form's and the wizard's validation messages.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyDescendant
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
import com.belsavia.smasapp.network.BaseUrlConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import org.robolectric.shadows.ShadowLooper

/**
 * E8: the educator's TOS Creator (the drawer's "TOS Creator") from MainActivity's login form against
 * the stand-in server: create a TOS, walk the wizard (topics, Bloom's distribution, matrix), open
 * it from the list (at the top of its page; back on the list, the TOS is where it was), delete it;
 * then the checks the form and the wizard make.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminTosJobsTest {
    /**
     * Compose effects run with Dispatchers.Main as their coroutine context, which puts them on the
     * main looper that the waits below keep idling.
     */
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        server.addClass("teacher", "Science 7", "A", "Science")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    /**
     * Each poll idles the main looper before searching, and the wait allows 30 seconds instead of
     * 20.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitOrShow(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * index picks one field when several share a label, as the topic rows do, where each row has
     * its own "Topic name" and "Hours".
     */
    private fun field(label: String, index: Int = 0) = compose.onAllNodes(hasSetTextAction() and hasText(label))[index]

    /**
     * Takes the first clickable node with the text, scrolls it into view and taps it. The scroll
     * is needed because the wizard's buttons can sit below the visible area.
     */
    private fun click(text: String) = compose.onAllNodes(hasText(text) and hasClickAction())[0].performScrollTo().performClick()

    private fun openTos() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        // The wait ends when the "More" entry is clickable, which happens only once sign-in has
        // finished and the main screen shows.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("More") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("More").performClick()
        compose.onNode(hasText("TOS Creator") and hasClickAction()).performScrollTo().performClick()
        // "No TOS yet" shows that the list loaded and that the server holds no TOS for this
        // educator.
        waitFor("No TOS yet")
    }

    /** Fills the create dialog (the subject code picked from the educator's class) and creates. */
    private fun createTos(title: String) {
        click("Create TOS")
        // The Title field appears only after the dialog opens, so the test waits for it before
        // typing.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasSetTextAction() and hasText("Title")).fetchSemanticsNodes().isNotEmpty() }
        field("Title").performTextInput(title)
        // The subject code field is read-only (no text input): the menu opens on a tap.
        compose.onAllNodesWithText("Subject Code")[0].performClick()
        // The option shows the class's subject, "Science", in capitals, and the test waits for it
        // before choosing it.
        waitFor("SCIENCE")
        // The menu is a popup: its item is clicked through its semantics action.
        compose.onNodeWithText("SCIENCE").performSemanticsAction(SemanticsActions.OnClick)
        // These totals feed the matrix step: 10 items over 5 hours, which is why the matrix later
        // reports "10 items allocated".
        field("Total Items").performTextInput("10")
        field("Total Hours").performTextInput("5")
        click("Create")
        waitFor("Add Topic")
    }

    private fun addTopic(index: Int, name: String, hours: String) {
        click("Add Topic")
        // The wait needs more than index rows, which proves the row just added exists before the
        // test types into it.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasSetTextAction() and hasText("Topic name")).fetchSemanticsNodes().size > index }
        field("Topic name", index).performTextInput(name)
        field("Hours", index).performTextInput(hours)
    }

    /** Sets the six Bloom levels' percentages (a new TOS comes with the server's default ones). */
    private fun setLevels(vararg percents: String) =
        listOf("Remember", "Understand", "Apply", "Analyze", "Evaluate", "Create").zip(percents).forEach { (label, percent) ->
            field("$label (%)").performTextClearance()
            // setLevels pairs the labels with the given values in order, so ("60", "40", ...) sets
            // Remember to 60 and Understand to 40. Each field is cleared first to replace the
            // server's default value.
            field("$label (%)").performTextInput(percent)
        }

    @Test
    fun e8_theEducatorCreatesATosThroughTheWizardAndOpensIt() {
        openTos()
        createTos("Midterm blueprint")

        // Step 2: two topics with their teaching hours.
        addTopic(0, "Cells", "3")
        // Together the two topics give 3 + 2 = 5 hours, matching the TOS's total hours.
        addTopic(1, "Energy", "2")
        click("Continue")
        // Step 3: the Bloom's distribution, 100% in all.
        waitFor("Remember (%)")
        // 60 + 40 + 0 × 4 = 100, the total the step requires before it goes on.
        setLevels("60", "40", "0", "0", "0", "0")
        click("Continue")
        // Step 4: the server generates the matrix from the hours and the percentages.
        waitFor("Generate Matrix")
        click("Generate Matrix")
        // The matrix spreads all 10 of the TOS's items over the two topics.
        waitFor("10 items allocated")
        compose.onNodeWithText("Cells").assertExists()
        compose.onNodeWithText("Energy").assertExists()
        click("Continue")
        // Step 5, then out of the wizard to the TOS's details and back to the list.
        waitFor("Finish Later")
        // The step can still move while its placement loads: the tap is repeated until the details show.
        compose.waitOrShow(30_000) {
            ShadowLooper.idleMainLooper()
            // The wait ends once "Continue in wizard" shows. Otherwise, if "Finish Later" is
            // clickable, it is tapped and the let returns false, so the tap repeats on every poll
            // until the details screen appears.
            compose.onAllNodesWithText("Continue in wizard").fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodes(hasText("Finish Later") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() && click("Finish Later").let { false }
        }
        compose.onNodeWithText("Midterm blueprint").assertExists()
        compose.onNodeWithText("SCIENCE").assertExists()
        click("Back to TOS list")
        waitFor("Midterm blueprint")

        // Opened again from the list, scrolled down to it, it shows what the wizard saved from the
        // top of its page; back on the list, the TOS is where it was.
        val card = hasText("Midterm blueprint") and hasClickAction()
        compose.onNode(card).performScrollTo()
        // The card's top position is recorded after scrolling, so the test can later check that
        // the list comes back to the same place.
        val cardTop = compose.onNode(card).fetchSemanticsNode().boundsInRoot.top
        click("Midterm blueprint")
        waitFor("Continue in wizard")
        compose.onNodeWithText("Topics").assertExists()
        // Finds the scrollable container that holds the details screen, recognised by its vertical
        // scroll range and the "Continue in wizard" text inside it.
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText("Continue in wizard")))
        // A scroll value of 0 means the details page opened at its top, not at the list's scroll
        // position.
        assertEquals(0f, list.fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange].value(), 0f)
        click("Back to TOS list")
        waitFor("Create TOS")
        // Half a pixel of tolerance allows for rounding in the layout bounds.
        assertEquals(cardTop, compose.onNode(card).fetchSemanticsNode().boundsInRoot.top, 0.5f)
        click("Midterm blueprint")
        waitFor("Continue in wizard")

        // Deleted after confirming: the list is empty again.
        click("Delete")
        waitFor("Delete TOS?")
        // The confirm button in the dialog is the last clickable "Delete"; the details screen's
        // own Delete button comes before it.
        compose.onAllNodes(hasText("Delete") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        waitFor("No TOS yet")
    }

    @Test
    fun e8_theFormAndTheWizardRefuseWhatDoesNotAddUp() {
        openTos()
        // An empty form: every field's check at once, nothing sent.
        click("Create TOS")
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasSetTextAction() and hasText("Title")).fetchSemanticsNodes().isNotEmpty() }
        // Create is pressed with every field empty, so each field's error appears at once.
        click("Create")
        waitFor("Title is required.")
        compose.onNodeWithText("Subject code is required.").assertExists()
        compose.onNodeWithText("Enter a valid whole number.").assertExists()
        // The two number fields give different messages, so both errors show together.
        compose.onNodeWithText("Enter a valid number.").assertExists()
        click("Cancel")
        waitFor("No TOS yet")

        createTos("Final blueprint")
        // No topic: step 2 does not go on.
        click("Continue")
        waitFor("Add at least one topic before continuing.")
        // Topics with no hours are refused too.
        addTopic(0, "Cells", "0")
        click("Continue")
        waitFor("Total topic hours must be greater than 0.")
        field("Hours").performTextClearance()
        field("Hours").performTextInput("4")
        click("Continue")
        // Step 3: a distribution short of 100% can't be saved.
        waitFor("Remember (%)")
        // 50 + 40 = 90, short of 100, which the message on the next line reports.
        setLevels("50", "40", "0", "0", "0", "0")
        waitFor("The levels add up to 90%.")
        compose.onNodeWithText("Adjust the levels until the total is exactly 100%.").assertExists()
        // While the total is not 100, the step disables Continue instead of showing an error after
        // a tap.
        compose.onNode(hasText("Continue") and hasClickAction()).assertIsNotEnabled()
    }
}
