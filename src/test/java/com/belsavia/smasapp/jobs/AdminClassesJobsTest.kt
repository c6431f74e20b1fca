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
 * Educator class jobs (C1) from MainActivity's login form against the stand-in server, with the
 * educator's subscription granted by the server before sign-in.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminClassesJobsTest {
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

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openClasses() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        waitFor("Unread notifications")
        // The bottom bar's Classes item.
        compose.onNode(hasText("Classes") and hasClickAction()).performClick()
        waitFor("No classes yet.")
    }

    private fun dialogField(index: Int) = compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))[index]

    private fun createClass(name: String, code: String, section: String) {
        compose.onNodeWithText("Create Class").performClick()
        dialogField(0).performTextInput(name)
        dialogField(1).performTextInput(code)
        compose.onNodeWithText("Select Course / Section").performClick()
        compose.onNodeWithText(section, substring = true).performClick()
        compose.onNodeWithText("Create").performClick()
        waitFor("$name was created successfully.")
        compose.onNodeWithText("OK").performClick()
    }

    @Test
    fun c1_theEducatorCreatesTwoClassesAndSeesThemListed() {
        openClasses()
        createClass("Algebra", "MATH1", "BSIT - ")
        createClass("Networks", "NET2", "BSCS - ")
        waitFor("2 classes")
        compose.onNodeWithText("Algebra").assertExists()
        compose.onNodeWithText("BSIT \u2022 MATH1").assertExists()
        compose.onNodeWithText("Networks").assertExists()
        compose.onNodeWithText("BSCS \u2022 NET2").assertExists()
    }

    @Test
    fun c1_aClassWithoutANameOrSectionIsRefusedAndTheDialogStaysOpen() {
        openClasses()
        compose.onNodeWithText("Create Class").performClick()
        dialogField(1).performTextInput("MATH1")
        compose.onNodeWithText("Create").performClick()
        waitFor("Subject name and section are required.")
        // With a name but no section it is refused the same way.
        dialogField(0).performTextInput("Algebra")
        compose.onNodeWithText("Create").performClick()
        waitFor("Subject name and section are required.")
        compose.onNodeWithText("Close").performClick()
        compose.onNodeWithText("No classes yet.").assertExists()
    }
}
