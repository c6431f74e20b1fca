/*
 * Runs the educator's class jobs through MainActivity against StandInServer: creating, editing,
 * archiving, restoring and deleting classes, regenerating the join code, managing the roster and
 * using the class stream. Each test gets a fresh server with one subscribed educator, and the app
 * is pointed at it before the activity launches. Some tests also seed a class or students on the
 * server, so the list opens non-empty. openClasses must come first, since classMenu, createClass
 * and dialogField act on what is on screen after it. acknowledge closes each result dialog before
 * the next step. Effects use the default rule, and waits give up after 20 seconds without idling
 * the looper.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performClick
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

/**
 * Educator class jobs (C1) from MainActivity's login form against the stand-in server, with the
 * educator's subscription granted by the server before sign-in.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminClassesJobsTest {
    /**
     * The default rule, unlike the class tab tests, leaves effects on the default dispatcher.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A new server per test instance, seeded in start() and stopped in stop().
     */
    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        // Saved before launch, so sign-in already goes to this server.
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        // The activity is closed before the server is stopped.
        scenario.close()
        server.stop()
    }

    /**
     * Like the class tab helper, but with a 20-second limit and no main-looper idling between
     * polls.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The default empty-list text suits a fresh educator. Tests that seed a class pass a text from
     * that class instead.
     */
    private fun openClasses(shown: String = "No classes yet.") {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        waitFor("Unread notifications")
        // The bottom bar's Classes item.
        compose.onNode(hasText("Classes") and hasClickAction()).performClick()
        waitFor(shown)
    }

    private fun classMenu(item: String) {
        // onNodeWithContentDescription needs exactly one match, so this works only while a single
        // class card is shown.
        compose.onNodeWithContentDescription("Class actions").performClick()
        compose.onNodeWithText(item).performClick()
    }

    /**
     * Waits for the result message, then dismisses it with OK so later clicks are not blocked by
     * the dialog.
     */
    private fun acknowledge(message: String) {
        waitFor(message)
        compose.onNodeWithText("OK").performClick()
    }

    private fun dialogField(index: Int) = compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))[index]

    /**
     * The name goes in dialog field 0 and the code in field 1. The section is matched as a
     * substring, so a prefix such as "BSIT - " selects the option containing it.
     */
    private fun createClass(name: String, code: String, section: String) {
        compose.onNodeWithText("Create Class").performClick()
        dialogField(0).performTextInput(name)
        dialogField(1).performTextInput(code)
        compose.onNodeWithText("Select Course / Section").performClick()
        // The sections come with the educator's system settings, which may still be on their way.
        waitFor(section, substring = true)
        compose.onNodeWithText(section, substring = true).performClick()
        compose.onNodeWithText("Create").performClick()
        // Waiting for this message, then OK, closes the dialog before the next class is created.
        waitFor("$name was created successfully.")
        compose.onNodeWithText("OK").performClick()
    }

    @Test
    fun c1_theEducatorCreatesTwoClassesAndSeesThemListed() {
        openClasses()
        createClass("Algebra", "MATH1", "BSIT - ")
        createClass("Networks", "NET2", "BSCS - ")
        // The count reaching 2 confirms both creates reached the list.
        waitFor("2 classes")
        compose.onNodeWithText("Algebra").assertExists()
        // The card shows the course part of the section and the class code, such as BSIT and MATH1
        // for the first class.
        compose.onNodeWithText("BSIT \u2022 MATH1").assertExists()
        compose.onNodeWithText("Networks").assertExists()
        compose.onNodeWithText("BSCS \u2022 NET2").assertExists()
    }

    @Test
    fun c1_aClassWithoutANameOrSectionIsRefusedAndTheDialogStaysOpen() {
        openClasses()
        compose.onNodeWithText("Create Class").performClick()
        // Only the code is filled, leaving the name and section empty.
        dialogField(1).performTextInput("MATH1")
        compose.onNodeWithText("Create").performClick()
        waitFor("Subject name and section are required.")
        // With a name but no section it is refused the same way.
        dialogField(0).performTextInput("Algebra")
        compose.onNodeWithText("Create").performClick()
        waitFor("Subject name and section are required.")
        // The dialog stayed open after both refusals and is closed here; the list is still empty.
        compose.onNodeWithText("Close").performClick()
        compose.onNodeWithText("No classes yet.").assertExists()
    }

    @Test
    fun c1_theEducatorEditsArchivesRestoresAndDeletesAClass() {
        // The seeded class's join code is kept for the delete confirmation and the code check
        // later.
        val code = server.addClass("teacher", "Algebra", "BSIT - 1A", "MATH1")
        openClasses("Algebra")
        classMenu("Edit Details")
        // The name field is cleared first so that the new name replaces the old one rather than
        // being appended to it.
        dialogField(0).performTextClearance()
        dialogField(0).performTextInput("Algebra II")
        compose.onNodeWithText("Save").performClick()
        acknowledge("Algebra II was updated successfully.")
        waitFor("Algebra II")

        classMenu("Archive Class")
        compose.onNodeWithText("Archive").performClick()
        acknowledge("Algebra II was archived successfully.")
        // Archiving removes the only class from the active list.
        waitFor("No classes yet.")

        compose.onNodeWithText("Archived Classes").performClick()
        // The archived list shows the full section with the code.
        waitFor("BSIT - 1A \u2022 MATH1")
        compose.onNodeWithText("Restore").performClick()
        waitFor("Restore Class")
        // The row's button and the dialog's confirm button both read "Restore"; onLast takes the
        // dialog's.
        compose.onAllNodesWithText("Restore").onLast().performClick()
        acknowledge("Algebra II was restored successfully.")
        compose.onNodeWithText("Close").performClick()
        // The restored card keeps the same join code.
        waitFor("Class code: $code")

        classMenu("Delete Class")
        waitFor("Students: 0")
        // Typing the exact class code is what enables Delete Permanently, as the refusing test
        // shows with a wrong code.
        dialogField(0).performTextInput(code)
        compose.onNodeWithText("Delete Permanently").performClick()
        acknowledge("Algebra II was deleted successfully.")
        waitFor("No classes yet.")
    }

    @Test
    fun c2_theEducatorRegeneratesTheJoinCode() {
        val old = server.addClass("teacher", "Algebra", "BSIT - 1A", "MATH1")
        openClasses("Class code: $old")
        classMenu("Regenerate Code")
        compose.onNodeWithText("Current code: $old").assertExists()
        compose.onNodeWithText("Regenerate").performClick()
        waitFor("New class code:", substring = true)
        // Reads the message node's text strings and joins them, so the new code can be taken from
        // what the screen shows.
        val message = compose.onNodeWithText("New class code:", substring = true).fetchSemanticsNode()
            .config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString("")
        // Removing the fixed prefix leaves only the new code.
        val fresh = message.removePrefix("New class code: ")
        compose.onNodeWithText("OK").performClick()
        waitFor("Class code: $fresh")
        // The old code must no longer be on the card.
        compose.onNodeWithText("Class code: $old").assertDoesNotExist()
    }

    @Test
    fun c1_editAndDeleteRefuseBlankNamesAndWrongCodes() {
        val code = server.addClass("teacher", "Algebra", "BSIT - 1A", "MATH1")
        openClasses("Algebra")
        classMenu("Edit Details")
        dialogField(0).performTextClearance()
        // A cleared name is refused on edit as on create.
        compose.onNodeWithText("Save").performClick()
        waitFor("Subject name and section are required.")
        compose.onNodeWithText("Cancel").performClick()
        // Delete stays disabled until the exact class code is typed.
        classMenu("Delete Class")
        waitFor("Students: 0")
        // A single extra character is enough to keep the button disabled.
        dialogField(0).performTextInput(code + "X")
        compose.onNodeWithText("Delete Permanently").assertIsNotEnabled()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Algebra").assertExists()
        // A post with no text and no media is not sent.
        compose.onNodeWithText("Algebra").performClick()
        waitFor("No posts yet.")
        compose.onNodeWithText("Post").performScrollTo().performClick()
        // Waits for the UI to settle so a send, had one started, would have had time to show
        // before the check below.
        compose.waitForIdle()
        compose.onNodeWithText("No posts yet.").assertExists()
    }

    @Test
    fun c3_theEducatorRemovesAndRestoresAStudentInTheClassRoster() {
        val code = server.addClass("teacher", "Algebra", "BSIT - 1A", "MATH1")
        server.addStudent("sam", "secret1", "Sam Student")
        server.addStudent("ria", "secret1", "Ria Reyes")
        server.addMember(code, "sam")
        server.addMember(code, "ria")
        openClasses("Algebra")
        compose.onNodeWithText("Algebra").performClick()
        waitFor("No posts yet.")
        // The workspace's tab (the bottom bar has a Students item too).
        compose.onAllNodesWithText("Students")[0].performClick()
        waitFor("Sam Student")
        compose.onNodeWithText("Ria Reyes").assertExists()
        compose.onNodeWithText("Search students").performTextInput("zzz")
        waitFor("No students match your search.")
        compose.onNodeWithText("Search students").performTextClearance()

        // Index 0 is the first student's row, whom the dialog then names.
        compose.onAllNodesWithText("Remove")[0].performScrollTo().performClick()
        waitFor("Remove Sam Student from this class?")
        // The dialog's confirm button comes after the row buttons in the tree, so onLast picks it.
        compose.onAllNodesWithText("Remove").onLast().performClick()
        acknowledge("Student removed from the class.")
        // One of the two members is left active.
        waitFor("Active (1)")
        compose.onNodeWithText("Sam Student").assertDoesNotExist()

        waitFor("Removed (1)")
        // Removed students move to a separate list, where they can be restored.
        compose.onNodeWithText("Removed (1)").performClick()
        waitFor("Sam Student")
        compose.onNodeWithText("Restore").performScrollTo().performClick()
        waitFor("Restore Sam Student to this class?")
        compose.onAllNodesWithText("Restore").onLast().performClick()
        acknowledge("Student restored to the class.")
        // Restoring brings the active count back to 2.
        waitFor("Active (2)")
    }

    @Test
    fun c4_theEducatorPostsLikesCommentsEditsAndDeletesInTheClassStream() {
        server.addClass("teacher", "Algebra", "BSIT - 1A", "MATH1")
        openClasses("Algebra")
        compose.onNodeWithText("Algebra").performClick()
        waitFor("No posts yet.")
        compose.onNodeWithText("Share something with your class").performTextInput("Quiz on Friday")
        compose.onNodeWithText("Post").performClick()
        // A new post starts with zero likes and zero comments.
        waitFor("0 likes \u2022 0 comments")
        compose.onNodeWithText("Quiz on Friday").assertExists()

        compose.onNodeWithText("Like").performScrollTo().performClick()
        // One like raises the count to 1.
        waitFor("1 likes \u2022 0 comments")
        compose.onNodeWithText("Comments").performScrollTo().performClick()
        compose.onNodeWithText("Write a comment").performScrollTo().performTextInput("Bring a pencil")
        compose.onNodeWithText("Send").performScrollTo().performClick()
        // The comment appears under the educator's display name seeded in start().
        waitFor("Tess Teacher: Bring a pencil")
        waitFor("1 likes \u2022 1 comments")

        compose.onNodeWithText("Edit").performScrollTo().performClick()
        dialogField(0).performTextClearance()
        dialogField(0).performTextInput("Quiz on Monday")
        compose.onNodeWithText("Save").performClick()
        // The stream's post, not the editor's field that shows the text at once.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Quiz on Monday") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Delete").performScrollTo().performClick()
        waitFor("Delete this post from the class stream?")
        // onLast picks the dialog's Delete over the post's own Delete button.
        compose.onAllNodesWithText("Delete").onLast().performClick()
        waitFor("No posts yet.")
    }
}
