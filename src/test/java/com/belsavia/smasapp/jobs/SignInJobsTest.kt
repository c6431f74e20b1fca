/*
 * Launches MainActivity against a new StandInServer holding an educator and a student with an
 * email on file, and runs sign-in flows through the login form. Results are checked both on screen
 * and in the activity's SharedPreferences. The tests read three stored keys: the student record,
 * the admin session as JSON (decoded by storedSession), and a per-educator subscription snapshot.
 * The snapshot's appearance marks that an educator's sign-in or start-up check has finished.
 * Several tests close the scenario, change the server's state and relaunch, to see what the next
 * start does with the stored session.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.dto.AdminMobileSession
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/**
 * Start and sign-in jobs run from MainActivity's login form against the stand-in server: the
 * forgot-password reset by emailed code, the educator's offline sign-in against the credential
 * kept at the last online sign-in, the refresh of an expired educator token at the next start, the
 * return to the login form when the server has ended the sign-in, and the mistakes the forms check for.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * An empty rule: ActivityScenario launches and relaunches the activity, and the rule only
     * reads and drives the content that is showing.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read opens the preferences file named by MainActivity.PREFS_NAME in the
     * current test's context.
     */
    private val prefs get() = context.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        // requestCode types this same email, and the reset tests depend on the server matching it
        // to sam.
        server.setEmail("sam", "sam@example.org")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun typeSignIn(username: String, password: String) {
        val fields = compose.onAllNodes(hasSetTextAction())
        // An empty string skips that field and leaves what it already holds; the reset test relies
        // on this to keep the username typed by requestCode.
        if (username.isNotEmpty()) fields[0].performTextInput(username)
        if (password.isNotEmpty()) fields[1].performTextInput(password)
    }

    private fun waitUntilTheLoginFormIsGone() =
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Welcome back").fetchSemanticsNodes().isEmpty() }

    /** Opens the reset dialog (it takes the username from the form) and asks for a code. */
    private fun requestCode(username: String, email: String) {
        // The username is typed into the sign-in form first, because the reset dialog reads it
        // from there.
        typeSignIn(username, "")
        compose.onNodeWithText("Forgot password?").performClick()
        compose.onNodeWithText("Email").performTextInput(email)
        compose.onNodeWithText("Send OTP").performClick()
    }

    /**
     * Both password fields get the same value, so these tests vary only the code and never test a
     * mismatch.
     */
    private fun resetWith(code: String, newPassword: String) {
        compose.onNodeWithText("OTP Code").performTextInput(code)
        compose.onNodeWithText("New Password").performTextInput(newPassword)
        compose.onNodeWithText("Confirm Password").performTextInput(newPassword)
        compose.onNodeWithText("Reset Password").performClick()
    }

    @Test
    fun aStudentResetsTheForgottenPasswordByEmailedCodeAndSignsInWithTheNewOne() {
        requestCode("sam", "sam@example.org")
        waitFor("A reset code was sent to your email.")
        compose.onNodeWithText("OK").performClick()
        // lastOtp reads the code the server issued in place of the email; the !! makes the test
        // fail at once if no code was issued.
        resetWith(server.lastOtp("sam")!!, "newpass9")
        waitFor("Password updated. You can now sign in.")
        compose.onNodeWithText("OK").performClick()
        typeSignIn("", "newpass9")
        compose.onNodeWithText("Sign In").performClick()
        waitUntilTheLoginFormIsGone()
        // The stored student record is JSON, and a successful sign-in is shown by its username
        // field being sam.
        assertTrue(prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null).orEmpty().contains("\"username\":\"sam\""))
    }

    @Test
    fun anEducatorSignsInOfflineWithTheCredentialKeptAtTheLastOnlineSignIn() {
        // The educator gets a subscription before signing in; the test then waits for the snapshot
        // key as the mark that the online sign-in finished.
        server.setSubscription("teacher", true)
        typeSignIn("teacher", "secret1")
        compose.onNodeWithText("Sign In").performClick()
        compose.waitUntil(20_000) { prefs.getString("educator_subscription_snapshot_teacher", null) != null }
        // Logged out (the local half of the logout), then the server goes away.
        scenario.onActivity { it.saveAdminSession(null) }
        scenario.close()
        // The server is stopped, so the second sign-in can only succeed from what was kept
        // locally.
        server.stop()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        typeSignIn("teacher", "secret1")
        compose.onNodeWithText("Sign In").performClick()
        waitUntilTheLoginFormIsGone()
        assertTrue(prefs.getString(MainActivity.KEY_ADMIN_SESSION, null).orEmpty().contains("\"adminUsername\":\"teacher\""))
    }

    private fun storedSession(): AdminMobileSession? =
        prefs.getString(MainActivity.KEY_ADMIN_SESSION, null)?.let { Gson().fromJson(it, AdminMobileSession::class.java) }

    @Test
    fun anExpiredEducatorTokenIsRefreshedAtTheNextStartAndTheFreshSessionKept() {
        server.setSubscription("teacher", true)
        typeSignIn("teacher", "secret1")
        compose.onNodeWithText("Sign In").performClick()
        compose.waitUntil(20_000) { prefs.getString("educator_subscription_snapshot_teacher", null) != null }
        // The tokens are read before they expire, for comparison after the restart.
        val before = storedSession()!!
        server.expireAccessTokens("teacher")
        scenario.close()
        // The snapshot is removed after close, so it reappears only when the relaunched activity's
        // check succeeds; the wait below therefore marks the end of that check.
        prefs.edit().remove("educator_subscription_snapshot_teacher").apply()
        // The restored session's check meets a 401; the authenticator refreshes and the check goes through.
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitUntil(20_000) { prefs.getString("educator_subscription_snapshot_teacher", null) != null }
        val after = storedSession()!!
        // Both tokens must differ, so a refresh really took place and the new pair was stored.
        assertNotEquals(before.accessToken, after.accessToken)
        assertNotEquals(before.refreshToken, after.refreshToken)
        // The login form never came back, so the refreshed session stayed in use.
        assertTrue(compose.onAllNodesWithText("Welcome back").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun anEducatorWhoseSessionsWereEndedIsSentBackToTheLoginFormAtTheNextStart() {
        server.setSubscription("teacher", true)
        typeSignIn("teacher", "secret1")
        compose.onNodeWithText("Sign In").performClick()
        compose.waitUntil(20_000) { prefs.getString("educator_subscription_snapshot_teacher", null) != null }
        scenario.close()
        // The sessions are ended while the activity is closed, so only the next start meets the
        // refusal.
        server.endSessions("teacher")
        // The refresh is refused too, so the check's 401 ends the session.
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("Welcome back")
        // A null here shows that the stored session was removed, not just hidden behind the login
        // form.
        assertNull(storedSession())
    }

    @Test
    fun theFormsRefuseEmptyFieldsAndAWrongCode() {
        // Sign-in with the password left empty: refused before any request.
        typeSignIn("sam", "")
        compose.onNodeWithText("Sign In").performClick()
        // Checked at once with no wait, because the form refuses before any request.
        compose.onNodeWithText("Please fill in all required fields.").assertExists()
        // A code asked for without an email.
        compose.onNodeWithText("Forgot password?").performClick()
        compose.onNodeWithText("Send OTP").performClick()
        compose.onNodeWithText("Username and email are required to send a code.").assertExists()
        // A wrong code: the server refuses it.
        compose.onNodeWithText("Email").performTextInput("sam@example.org")
        compose.onNodeWithText("Send OTP").performClick()
        waitFor("A reset code was sent to your email.")
        compose.onNodeWithText("OK").performClick()
        // Picks a six-digit code that differs from the issued one: if the issued code is all
        // zeros, all ones are used instead.
        val wrong = if (server.lastOtp("sam") == "000000") "111111" else "000000"
        resetWith(wrong, "newpass9")
        waitFor("Update Failed")
        // No student record was saved, so the failed reset signed no one in.
        assertNull(prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null))
    }
}
