/*
 * Signs an educator into MainActivity under Robolectric against a StandInServer where that
 * educator has no subscription, then checks the subscription gate shown after sign-in. start seeds
 * the server and saves its base URL before launching the activity, so the app's first requests
 * already reach it. The single test walks the gate's refusals in a fixed order: an empty key, a
 * refused trial, then a rejected key. It then grants the subscription on the server, so Check
 * Again must leave the gate.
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
 * Educator jobs run from MainActivity's login form against the stand-in server, whose licence
 * server refuses every trial and key: the subscription gate after sign-in (B1).
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminJobsTest {
    /**
     * An empty compose rule has no activity of its own; it finds whatever ActivityScenario
     * launched in start.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        // Must run before the launch below, since MainActivity reads the saved address when it
        // starts.
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    /**
     * Polls for up to 20 seconds until some node shows exactly this text; waitUntil throws a
     * timeout exception otherwise, which fails the test.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun signInAsTeacher() {
        // The login form's editable nodes in composition order: index 0 takes the user name and 1
        // the password.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
    }

    @Test
    fun theGateRefusesATrialAnEmptyKeyAndAKeyTheLicenceServerRejects() {
        signInAsTeacher()
        waitFor("Educator Subscription")
        // Exact-text match, so any change to the gate's wording fails here.
        compose.onNodeWithText("No active subscription. Activate a licence key to continue.").assertExists()
        // An empty key is refused before any request.
        compose.onNodeWithText("Activate Subscription").performClick()
        compose.onNodeWithText("Enter a valid SMAS license key.").assertExists()
        // The trial request meets the licence server's refusal (409); the check that the refusal
        // runs again replaces its message and keeps the gate.
        compose.onNodeWithText("Start Free Trial").performClick()
        // The refusal's message is replaced by the re-check, so the test waits for the trial
        // button to be back rather than for an error text.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Start Free Trial").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Educator Subscription").assertExists()
        // A key the licence server rejects: the refusal is shown and the gate stays.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("SMAS-0000-0000")
        compose.onNodeWithText("Activate Subscription").performClick()
        waitFor("This licence key is not valid.")
        compose.onNodeWithText("Educator Subscription").assertExists()
        // Once the licence server grants the subscription, a new check leaves the gate.
        server.setSubscription("teacher", true)
        compose.onNodeWithText("Check Again").performClick()
        // Leaving the gate is shown only by its title disappearing; no next screen is asserted.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Educator Subscription").fetchSemanticsNodes().isEmpty() }
    }
}
