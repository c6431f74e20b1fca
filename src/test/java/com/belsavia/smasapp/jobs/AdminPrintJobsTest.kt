/*
 * Signs in a subscribed educator whose three quizzes are seeded in card order: two with questions
 * and one empty. The test drives the Assessment print dialogs and then inspects the file the app
 * saved. openedPdf reads Robolectric's shadows: the last started activity carries a chooser whose
 * inner intent holds the saved document's URI, and the last ContentResolver insert holds its
 * display name. It must therefore be called right after a save completes, which the toast wait
 * ensures. Waits idle the main looper on each poll, so main-thread work advances while the test
 * polls.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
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
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer

/**
 * E4: printing from the educator's Assessment section (More -> Assessment) against the stand-in
 * server: one quiz's questionnaire with its answer key, then a merged PDF of the selected quizzes;
 * each PDF as the phone saves it under Downloads. Then a quiz with no questions, which the server
 * refuses to print.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminPrintJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Keeps Science Quiz's id from addQuiz; the expected single-quiz file name embeds it.
     */
    private var science = 0

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        science = server.addQuiz("teacher", "Science Quiz")
        server.addQuestion(science, "Capital of France?", listOf("Rome", "Paris"), 1)
        server.addQuestion(science, "Water boils at?", listOf("100 C", "50 C"), 0)
        // History Quiz's id isn't kept; its one question has answer index 0, "Washington".
        server.addQuestion(server.addQuiz("teacher", "History Quiz"), "First president?", listOf("Washington", "Lincoln"), 0)
        // A quiz with no questions, third card, used to trigger the server's refusal.
        server.addQuiz("teacher", "Empty Quiz")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    // Dialog buttons sit outside any scroll container; the section's are scrolled into view first.
    private fun click(text: String, index: Int = 0) {
        // performScrollTo throws for nodes outside a scroll container, such as dialog buttons;
        // runCatching drops that, so the click below works either way.
        runCatching { compose.onAllNodes(hasText(text) and hasClickAction())[index].performScrollTo() }
        compose.onAllNodes(hasText(text) and hasClickAction())[index].performClick()
    }

    /** Ticks a card's toggle, again if the list moved under the tap, until [shows] is on screen. */
    private fun tick(index: Int, shows: String) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        // Each poll either finds the target text and stops, or taps the toggle and yields false
        // via let, so a tap lost because the list moved is retried on the next poll.
        compose.onAllNodesWithText(shows).fetchSemanticsNodes().isNotEmpty() ||
            compose.onAllNodes(isToggleable())[index].apply { runCatching { performScrollTo() } }.performClick().let { false }
    }

    /** The PDF the phone saved under Downloads and opened, as its name and text. */
    private fun openedPdf(): Pair<String?, String> {
        var saved: Pair<String?, String>? = null
        scenario.onActivity { activity ->
            val chooser = shadowOf(activity).nextStartedActivity
            // The chooser's EXTRA_INTENT is the inner intent whose data is the saved file's URI;
            // any missing piece throws and fails the test.
            val uri = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data!!
            // Assumes the PDF save is the most recent insert the shadow recorded.
            val name = shadowOf(activity.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            // ISO-8859-1 maps every byte to one character, so the binary PDF becomes a string
            // without replacement characters and its plain text can be searched.
            saved = name to activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.toString(Charsets.ISO_8859_1)
        }
        // onActivity runs its block before returning, so saved is set here.
        return saved!!
    }

    private fun openAssessments() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("More") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("More") and hasClickAction()).performClick()
        compose.onNode(hasText("Assessment") and hasClickAction()).performScrollTo().performClick()
        // The count confirms all three quizzes loaded, and Empty Quiz is the last card.
        waitFor("Assessments (3)")
        waitFor("Empty Quiz")
    }

    @Test
    fun e4_theEducatorPrintsAQuizWithItsAnswerKeyAndAMergedBatch() {
        openAssessments()

        // Science Quiz (the first card): the questionnaire with the answer key.
        click("PDF", 0)
        waitFor("Print Options")
        click("Include Answer Key")
        click("Generate PDF")
        // The toast text includes the › separators; only an exact match ends the wait.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); ShadowToast.showedToast("Quiz PDF saved in Downloads \u203a SMAS \u203a Reports.") }
        val (name, text) = openedPdf()
        // The name embeds the quiz id; with an id of 7, for example, it is
        // Quiz_7_Questionnaire_WithKey.pdf.
        assertEquals("Quiz_${science}_Questionnaire_WithKey.pdf", name)
        assertTrue(text.startsWith("%PDF"))
        // "Paris" is the answer because the question's correct index is 1 in ["Rome", "Paris"].
        assertTrue(text, text.contains("Capital of France?") && text.contains("Water boils at?") && text.contains("Answer: Paris"))

        // Science and History Quiz ticked: one merged PDF without the key.
        tick(0, "Print Selected Batch (1 Quizzes)")
        // The second card's toggles follow the first card's checkbox and three switches.
        tick(4, "Print Selected Batch (2 Quizzes)")
        click("Print Selected Batch (2 Quizzes)")
        waitFor("Batch Print Options")
        waitFor("Generate a single PDF containing 2 quizzes.")
        click("Generate PDF")
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); ShadowToast.showedToast("Merged quiz PDF saved in Downloads \u203a SMAS \u203a Reports.") }
        val (mergedName, mergedText) = openedPdf()
        assertEquals("Merged_Quizzes_Questionnaire.pdf", mergedName)
        assertTrue(mergedText.startsWith("%PDF"))
        // The merged file marks each quiz with a == title == heading.
        assertTrue(mergedText, mergedText.contains("== Science Quiz ==") && mergedText.contains("== History Quiz ==") && mergedText.contains("First president?"))
        // The batch dialog's answer-key option was never ticked, so no answer line may appear.
        assertFalse(mergedText.contains("Answer:"))
    }

    @Test
    fun e4_aQuizWithNoQuestionsIsNotPrinted() {
        openAssessments()
        // Empty Quiz is the third card.
        click("PDF", 2)
        waitFor("Print Options")
        click("Generate PDF")
        waitFor("The assessment has no questions.", substring = true)
        // No MediaStore insert recorded means no file was saved.
        assertTrue(shadowOf(context.contentResolver).insertStatements.isEmpty())
    }
}
