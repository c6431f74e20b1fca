package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.QmsTheme
import com.belsavia.smasapp.network.BaseUrlConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer

/**
 * The educator's Settings section (B5 profile, B6 credentials, F12 theme) from MainActivity's login
 * form against the stand-in server: Home's setup checklist opens Settings at Admin Profile, and
 * back leads to the settings list.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminSettingsJobsTest {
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

    /** A toast is posted from the request's thread; the main looper runs it. */
    private fun waitForToast(text: String, count: Int = 1) = compose.waitUntil(30_000) {
        // showedToast matches any earlier toast, so the count tells a second toast with the same
        // text apart from the first.
        ShadowLooper.idleMainLooper()
        ShadowToast.shownToastCount() >= count && ShadowToast.showedToast(text)
    }

    /**
     * Matches a field whose label is exactly this text; onNode fails if there is none or more than
     * one.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /** A field showing [text] once the form has reloaded what the server kept. */
    private fun waitForField(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction() and hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Each step looks the field up again, because scrolling and clearing can recompose it.
     */
    private fun type(label: String, value: String) {
        field(label).performScrollTo()
        field(label).performTextClearance()
        field(label).performTextInput(value)
    }

    /** Signs in and opens Settings at Admin Profile from Home's setup checklist. */
    private fun openProfileSettings() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        // The checklist item is matched as a substring of a longer line.
        waitFor("Add your profile details", substring = true)
        compose.onNodeWithText("Add your profile details", substring = true).performClick()
        waitFor("Admin Profile")
        // Waits until the profile has loaded into the form; without this, a field typed early
        // would be overwritten by the load.
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasSetTextAction() and hasText("Tess Teacher")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /**
     * Back from any subscreen, Admin Profile included, returns to the settings list, where the
     * next subscreen is found by its label.
     */
    private fun openSubscreen(label: String) {
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor(label)
        compose.onNodeWithText(label).performScrollTo().performClick()
    }

    private fun changeCredentials(newUsername: String, current: String, new: String, confirm: String) {
        type("New Username", newUsername)
        type("Current Password", current)
        type("New Password", new)
        type("Confirm New Password", confirm)
        // Saves all four fields at once; checks made before sending and the server's own refusals
        // both show on this form.
        compose.onNodeWithText("Save Admin Credentials").performScrollTo().performClick()
    }

    /**
     * onActivity runs the block on the activity's thread, and its result is copied out through a
     * local variable.
     */
    private fun savedSession(): String? {
        var username: String? = null
        scenario.onActivity { username = it.getLoggedInAdminSession()?.adminUsername }
        return username
    }

    @Test
    fun b5_theEducatorEditsTheProfile() {
        openProfileSettings()
        type("Display Name", "Ms. Tess")
        type("Email", "tess@school.test")
        type("Institution", "North High")
        compose.onNodeWithText("Save Profile").performScrollTo().performClick()
        waitForToast("Profile saved.")
        // The form reloads what the server kept.
        waitForField("North High")
        waitForField("tess@school.test")
    }

    @Test
    fun b6_theEducatorChangesUsernameAndPassword() {
        openProfileSettings()
        openSubscreen("Admin Credentials")
        changeCredentials("tess", "secret1", "secret22", "secret22")
        waitForToast("Credentials updated.")
        // The saved session takes the new username once the change succeeds.
        compose.waitUntil(20_000) { savedSession() == "tess" }
    }

    @Test
    fun b6_aCredentialChangeIsCheckedFirst() {
        openProfileSettings()
        openSubscreen("Admin Credentials")
        // A blank password is refused before any request.
        changeCredentials("teacher", "", "secret22", "secret22")
        waitFor("All fields are required.")
        // A five-character password is shorter than the six-character minimum.
        changeCredentials("teacher", "secret1", "short", "short")
        waitFor("New password must be at least 6 characters.")
        changeCredentials("teacher", "secret1", "secret22", "secret23")
        waitFor("New password and confirm password must match.")
        // A wrong current password is refused by the server; the session stays.
        changeCredentials("teacher", "wrong-one", "secret22", "secret22")
        // Matched as a substring, because the shown refusal may hold more than the server's
        // sentence.
        waitFor("Current password is incorrect.", substring = true)
        // A refused change leaves the session under the old username.
        assertEquals("teacher", savedSession())
    }

    @Test
    fun b5_aProfileWithoutAFullNameIsRefused() {
        openProfileSettings()
        field("Full Name").performTextClearance()
        compose.onNodeWithText("Save Profile").performScrollTo().performClick()
        waitFor("Full name is required.", substring = true)
    }

    private fun save(button: String) = compose.onNodeWithText(button).performScrollTo().performClick()

    @Test
    fun f7_theEducatorEditsCourseAndSystemSettings() {
        openProfileSettings()
        openSubscreen("Course Settings")
        waitFor("Refresh course settings")
        type("Course Code", "BSIT")
        type("Course Name", "Information Technology")
        // Add Course puts the code and name in the list; only the save below sends the list.
        compose.onNodeWithText("Add Course").performScrollTo().performClick()
        save("Save Course Settings")
        // The course save's toast has this text too, which is why the later system save waits for
        // a second one.
        waitForToast("System settings saved.")
        // The saved course is listed as its code, an arrow, and then its name.
        waitFor("BSIT \u2192 Information Technology")

        openSubscreen("System Settings")
        // The diagnostics load when the subscreen opens.
        waitFor("License enforced: Yes")
        type("Session timeout (minutes)", "45")
        save("Save System Settings")
        waitForToast("System settings saved.", count = 2)
        // The timeout field shows 45 again after the form reloads from the server.
        waitForField("45")
    }

    @Test
    fun f8_theEducatorSetsSchedulesHelpAndAssessmentDefaults() {
        openProfileSettings()
        openSubscreen("Class Schedules")
        // Starts from an empty schedule list.
        waitFor("No schedules yet.")
        type("Day", "Monday")
        type("Start Time", "08:00")
        type("End Time", "09:30")
        type("Subject", "Math")
        compose.onNodeWithText("Add Schedule").performScrollTo().performClick()
        type("Day", "Friday")
        type("Start Time", "13:00")
        type("End Time", "14:00")
        // The second schedule has no subject, and the listed row below has none either.
        compose.onNodeWithText("Add Schedule").performScrollTo().performClick()
        save("Save Schedules")
        waitForToast("Schedules saved.")
        waitFor("Monday 08:00-09:30 \u2022 Math")
        compose.onNodeWithText("Friday 13:00-14:00").assertExists()

        openSubscreen("Student Help")
        // The FAQ counter shows 0 before anything is saved and 1 afterwards.
        waitFor("FAQ \u2022 0 Saved")
        type("Question", "When is the exam?")
        type("Answer", "Next Friday.")
        compose.onNodeWithText("Add FAQ").performScrollTo().performClick()
        type("Guide Title", "Joining a class")
        // Each line of the steps field becomes one numbered step, so the second line shows as "2.
        // Enter the code".
        type("Steps (one a line)", "Open Classes\nEnter the code")
        compose.onNodeWithText("Add Guide").performScrollTo().performClick()
        save("Save Help Content")
        waitForToast("Help content saved.")
        waitFor("FAQ \u2022 1 Saved")
        compose.onNodeWithText("Guides \u2022 1 Saved").assertExists()
        compose.onNodeWithText("2. Enter the code").assertExists()

        openSubscreen("Assessment Settings")
        waitFor("Anti-Cheating Mode")
        type("Focus-loss limit", "5")
        // Picks the Warning Only anti-cheating mode before saving.
        compose.onNodeWithText("Warning Only").performScrollTo().performClick()
        save("Save Assessment Settings")
        waitForToast("Assessment settings saved.")
        waitForField("5")
    }

    @Test
    fun f7_f8_settingsTheServerRefusesShowItsReason() {
        openProfileSettings()
        openSubscreen("System Settings")
        // The form is filled anew when the system settings arrive: typed and saved again until the refusal shows.
        compose.waitUntil(20_000) {
            compose.onAllNodesWithText("The session timeout must be at least one minute.", substring = true).fetchSemanticsNodes().isNotEmpty() ||
                run { runCatching { type("Session timeout (minutes)", "0"); save("Save System Settings") }; false }
        }

        openSubscreen("Class Schedules")
        type("Day", "Monday")
        type("Start Time", "10:00")
        // An end time of 09:00 comes before the 10:00 start, which the server refuses when the
        // schedules are saved.
        type("End Time", "09:00")
        compose.onNodeWithText("Add Schedule").performScrollTo().performClick()
        save("Save Schedules")
        waitFor("A schedule must end after it starts", substring = true)

        openSubscreen("Student Help")
        type("Question", "No answer?")
        // The question is added without an answer.
        compose.onNodeWithText("Add FAQ").performScrollTo().performClick()
        save("Save Help Content")
        waitFor("Each question needs an answer.", substring = true)

        openSubscreen("Assessment Settings")
        // A negative focus-loss limit is refused by the server.
        type("Focus-loss limit", "-1")
        save("Save Assessment Settings")
        waitFor("The focus limit cannot be negative.", substring = true)
    }

    @Test
    fun f12_theEducatorPicksATheme() {
        openProfileSettings()
        openSubscreen("App Theme")
        waitFor("FocusBlue")
        compose.onNodeWithText("FocusBlue").performClick()
        compose.waitUntil(20_000) {
            var theme: QmsTheme? = null
            // Reads the theme the activity keeps for this educator, polled until it becomes
            // FocusBlue.
            scenario.onActivity { theme = it.loadTheme(null, "teacher") }
            theme == QmsTheme.FocusBlue
        }
        // The chosen theme carries the Active marker.
        compose.onNode(hasContentDescription("Active")).assertExists()
    }
}
