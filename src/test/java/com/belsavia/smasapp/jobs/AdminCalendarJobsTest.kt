/*
 * Signs an educator in, opens the class calendar from the top bar and works holidays and dated
 * gradebook entries against a StandInServer seeded with one class. All waits go through idle(),
 * which also moves the main looper's clock forward, so screens that hold work behind a delay still
 * finish. Days are found by their number in the month grid, using onLast because a number can
 * appear more than once. Holiday rows are reached by content descriptions built from shortDate.
 * Everything follows the device's current month, so only day numbers that exist in every month are
 * used.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StandInServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * D4: the educator's holiday calendar, from MainActivity's login form against the stand-in server:
 * the top bar's calendar, days made holidays there, Manage Holidays (edit, delete, the server's
 * refusals and the form's own checks), and the class's dated gradebook assessments.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminCalendarJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Set in start() from addClass; the gradebook test adds its assessments under this code.
     */
    private lateinit var classCode: String

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        classCode = server.addClass("teacher", "Math 7", "A", "Mathematics")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    // The main looper's clock is moved on too, for the delays the screens wait out (the preview's debounce).
    private fun idle() = ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)

    /**
     * Each poll moves the looper clock forward by 50 ms, so repeated polling steps through longer
     * delays within the 30-second cap.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(30_000) { idle(); compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun waitGone(text: String) =
        compose.waitUntil(30_000) { idle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** "Dec 15": the short date the holiday rows name, for that day of this month. */
    private fun shortDate(day: Int) = SimpleDateFormat("MMM d", Locale.US).format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, day) }.time)

    /**
     * shortDate sets the day on today's calendar, so the month it names is the current one.
     */
    private fun openCalendar() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onAllNodesWithText("Sign In")[0].performClick()
        // The Open calendar icon appearing shows that sign-in has finished.
        compose.waitUntil(30_000) { idle(); compose.onAllNodesWithContentDescription("Open calendar").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("Open calendar")[0].performClick()
        waitFor("Class Calendar")
        // The class seeded in start() shows as its name, a bullet, then its section.
        waitFor("Math 7 \u2022 A")
    }

    /** Selects the day in the month grid and makes it a holiday with that label. */
    private fun markHoliday(day: Int, label: String) {
        // The month can still redraw while its holidays load: the day is tapped again until its form shows.
        compose.waitUntil(30_000) {
            // onLast takes the latest grid cell with that number, passing over an earlier match
            // elsewhere. Each pass returns false after tapping, so taps repeat until the form
            // shows.
            idle(); compose.onAllNodesWithText("Mark as holiday").fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodesWithText(day.toString()).onLast().performScrollTo().performClick().let { false }
        }
        // A substring match on the label, together with onLast, picks the form's label field.
        compose.onAllNodes(hasSetTextAction() and hasText("Holiday label", substring = true)).onLast().performTextInput(label)
        compose.onAllNodesWithText("Mark as holiday")[0].performScrollTo().performClick()
        // The saved label shows as "Holiday: " plus the label, which ends the step.
        waitFor("Holiday: $label", substring = true)
    }

    /** Selects the day in the month grid (again while the month redraws) until its detail names the assessment due. */
    private fun seeDue(day: Int, title: String) {
        // The day is tapped once before polling.
        compose.onAllNodesWithText(day.toString()).onLast().performScrollTo().performClick()
        compose.waitUntil(30_000) {
            idle()
            if (compose.onAllNodesWithText("Mark as holiday").fetchSemanticsNodes().isEmpty()) {
                // A later tap happens only when the day's form has gone, meaning the month redrew
                // and lost the selection, so an already-selected day is not tapped again.
                compose.onAllNodesWithText(day.toString()).onLast().performScrollTo().performClick()
            }
            compose.onAllNodesWithText("Due: $title").fetchSemanticsNodes().isNotEmpty()
        }
    }

    private fun openManageHolidays() {
        compose.onAllNodesWithText("Manage Holidays")[0].performScrollTo().performClick()
        // At least two nodes with this text, the button and the opened screen's own, show that the
        // screen is up.
        compose.waitUntil(30_000) { idle(); compose.onAllNodesWithText("Manage Holidays").fetchSemanticsNodes().size >= 2 }
    }

    @Test
    fun d4_theEducatorMarksTwoHolidaysThenRenamesOneAndDeletesTheOther() {
        openCalendar()
        markHoliday(15, "Foundation Day")
        markHoliday(16, "Sports Fest")
        openManageHolidays()
        waitFor("Foundation Day")
        waitFor("Sports Fest")
        // Renamed in the editor: the server's answer closes it and the refreshed list shows the new name.
        compose.onAllNodesWithContentDescription("Edit holiday on ${shortDate(15)}")[0].performClick()
        waitFor("EDIT HOLIDAY")
        // Waiting for this line ensures the editor has finished loading before the label is
        // changed.
        waitFor("No scheduled meetings are affected.")
        val label = compose.onAllNodes(hasSetTextAction() and hasText("Label")).onLast()
        // The field is cleared first, so the new name replaces the old one instead of being
        // appended to it.
        label.performTextClearance()
        label.performTextInput("Founders Day")
        compose.onAllNodesWithText("Save Changes")[0].performClick()
        waitFor("Holiday updated successfully.")
        waitFor("Founders Day")
        // Deleted: gone from the list once the server agrees.
        compose.onAllNodesWithContentDescription("Delete holiday on ${shortDate(16)}")[0].performClick()
        waitGone("Sports Fest")
        // check fails the test if the renamed holiday is no longer shown.
        compose.onAllNodesWithText("Founders Day").fetchSemanticsNodes().isNotEmpty().let { check(it) }
    }

    @Test
    fun d4_theFormsChecksAndTheServersRefusalsShow() {
        openCalendar()
        markHoliday(15, "Foundation Day")
        openManageHolidays()
        waitFor("Foundation Day")
        // shortDate(15) uses Locale.US and "MMM d", so in a March run this finds "Edit holiday on
        // Mar 15".
        compose.onAllNodesWithContentDescription("Edit holiday on ${shortDate(15)}")[0].performClick()
        waitFor("EDIT HOLIDAY")
        // A time range without its times can't be saved; the form says why.
        compose.onNode(hasText("Time range") and hasClickAction()).performScrollTo().performClick()
        waitFor("Choose both a start and an end time.")
        // Switching back to Whole day drops the time requirement, so the next save goes to the
        // server.
        compose.onNode(hasText("Whole day") and hasClickAction()).performScrollTo().performClick()
        // A blank label: the server refuses the update and its reason shows in the editor.
        compose.onAllNodes(hasSetTextAction() and hasText("Label")).onLast().performTextClearance()
        compose.onAllNodesWithText("Save Changes")[0].performClick()
        waitFor("A label is required.")
        // The editor stays open after the server's refusal.
        compose.onAllNodesWithText("EDIT HOLIDAY").fetchSemanticsNodes().isNotEmpty().let { check(it) }
    }

    @Test
    fun d4_theClassCalendarShowsTheClassesTwoDatedAssessments() {
        // The current month as yyyy-MM, so the seeded dates fall on the 10th and 20th of the month
        // the calendar opens on.
        val month = SimpleDateFormat("yyyy-MM", Locale.US).format(Calendar.getInstance().time)
        server.addGradebookAssessment(classCode, "Long Quiz 1", "$month-10")
        server.addGradebookAssessment(classCode, "Unit Test", "$month-20")
        openCalendar()
        // Each day is selected in turn, and its detail must name that day's assessment.
        seeDue(10, "Long Quiz 1")
        seeDue(20, "Unit Test")
    }
}
