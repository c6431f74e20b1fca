/*
 * Checks the educator's student profile. start seeds two enrolled students, gives Pupil One two
 * classes and two quiz results, gives Pupil Two nothing, then launches MainActivity at the server.
 * openProfile signs in, opens the bottom-nav Students section and taps a name, then waits for the
 * profile's grades heading. Each test then expands sections through their Expand content
 * description and checks the loaded text: one test checks the filled sections and closing back to
 * the roster, the other checks the empty messages.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
 * D2: a student's profile, opened by tapping the student in the educator's Students section
 * (bottom-nav "Students"), from MainActivity's login form against the stand-in server.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminStudentProfileJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit makes a new instance for each test, so every test seeds its own server.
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
        // Pupil One joins both classes here and gets two results below, while Pupil Two stays in
        // no class and has no results.
        val algebra = server.addClass("teacher", "Algebra", "A", "Mathematics")
        server.addMember(algebra, "pupil1")
        val physics = server.addClass("teacher", "Physics", "B", "Science")
        server.addMember(physics, "pupil1")
        server.addResult("pupil1", server.addQuiz("teacher", "Unit Quiz"), 8.0, 10.0)
        server.addResult("pupil1", server.addQuiz("teacher", "Final Quiz"), 5.0, 10.0)
        // The URL is saved before launch so the app's first requests reach this test's server.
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

    // A section's heading row, scrolled into the dialog's view first (the profile is taller than the screen).
    private fun openSection(title: String) =
        compose.onNodeWithContentDescription("Expand $title", useUnmergedTree = true).performScrollTo().performClick()

    private fun openProfile(fullName: String) {
        // The first two editable nodes are the login form's username and password fields.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Students") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Students") and hasClickAction()).performClick()
        // The two enrolled students give the heading "Students (2)".
        waitFor("Students (2)")
        compose.onNodeWithText(fullName).performClick()
        waitFor("Grades by class")
    }

    @Test
    fun d2_theEducatorViewsAStudentsProfile() {
        openProfile("Pupil One")
        // The student's classes, grades and attempts, each loaded from the server.
        waitFor("2 enrolled")
        waitFor("2 classes")
        waitFor("2 attempts")
        waitFor("No records yet")

        openSection("Classes")
        waitFor("Algebra")
        compose.onNodeWithText("Physics").assertExists()

        openSection("Assessments")
        waitFor("Unit Quiz")
        compose.onNodeWithText("Final Quiz").assertExists()

        openSection("Attendance")
        // With no attendance seeded, the present count is 0.
        waitFor("Present: 0")

        // Closing the profile goes back to the roster.
        compose.onNodeWithContentDescription("Close").performScrollTo().performClick()
        // The profile counts as closed once its grades heading is gone.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Grades by class").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Students (2)").assertExists()
    }

    @Test
    fun d2_aStudentWithNothingYetShowsEachSectionEmpty() {
        openProfile("Pupil Two")
        // Pupil Two has no classes, results or attendance, so each summary and each expanded
        // section shows its empty text.
        waitFor("None yet")
        waitFor("No grades yet")
        waitFor("No records yet")
        openSection("Assessments")
        waitFor("No assessment attempts yet.")
        openSection("Classes")
        waitFor("Not enrolled in any class yet.")
    }
}
