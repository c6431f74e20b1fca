/*
 * Signs an educator in, opens Attendance from the drawer and works the attendance table for one
 * schedule. The schedule has two enrolled students whose schedule matches the educator's. The day
 * column is found by the two-digit day of this month's first Monday, so the marking path depends
 * on the device calendar. Each mark shows as the letter P, and the waits count two of them, one
 * per student. The export test changes the server's data after the screen has loaded, so the
 * refusal text comes from the server's answer.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/**
 * D3: the educator's central Attendance section, from MainActivity's login form against the
 * stand-in server: a schedule's students by day, a day opened and marked, saved and reloaded; an
 * export the server refuses.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminAttendanceJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        server.setSchedules("teacher", listOf("MWF 8-9"))
        listOf("gina" to "Gina Green", "hugo" to "Hugo Hill").forEach { (user, name) ->
            server.addStudent(user, "pw", name)
            // Each student is added, enrolled under the educator and given the same schedule,
            // which puts both on that schedule's roster.
            server.enrol(user, "teacher")
            server.setStudentSchedules(user, listOf("MWF 8-9"))
        }
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    /**
     * Idles the main looper before each look, so results posted there reach the screen within the
     * 20-second cap.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun openAttendance() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        // Attendance is one of the dashboard drawer's sections, behind the bottom bar's "More".
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("More") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // Attendance sits in the drawer that More opens, so More is tapped first and the section
        // is scrolled into view.
        compose.onNode(hasText("More") and hasClickAction()).performClick()
        compose.onNode(hasText("Attendance") and hasClickAction()).performScrollTo().performClick()
        waitFor("MWF 8-9")
        // The schedule name and the first student appearing mark the end of loading.
        waitFor("Gina Green")
    }

    /** The day of this month's first Monday as the table's header shows it ("05"). */
    private val firstMonday: String
        get() = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
            .let { c -> while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) c.add(Calendar.DAY_OF_MONTH, 1); "%02d".format(c.get(Calendar.DAY_OF_MONTH)) }

    /**
     * The day used is firstMonday, which starts at the 1st and steps forward a day at a time until
     * Monday. If the 1st is a Thursday, it passes Friday through Sunday and stops on the 5th,
     * shown as "05".
     */
    private fun openDayAndMarkAllPresent() {
        // The table can still move while the day's records load: the tap is repeated until its menu shows.
        compose.waitOrShow(30_000) {
            ShadowLooper.idleMainLooper()
            // Each pass either finds the menu or taps the first node with the day number and
            // returns false, so taps repeat until the menu shows or 30 seconds pass.
            compose.onAllNodesWithText("Open day").fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodesWithText(firstMonday)[0].performScrollTo().performClick().let { false }
        }
        compose.onNodeWithText("Open day").performClick()
        // onNodeWithText needs exactly one match, so this tap relies on the day number showing
        // only once at this point.
        compose.onNodeWithText(firstMonday).performClick()
        compose.onNodeWithText("Mark all present").performClick()
        // Two P marks, one per student, show that the whole roster was marked.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText("P").fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun d3_theEducatorMarksADayAndSavesIt() {
        openAttendance()
        compose.onNodeWithText("Hugo Hill").assertExists()
        openDayAndMarkAllPresent()
        compose.onNodeWithText("Save Attendance").performClick()
        // The toast is read through Robolectric's ShadowToast; it shows only after the save
        // completes.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); ShadowToast.showedToast("Attendance saved.") }
        // The reloaded record (the server's) keeps both marks.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText("P").fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun d3_aFailedExportShowsTheServersReason() {
        openAttendance()
        // The schedule is gone from the server: the export is refused with the server's reason.
        server.setSchedules("teacher", emptyList())
        // The students' schedules are cleared as well, so nothing on the server still carries the
        // schedule's name.
        server.setStudentSchedules("gina", emptyList())
        server.setStudentSchedules("hugo", emptyList())
        compose.onNodeWithText("Export CSV").performClick()
        // The screen still shows the old schedule, so the export request names it and the server's
        // error text appears.
        waitFor("No schedule is named MWF 8-9.", substring = true)
    }
}
