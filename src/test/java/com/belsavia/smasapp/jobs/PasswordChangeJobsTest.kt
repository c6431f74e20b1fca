/*
 * Drives MainActivity under Robolectric against a StandInServer whose only student is flagged to
 * change a temporary password, and checks the result through the login form, the change sheet and
 * the app's shared preferences. Each test gets a fresh server and activity from start, and stop
 * closes both, so no state passes between tests. Sign-in is judged by the stored student in
 * preferences rather than by the screen, because the sheet appearing must leave that key empty and
 * saving must fill it.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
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
 * The forced password change: a student whose educator gave a temporary password signs in with it
 * from MainActivity's login form, must choose a new one before going on, and signs in with the new
 * one afterwards; the sheet refuses a mismatch and the temporary password itself.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PasswordChangeJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new test instance per test, so each test gets its own server holding only the
     * account seeded in start.
     */
    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val prefs get() = context.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)

    @Before
    fun start() {
        server.start()
        server.addStudent("sam", "temp123", "Sam Student")
        server.setMustChangePassword("sam", true)
        // The base URL is saved before the launch below so the activity that starts next can read
        // it.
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

    private fun signIn(username: String, password: String) {
        // The login form's first two text fields are taken as username and then password, in
        // screen order.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(username)
        fields[1].performTextInput(password)
        compose.onNodeWithText("Sign In").performClick()
    }

    /** Types into the sheet's two fields (the last two text fields on screen) and saves. */
    private fun choose(newPassword: String, confirm: String) {
        // The nodes are counted first so the last two fields can be picked whatever other text
        // fields stay on screen under the sheet. With four fields, for example, index 2 gets the
        // new password and index 3 its confirmation.
        val fields = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size
        compose.onAllNodes(hasSetTextAction())[fields - 2].performTextInput(newPassword)
        compose.onAllNodes(hasSetTextAction())[fields - 1].performTextInput(confirm)
        compose.onNodeWithText("Save and continue").performClick()
    }

    private fun signedInStudent() = prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null)

    @Test
    fun aStudentWithATemporaryPasswordChoosesANewOneAndSignsInWithIt() {
        signIn("sam", "temp123")
        waitFor("Save and continue")
        // The sheet appearing must not count as signing in: the key stays empty until a new
        // password is saved.
        assertNull(signedInStudent())
        choose("mine4567", "mine4567")
        compose.waitUntil(20_000) { signedInStudent() != null }
        assertTrue(signedInStudent()!!.contains("\"username\":\"sam\""))
        // The server now holds the new password and no longer asks for a change.
        scenario.close()
        // Closing the activity and removing the stored student forces a real second sign-in, so
        // the login below checks the password the server now holds.
        prefs.edit().remove(MainActivity.KEY_LOGGED_IN_STUDENT).apply()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        signIn("sam", "mine4567")
        compose.waitUntil(20_000) { signedInStudent() != null }
        // No sheet after the second sign-in shows that the server cleared the change flag.
        assertTrue(compose.onAllNodesWithText("Save and continue").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun theSheetRefusesAMismatchAndTheTemporaryPasswordAndLetsTheStudentSignOut() {
        signIn("sam", "temp123")
        waitFor("Save and continue")
        choose("mine4567", "mine4568")
        waitFor("The two new passwords don't match.")
        // Clears the same last two fields that choose typed into, because performTextInput appends
        // and would otherwise join the second attempt onto the first.
        compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size.let { n ->
            repeat(2) { i -> compose.onAllNodes(hasSetTextAction())[n - 2 + i].performTextClearance() }
        }
        choose("temp123", "temp123")
        waitFor("Choose a password that is different from the temporary one.")
        // Signing out from the sheet must close it and leave no student stored.
        compose.onNodeWithText("Sign out").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Save and continue").fetchSemanticsNodes().isEmpty() }
        assertNull(signedInStudent())
    }
}
