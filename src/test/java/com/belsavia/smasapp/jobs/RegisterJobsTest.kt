/*
 * Covers the student's email prompt, choice of instructor and registration with a password, in
 * MainActivity against a StandInServer that start seeds with one educator and one student before
 * launching the activity. signIn waits for the login screen's Welcome back text to disappear, so
 * each test continues from the dashboard. The registration tests replace the activity's content
 * with ReuseRegisterScreen, fill its fields by index, and learn of success through the registered
 * flag and the server's list of students.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.ReuseRegisterScreen
import java.time.LocalDate
import stubserver.StandInServer

/**
 * The remaining start and sign-in jobs against the stand-in server: A9 the email-setup prompt over
 * the student's dashboard, A11 the student's choice of instructor from the home header, and A5 the
 * student's registration with a password (the form of Screen.Register).
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RegisterJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * MainActivity's own preferences, read here to check the timestamp the email prompt leaves.
     */
    private val prefs get() = context.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun waitUntilGone(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    private fun signIn(username: String, password: String) {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(username)
        fields[1].performTextInput(password)
        compose.onNodeWithText("Sign In").performClick()
        // Waiting for the login screen's text to go keeps the caller from acting on the login
        // form's nodes.
        waitUntilGone("Welcome back")
    }

    @Test
    fun a9AStudentWithNoEmailIsPromptedOnTheDashboardOnceADay() {
        signIn("sam", "pw12345")
        waitFor("Add Your Email")
        compose.onNodeWithText("OK").performClick()
        waitUntilGone("Add Your Email")
        // The time it was shown starts the day's cooldown.
        assertTrue(prefs.getLong("student_email_prompt_last_shown_sam", 0L) > 0L)
    }

    @Test
    fun a11AStudentSwitchesToAnotherInstructorAndAStudentWithAnEmailIsNotPrompted() {
        // A second educator with the student enrolled gives the header a choice, and an email on
        // file should keep the prompt away.
        server.addEducator("ivan", "secret2", "Ivan Instructor")
        server.enrol("sam", "ivan")
        server.setEmail("sam", "sam@example.org")
        signIn("sam", "pw12345")
        waitFor("Instructor: Tess Teacher")
        compose.onNodeWithText("Instructor: Tess Teacher").performClick()
        waitFor("Choose instructor")
        compose.onNodeWithText("Ivan Instructor").performClick()
        waitFor("Instructor: Ivan Instructor")
        // The switch must also reach the server, so the wait polls the server's active instructor
        // for the student, not just the header text.
        compose.waitUntil(20_000) { server.activeInstructor("sam") == "ivan" }
        // Checked only after the switch, by which point a prompt would already have appeared.
        compose.onAllNodesWithText("Add Your Email").fetchSemanticsNodes().let { assertTrue(it.isEmpty()) }
    }

    // A5 with a password: no control of this version opens Screen.Register (the account-type
    // screen's Student card opens the Google registration), so its form is shown in MainActivity
    // as the route shows it, and run against the server from there.
    private var registered = false

    private fun openRegistrationForm() {
        // The educator gets a schedule so the form has one to offer and tick.
        server.setSchedules("teacher", listOf("MWF 8:00-9:00"))
        // onActivity runs the block on the activity, where setContent replaces MainActivity's UI
        // with the form. onNavigateToLogin does nothing here.
        scenario.onActivity { it.setContent { ReuseRegisterScreen(onRegisterSuccess = { registered = true }, onNavigateToLogin = { }) } }
        waitFor("SMAS Registration")
    }

    /**
     * Text fields in screen order: the tests type the username into 0, the full name into 2, and
     * the password and its confirmation into 4 and 5.
     */
    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    /**
     * The placeholder is scrolled into view and clicked to open its list, then the option with the
     * given text is clicked.
     */
    private fun pick(placeholder: String, option: String) {
        compose.onNodeWithText(placeholder).performScrollTo().performClick()
        compose.onNodeWithText(option).performClick()
    }

    @Test
    fun a5AStudentRegistersWithAPasswordAndTheCourseSemesterYearInstructorAndSchedule() {
        openRegistrationForm()
        field(0).performTextInput("nina")
        waitFor("Username is available")
        field(2).performTextInput("Nina Newbie")
        pick("Select a course", "Bachelor of Science in Information Technology")
        pick("Select semester", "1st Semester")
        val year = LocalDate.now().year
        // The option is built from the system clock as the previous year, a dash and the current
        // year, so the test does not go stale.
        pick("Select school year", "${year - 1}-$year")
        // The primary instructor comes preselected; the schedule and the agreement are ticked.
        compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
        field(4).performTextInput("secret9")
        field(5).performTextInput("secret9")
        compose.onAllNodes(isToggleable())[2].performScrollTo().performClick()
        compose.onNodeWithText("CREATE ACCOUNT").performScrollTo().performClick()
        // Success shows this message and fires the callback, and the server must then hold the new
        // student.
        waitFor("Registration successful. Please log in.")
        compose.waitUntil(20_000) { registered }
        assertTrue(server.isStudent("nina"))
    }

    @Test
    fun a5ATakenUsernameAndAnEmptyFullNameAreRefusedBeforeAnythingIsSent() {
        openRegistrationForm()
        // "sam" already exists on the server, so the form's live check reports the name as taken.
        field(0).performTextInput("sam")
        waitFor("Username already taken")
        compose.onNodeWithText("CREATE ACCOUNT").performScrollTo().performClick()
        waitFor("Please choose an available username.")
        // performTextInput appends, so the username becomes "sam2", which is free.
        field(0).performTextInput("2")
        waitFor("Username is available")
        compose.onNodeWithText("CREATE ACCOUNT").performScrollTo().performClick()
        waitFor("Full name is required.")
        // The full-name check refuses the form before anything is sent, so no "sam2" account
        // exists on the server.
        assertFalse(server.isStudent("sam2"))
    }
}
