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

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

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
        waitFor("Add your profile details", substring = true)
        compose.onNodeWithText("Add your profile details", substring = true).performClick()
        waitFor("Admin Profile")
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasSetTextAction() and hasText("Tess Teacher")).fetchSemanticsNodes().isNotEmpty()
        }
    }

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
        compose.onNodeWithText("Save Admin Credentials").performScrollTo().performClick()
    }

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
        compose.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "Profile saved." }
        // The form reloads what the server kept.
        compose.onNode(hasSetTextAction() and hasText("North High")).assertExists()
        compose.onNode(hasSetTextAction() and hasText("tess@school.test")).assertExists()
    }

    @Test
    fun b6_theEducatorChangesUsernameAndPassword() {
        openProfileSettings()
        openSubscreen("Admin Credentials")
        changeCredentials("tess", "secret1", "secret22", "secret22")
        compose.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "Credentials updated." }
        compose.waitUntil(20_000) { savedSession() == "tess" }
    }

    @Test
    fun b6_aCredentialChangeIsCheckedFirst() {
        openProfileSettings()
        openSubscreen("Admin Credentials")
        // A blank password is refused before any request.
        changeCredentials("teacher", "", "secret22", "secret22")
        waitFor("All fields are required.")
        changeCredentials("teacher", "secret1", "short", "short")
        waitFor("New password must be at least 6 characters.")
        changeCredentials("teacher", "secret1", "secret22", "secret23")
        waitFor("New password and confirm password must match.")
        // A wrong current password is refused by the server; the session stays.
        changeCredentials("teacher", "wrong-one", "secret22", "secret22")
        waitFor("Current password is incorrect.", substring = true)
        assertEquals("teacher", savedSession())
    }

    @Test
    fun b5_aProfileWithoutAFullNameIsRefused() {
        openProfileSettings()
        field("Full Name").performTextClearance()
        compose.onNodeWithText("Save Profile").performScrollTo().performClick()
        waitFor("Full name is required.", substring = true)
    }

    @Test
    fun f12_theEducatorPicksATheme() {
        openProfileSettings()
        openSubscreen("App Theme")
        waitFor("FocusBlue")
        compose.onNodeWithText("FocusBlue").performClick()
        compose.waitUntil(20_000) {
            var theme: QmsTheme? = null
            scenario.onActivity { theme = it.loadTheme(null, "teacher") }
            theme == QmsTheme.FocusBlue
        }
        compose.onNode(hasContentDescription("Active")).assertExists()
    }
}
