package com.belsavia.smasapp.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer

/**
 * Sign-in with Google and account registration, run from MainActivity against the stand-in server.
 * Google's side can't be had: where the app opens Google's account picker, the test hands the app
 * the result the picker would (a signed-in account with its ID token), and the app's own result
 * handler then calls the server.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val prefs get() = context.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setEmail("teacher", "tess@example.org")
        server.addStudent("sam", "pw12345", "Sam Student")
        server.setEmail("sam", "sam@example.org")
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

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** What Google's account picker returns for a signed-in account: the account with its ID token. */
    private fun pickerResult(idToken: String, email: String): Intent {
        val account = GoogleSignInAccount.zaa("id-$email", idToken, email, email, null, null, null, Long.MAX_VALUE / 1000, "obf-$email", emptySet<Scope>())
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    /** Answers the Google sign-in intent the app opened with Google's result. */
    private fun answerGooglePicker(result: Intent?, resultCode: Int = Activity.RESULT_OK) {
        compose.waitUntil(20_000) {
            var opened = false
            scenario.onActivity { opened = shadowOf(it).peekNextStartedActivityForResult() != null }
            opened
        }
        scenario.onActivity {
            val request = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(request.intent, resultCode, result)
        }
    }

    @Test
    fun googleSignInSignsInAnEducatorFirstAndAStudentOtherwise() {
        server.setSubscription("teacher", true)
        compose.onNodeWithText("Continue with Google").performClick()
        answerGooglePicker(pickerResult("token-tess", "tess@example.org"))
        compose.waitUntil(20_000) { prefs.getString(MainActivity.KEY_ADMIN_SESSION, null).orEmpty().contains("\"adminUsername\":\"teacher\"") }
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
        answerGooglePicker(null, Activity.RESULT_CANCELED)
        waitFor("Google Sign-In was cancelled.")
        server.addGoogleCredential("token-new", "g-new", "new@example.org", "New Person")
        // A fresh start for the next try: the sign-in client's second sign-out (before the picker)
        // does not finish under Robolectric.
        scenario.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.onNodeWithText("Continue with Google").performClick()
        answerGooglePicker(pickerResult("token-new", "new@example.org"))
        waitFor("No student account uses this Google account. Create one first.")
        assertTrue(prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null) == null)
    }
}
