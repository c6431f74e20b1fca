/*
 * Each test launches MainActivity against a fresh StandInServer seeded with one educator and one
 * student, signs in through the shared form, and then checks which session MainActivity wrote to
 * its preferences; each test expects only its own key to be set. The setup order matters: the
 * server is started and seeded before its address is saved, and the address is saved before the
 * activity launches, so the activity starts with it already stored.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.network.BaseUrlConfig
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/**
 * Password sign-in through the login form of MainActivity against the stand-in server: an educator
 * (then checked for a subscription) and a student sign in on the one form, and a wrong password is
 * refused.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * An empty rule: it sets no content itself and finds the compose tree of the activity that
     * ActivityScenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds one instance per test method, so each test gets its own server and accounts.
     */
    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Opens the preferences file that MainActivity uses, so the assertions see what the app saved.
     */
    private val prefs get() = context.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        // The app is pointed at the stand-in through its own server setting.
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        // The activity is closed first, and only then is the server stopped.
        scenario.close()
        server.stop()
    }

    /**
     * Assumes that the form's first two text inputs are the username and the password, in that
     * order.
     */
    private fun signIn(username: String, password: String) {
        compose.onNodeWithText("Welcome back").assertIsDisplayed()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(username)
        fields[1].performTextInput(password)
        compose.onNodeWithText("Sign In").performClick()
    }

    /**
     * Waits up to 20 seconds for the greeting to disappear, which is taken as the sign-in having
     * completed.
     */
    private fun waitUntilTheLoginFormIsGone() =
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Welcome back").fetchSemanticsNodes().isEmpty() }

    @Test
    fun anEducatorSignsInAndTheSubscriptionCheckRuns() {
        signIn("teacher", "secret1")
        waitUntilTheLoginFormIsGone()
        // The session is stored as JSON text, so a substring check on the username field is
        // enough.
        val saved = prefs.getString(MainActivity.KEY_ADMIN_SESSION, null)
        assertTrue(saved.orEmpty(), saved.orEmpty().contains("\"adminUsername\":\"teacher\""))
        assertNull(prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null))
        // The check asked the server and kept its answer for the offline grace decision.
        compose.waitUntil(20_000) { prefs.getString("educator_subscription_snapshot_teacher", null) != null }
        val snapshot = prefs.getString("educator_subscription_snapshot_teacher", null).orEmpty()
        // For this educator the stored answer must deny access.
        assertTrue(snapshot, snapshot.contains("\"educatorUsername\":\"teacher\"") && snapshot.contains("\"accessAllowed\":false"))
    }

    @Test
    fun aStudentSignsInOnTheSameForm() {
        signIn("sam", "pw12345")
        waitUntilTheLoginFormIsGone()
        val saved = prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null)
        assertTrue(saved.orEmpty(), saved.orEmpty().contains("\"username\":\"sam\""))
        assertNull(prefs.getString(MainActivity.KEY_ADMIN_SESSION, null))
    }

    @Test
    fun aWrongPasswordIsRefused() {
        signIn("sam", "wrong-password")
        // Waits both for the error and for the button to leave its "Signing In" state, so the
        // checks below see a settled form.
        compose.waitUntil(20_000) {
            compose.onAllNodesWithText("Invalid username or password. Please try again.").fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithText("Signing In").fetchSemanticsNodes().isEmpty()
        }
        compose.onNodeWithText("Welcome back").assertIsDisplayed()
        // After a refusal, no session of either kind may be saved.
        assertNull(prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null))
        assertNull(prefs.getString(MainActivity.KEY_ADMIN_SESSION, null))
    }
}
