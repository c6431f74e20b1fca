/*
 * Drives the educator's Students screen through MainActivity's real UI under Robolectric, against
 * a StandInServer seeded before each test with one subscribed educator and two students enrolled
 * with that educator. start seeds the server and saves its base URL before launching the activity,
 * so the app starts with the server's address in place. openStudents signs in, opens the Students
 * tab and waits for "Students (2)", the count every UI test starts from. fillNewStudent fills the
 * add dialog and presses Create, leaving the caller to wait for the outcome. The last test calls
 * AvatarCache directly and uses no screen.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.common.AvatarCache
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/**
 * D1: the educator's Students section (bottom-nav "Students") from MainActivity's login form
 * against the stand-in server, past the subscription gate the server opens (setSubscription).
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminStudentsJobsTest {
    /**
     * An empty rule starts no activity of its own: each test launches MainActivity through
     * ActivityScenario, and the rule finds that activity's Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new instance for each test method, so every test gets its own server and its
     * own seeded data.
     */
    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        server.addStudent("pupil1", "pw1", "Pupil One")
        server.enrol("pupil1", "teacher")
        server.addStudent("pupil2", "pw2", "Pupil Two")
        server.enrol("pupil2", "teacher")
        // The base URL is saved before the launch on the next line, so the activity's requests go
        // to this server.
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    /**
     * Polls for up to 20 seconds until some node shows the text. With substring true, the node's
     * text only has to contain it, which lets the server's error messages match even inside longer
     * text.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun openStudents() {
        // The login form's text fields are taken in screen order: the first is the username and
        // the second is the password.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        // The bottom bar's item shows its label ("Students"); the icon's description is cleared.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Students") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // onNode needs exactly one match, so the bottom bar must hold the only clickable node
        // labelled "Students" at this point.
        compose.onNode(hasText("Students") and hasClickAction()).performClick()
        // The count in the header confirms that the list loaded both seeded students.
        waitFor("Students (2)")
    }

    /**
     * Matches the editable node whose text includes the label, so each label must appear on only
     * one field in the open dialog.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun fillNewStudent(fullName: String, username: String) {
        // The button's text is matched exactly, including the two spaces after the plus sign.
        compose.onNodeWithText("+  Add Student").performClick()
        waitFor("Add Student")
        field("Full Name").performTextInput(fullName)
        field("Username").performTextInput(username)
        field("Password").performTextInput("secret9")
        field("Course").performTextInput("BSIT")
        // Every student created here gets course "BSIT", which the row's subtitle later shows.
        compose.onNodeWithText("Create").performClick()
    }

    @Test
    fun d1_theEducatorAddsEditsAndDeletesStudents() {
        openStudents()
        compose.onNodeWithText("Pupil One").assertExists()
        compose.onNodeWithText("Pupil Two").assertExists()

        fillNewStudent("Nina New", "nina")
        waitFor("Students (3)")
        compose.onNodeWithText("Nina New").assertExists()
        // The row's subtitle joins the username and the course with a bullet, so "nina" with
        // "BSIT" reads "nina • BSIT".
        compose.onNodeWithText("nina \u2022 BSIT").assertExists()

        // Edit the first student's name; the list reloads from the server.
        compose.onAllNodesWithText("Edit")[0].performClick()
        waitFor("Edit Student")
        // The field is cleared first; otherwise the new name would be added to the old text.
        field("Full Name").performTextClearance()
        field("Full Name").performTextInput("Pupil Renamed")
        compose.onNodeWithText("Save").performClick()
        waitFor("Pupil Renamed")
        // The old name has to disappear as well, which shows the row was replaced by the reloaded
        // data and not just added to.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Pupil One").fetchSemanticsNodes().isEmpty() }

        // Delete the second student after confirming.
        compose.onAllNodesWithText("Delete")[1].performClick()
        waitFor("Delete student?")
        compose.onNodeWithText("Cancel").assertExists()
        // The row buttons stay in the tree under the dialog, so the confirm button is the last
        // "Delete" node, not the first.
        compose.onAllNodesWithText("Delete").let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        // The count falls from 3 back to 2 after the one deletion.
        waitFor("Students (2)")
        compose.onNodeWithText("Pupil Two").assertDoesNotExist()
    }

    @Test
    fun d1_aBlankNameOrATakenUsernameIsRefused() {
        openStudents()
        // A blank full name is refused before any request.
        compose.onNodeWithText("+  Add Student").performClick()
        waitFor("Add Student")
        field("Username").performTextInput("blanky")
        // Only the username was typed, so the full name is blank when Create is pressed.
        compose.onNodeWithText("Create").performClick()
        waitFor("Username and full name are required.")
        // Cancel closes the dialog, so the add button can be reached again for the next try.
        compose.onNodeWithText("Cancel").performClick()

        // A username already on the educator's list is refused by the server.
        fillNewStudent("Someone Else", "pupil1")
        waitFor("This student is already on your list.", substring = true)
        compose.onNodeWithText("Cancel").performClick()

        // So is a username an educator holds.
        fillNewStudent("Tess Copy", "teacher")
        waitFor("Username is already taken.", substring = true)
        compose.onNodeWithText("Cancel").performClick()
        // None of the three refused attempts added anyone, so the count is still the seeded 2.
        compose.onNodeWithText("Students (2)").assertExists()
    }

    @Test
    fun d1AStudentsAvatarIsNotShownOrDeletedForAnotherWhoseNameStartsTheSame() {
        // The file's content does not matter; saveAvatarFile only needs an existing file to store
        // for "ana_b".
        val photo = java.io.File(context.cacheDir, "photo.jpg").apply { writeText("jpg") }
        AvatarCache.saveAvatarFile(context, "ana_b", photo, "http://example.org/ana_b.png")
        // "ana" has no photo of her own: none is found for her, and clearing hers keeps ana_b's.
        assertNull(AvatarCache.resolveAvatarUri(context, "ana", null))
        // If the user name were matched as a prefix, deleting for "ana" would also remove
        // "ana_b"'s file, and the next assertion would fail.
        AvatarCache.deleteAvatarsForUser(context, "ana")
        assertNotNull(AvatarCache.resolveAvatarUri(context, "ana_b", null))
    }
}
