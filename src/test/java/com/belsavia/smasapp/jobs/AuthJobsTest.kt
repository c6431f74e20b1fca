/*
 * Tests Google sign-in and Google-based registration through MainActivity against a StandInServer.
 * The server links the given ID tokens to Google IDs, emails and names, and holds one educator and
 * one student whose emails match two of those credentials. When the app starts Google's account
 * picker, answerGooglePicker waits for the request, takes it and returns a result built by
 * pickerResult, so the app's own result handling goes on to call the server. The tests check the
 * outcome through the sessions MainActivity stores in its preferences, or through the messages
 * shown on screen. The class fixes the screen size at 411×891 dp.
 */
package com.belsavia.smasapp.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer

/**
 * Sign-in with Google and account registration (educator and student, by Google account), run from
 * MainActivity against the stand-in server.
 * Google's side can't be had: where the app opens Google's account picker, the test hands the app
 * the result the picker would (a signed-in account with its ID token), and the app's own result
 * handler then calls the server.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AuthJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every read opens MainActivity's preferences again and sees the latest saved
     * values.
     */
    private val prefs get() = context.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setEmail("teacher", "tess@example.org")
        server.addStudent("sam", "pw12345", "Sam Student")
        server.setEmail("sam", "sam@example.org")
        // Each credential links an ID token to a Google ID, an email and a name. The emails match
        // the seeded accounts, which is how a Google sign-in finds an existing account here.
        server.addGoogleCredential("token-tess", "g-tess", "tess@example.org", "Tess Teacher")
        server.addGoogleCredential("token-sam", "g-sam", "sam@example.org", "Sam Student")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    /**
     * Polls for up to 20 seconds until a node shows exactly this text.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** What Google's account picker returns for a signed-in account: the account with its ID token. */
    private fun pickerResult(idToken: String, email: String): Intent {
        // Builds a signed-in account carrying the given ID token and email, with identifiers
        // derived from the email.
        val account = GoogleSignInAccount.zaa("id-$email", idToken, email, email, null, null, null, Long.MAX_VALUE / 1000, "obf-$email", emptySet<Scope>())
        // The result carries the account and a success status; the test passes it back as the
        // picker's data.
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    /** Answers the Google sign-in intent the app opened with Google's result. */
    private fun answerGooglePicker(result: Intent?, resultCode: Int = Activity.RESULT_OK) {
        compose.waitUntil(20_000) {
            var opened = false
            // Peeking does not consume the request, so the activity started for a result is still
            // there to be taken below.
            scenario.onActivity { opened = shadowOf(it).peekNextStartedActivityForResult() != null }
            opened
        }
        scenario.onActivity {
            val request = shadowOf(it).nextStartedActivityForResult
            // Hands the request's own intent back with the chosen result code and data, as if the
            // picker had closed.
            shadowOf(it).receiveResult(request.intent, resultCode, result)
        }
    }

    @Test
    fun googleSignInSignsInAnEducatorFirstAndAStudentOtherwise() {
        // The subscription is set so that the educator's sign-in passes the subscription check.
        server.setSubscription("teacher", true)
        compose.onNodeWithText("Continue with Google").performClick()
        answerGooglePicker(pickerResult("token-tess", "tess@example.org"))
        // The stored admin session is JSON; the match on adminUsername proves Google's "tess"
        // email signed in the educator "teacher".
        compose.waitUntil(20_000) { prefs.getString(MainActivity.KEY_ADMIN_SESSION, null).orEmpty().contains("\"adminUsername\":\"teacher\"") }
        // The subscription check that follows sign-in has kept its snapshot: nothing saves the session after it.
        compose.waitUntil(20_000) { prefs.all.keys.any { it.startsWith("educator_subscription_snapshot_") } }
        // Clearing the session and relaunching makes the second Google sign-in start from the
        // login screen.
        scenario.onActivity { it.saveAdminSession(null) }
        scenario.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.onNodeWithText("Continue with Google").performClick()
        answerGooglePicker(pickerResult("token-sam", "sam@example.org"))
        compose.waitUntil(20_000) { prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null).orEmpty().contains("\"username\":\"sam\"") }
    }

    @Test
    fun googleSignInRefusesACancelledPickerAndAnUnknownAccount() {
        compose.onNodeWithText("Continue with Google").performClick()
        // A cancelled picker returns no data, only RESULT_CANCELED.
        answerGooglePicker(null, Activity.RESULT_CANCELED)
        waitFor("Google Sign-In was cancelled.")
        // This credential's email belongs to no account, so the sign-in finds no one to sign in.
        server.addGoogleCredential("token-new", "g-new", "new@example.org", "New Person")
        // A fresh start for the next try: the sign-in client's second sign-out (before the picker)
        // does not finish under Robolectric.
        scenario.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.onNodeWithText("Continue with Google").performClick()
        answerGooglePicker(pickerResult("token-new", "new@example.org"))
        waitFor("No student account uses this Google account. Create one first.")
        // A refused sign-in stores no student session.
        assertTrue(prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null) == null)
    }

    /** Scrolls the node into view where it sits in a scrolling column, then taps it. */
    private fun SemanticsNodeInteraction.tap() {
        // performScrollTo throws when the node is not inside a scrolling container; the failure is
        // ignored and the tap still happens.
        runCatching { performScrollTo() }
        performClick()
    }

    private fun openRegistration(accountType: String) {
        compose.onNodeWithText("Don't have an account? Register").tap()
        waitFor("Create SMAS Account")
        // Taps the account type card, "Educator" or "Student", on the registration screen.
        compose.onNodeWithText(accountType).tap()
    }

    @Test
    fun anEducatorCreatesAnAccountWithGoogleAndGoesOnToTheSubscriptionCheck() {
        server.addGoogleCredential("token-eve", "g-eve", "eve@example.org", "Eve Educator")
        openRegistration("Educator")
        waitFor("Educator Registration")
        compose.onNodeWithText("Sign in with Google").tap()
        answerGooglePicker(pickerResult("token-eve", "eve@example.org"))
        // After the picker returns, the form shows the Google account's email.
        waitFor("eve@example.org")
        compose.onNodeWithText("Create educator account").tap()
        waitFor("Your educator account is ready")
        // Registration both creates the account and stores the admin session for "eve".
        assertTrue(prefs.getString(MainActivity.KEY_ADMIN_SESSION, null).orEmpty().contains("\"adminUsername\":\"eve\""))
        compose.onNodeWithText("Open dashboard").tap()
        // A new account has no licence yet: the check keeps the educator at the subscription gate.
        compose.waitUntil(20_000) { prefs.getString("educator_subscription_snapshot_eve", null) != null }
    }

    @Test
    fun educatorRegistrationRefusesAGoogleAccountWhoseEmailIsTaken() {
        // A new Google identity whose email is already Tess's, so the server refuses the educator
        // account with status 409.
        server.addGoogleCredential("token-tess2", "g-tess2", "tess@example.org", "Tess Again")
        openRegistration("Educator")
        compose.onNodeWithText("Sign in with Google").tap()
        answerGooglePicker(pickerResult("token-tess2", "tess@example.org"))
        waitFor("Create educator account")
        compose.onNodeWithText("Create educator account").tap()
        // The message includes the HTTP status the server returned.
        waitFor("Educator registration failed (409).")
        assertTrue(prefs.getString(MainActivity.KEY_ADMIN_SESSION, null) == null)
    }

    @Test
    fun aStudentCreatesAnAccountWithGoogleChoosingACourseAndIsSignedIn() {
        server.addGoogleCredential("token-stu", "g-stu", "stu@example.org", "Stu Dent")
        openRegistration("Student")
        compose.onNodeWithText("Sign in with Google").tap()
        answerGooglePicker(pickerResult("token-stu", "stu@example.org"))
        waitFor("Select your course")
        compose.onNodeWithText("Select your course").tap()
        compose.onNodeWithText("BSCS").tap()
        // The user agreement checkbox is the only toggleable node on the form.
        compose.onNode(isToggleable()).tap()
        compose.onNodeWithText("Create Student Account").tap()
        compose.waitUntil(20_000) { prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null).orEmpty().contains("\"username\":\"stu\"") }
        // The stored student record carries the course chosen in the menu.
        assertTrue(prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null).orEmpty().contains("BSCS"))
    }

    @Test
    fun studentRegistrationChecksTheFormAndRefusesAGoogleAccountAlreadyInUse() {
        openRegistration("Student")
        compose.onNodeWithText("Sign in with Google").tap()
        // "token-sam" is already linked to the seeded student, so this registration is refused
        // once the form is complete.
        answerGooglePicker(pickerResult("token-sam", "sam@example.org"))
        waitFor("Select your course")
        // Nothing chosen: the course and the agreement are asked for, and no request goes out.
        compose.onNodeWithText("Create Student Account").tap()
        waitFor("Please select your course.")
        compose.onNodeWithText("Accept the user agreement before creating your account.").assertExists()
        compose.onNodeWithText("Select your course").tap()
        compose.onNodeWithText("BSIT").tap()
        compose.onNode(isToggleable()).tap()
        compose.onNodeWithText("Create Student Account").tap()
        // The form's own checks now pass, so the request goes out and the server's refusal is
        // shown.
        waitFor("This Google account or email is already registered.")
        assertTrue(prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null) == null)
    }
}
