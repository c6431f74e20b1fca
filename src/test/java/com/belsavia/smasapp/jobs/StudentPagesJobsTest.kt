/*
 * Seeds a StandInServer with an educator, three students and two classes that sam belongs to. The
 * educator signs in over plain OkHttp to post schedules, attendance, tasks and materials, and the
 * test then drives MainActivity as sam to check each Me-tab page. The call helper sends JSON and
 * adds the educator's bearer token once token is set; classId turns a class's join code into the
 * id that the educator endpoints need. Each test does its server setup first, then signIn launches
 * the activity and logs in, and openFromMe opens the page's entry from the Me tab. waitFor uses
 * waitOrShow, so a timeout lists the texts on screen.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode

/**
 * The student's pages of the Me tab (S12-S16): attendance, class schedule, to-do, materials and
 * classmates, each opened from MainActivity as a student does, on what the educator posted on the
 * stand-in server; then what each page says when there is nothing to show.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StudentPagesJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * One client is shared by every call in a test.
     */
    private val http = OkHttpClient()
    private lateinit var algebra: String
    private lateinit var biology: String
    /**
     * Left unset until the login in start returns, so call's isInitialized check sends that login
     * request without an Authorization header.
     */
    private lateinit var token: String

    @Before
    fun start() {
        // The schedule page and sign-in schedule work (class reminders, weekly recap).
        WorkManagerImpl.setDelegate(null)
        // WorkManager.initialize refuses a second initialization while an instance is set, so
        // clearing the delegate first lets every test initialize it again.
        WorkManager.initialize(context, Configuration.Builder().build())
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        server.addStudent("ana", "pw12345", "Ana Reyes")
        server.addStudent("ben", "pw12345", "Ben Cruz")
        algebra = server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101")
        biology = server.addClass("teacher", "Biology", "BSIT 1A", "BIO101")
        server.addMember(algebra, "sam")
        server.addMember(biology, "sam")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        // The login's access_token becomes token, which turns every later call into an educator
        // call.
        token = call("POST", "/api/admin/mobile/login", mapOf("username" to "teacher", "password" to "secret1"))
            .get("access_token").asString
    }

    @After
    fun stop() {
        // The scenario is only created by signIn, so a test that fails before signing in leaves it
        // unset and there is nothing to close.
        if (::scenario.isInitialized) scenario.close()
        server.stop()
    }

    /**
     * A null body gives a request without one, as GET needs; each reply is parsed as a JSON object
     * and use closes the response, and a reply that is not an object throws.
     */
    private fun call(method: String, path: String, body: Any? = null): JsonObject = http.newCall(
        Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .method(method, body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) })
            .apply { if (::token.isInitialized) header("Authorization", "Bearer $token") }.build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** The educator's id of the class with this join code. */
    private fun classId(code: String): String = call("GET", "/api/educator/classes").getAsJsonArray("classes")
        .map { it.asJsonObject }.first { it.get("class_code").asString == code }.get("class_id").asString

    /** The educator's weekly schedule: Algebra on Mondays, Biology on Wednesdays. */
    private fun educatorSetsSchedule() {
        // The weekly slots go in class_schedule_items; day codes M and W are what s13 expects to
        // see as Monday and Wednesday.
        call("POST", "/api/admin/mobile/settings/schedules", mapOf("class_schedules" to emptyList<String>(), "class_schedule_items" to listOf(
            mapOf("schedule_id" to "alg-mon", "class_id" to classId(algebra), "class_name" to "Algebra", "day_of_week" to "M",
                "start_time" to "08:00", "end_time" to "09:00", "room" to "Room 101"),
            mapOf("schedule_id" to "bio-wed", "class_id" to classId(biology), "class_name" to "Biology", "day_of_week" to "W",
                "start_time" to "10:00", "end_time" to "11:00", "room" to "Lab 2"),
        )))
    }

    private fun signIn() {
        // The launch happens here, so all server setup done before signIn is already there for the
        // first loads.
        scenario = ActivityScenario.launch(MainActivity::class.java)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Welcome back").fetchSemanticsNodes().isEmpty() }
    }

    private fun waitFor(text: String) =
        compose.waitOrShow(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Opens an entry of the Me tab's launcher. */
    private fun openFromMe(label: String) {
        waitFor("Me")
        // onFirst, because "Me" can match more than one node.
        compose.onAllNodesWithText("Me").onFirst().performClick()
        // First scrolls the container until a node with the label exists, so the next lookup can
        // find it.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(label))
        // The Student Tools card is taller than the screen: bring the row itself into view.
        compose.onNodeWithText(label).performScrollTo().performClick()
    }

    @Test
    fun s12AttendanceShowsEveryClassSessionsAndTheRate() {
        educatorSetsSchedule()
        // A List destructures through its first four components, so each row gives class code,
        // schedule id, date and status.
        for ((code, sid, date, status) in listOf(
            listOf(algebra, "alg-mon", "2026-12-07", "Present"), listOf(biology, "bio-wed", "2026-12-09", "Absent"),
        )) {
            // Attendance records are keyed by username, so each class marks sam alone.
            call("POST", "/api/educator/classes/${classId(code)}/attendance/save", mapOf("schedule_id" to sid, "attendance_date" to date,
                "attendance" to mapOf("records" to mapOf("sam" to status))))
        }
        signIn()
        openFromMe("Attendance")
        waitFor("2026-12-09")
        // The first scrollable node holds the records; it is scrolled to the older session, which
        // may sit below the first screen.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("2026-12-07"))
        compose.onNodeWithText("2026-12-07").assertExists()
        compose.onNodeWithText("Present").assertExists()
        compose.onNodeWithText("Absent").assertExists()
        // Weighted over both classes (AttendanceRateLoader): one present of two.
        waitFor("50.0%")
        // The status counts behind the rate: the one Present and the one Absent session.
        compose.onNodeWithText("Present 1 · Absent 1 · Late 0 · Excused 0").assertExists()
        // The class filter keeps Biology's session only.
        compose.onAllNodesWithText("Biology").onFirst().performClick()
        // The Algebra session's date going away confirms that the filter applied.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("2026-12-07").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("2026-12-09").assertExists()
    }

    @Test
    fun s13ClassScheduleShowsEachClassOnItsDay() {
        educatorSetsSchedule()
        signIn()
        openFromMe("Class Schedule")
        // Each slot shows as one line with start–end time, kind and room.
        waitFor("08:00–09:00 · Lecture · Room 101")
        compose.onNodeWithText("Monday", substring = true).assertExists()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("10:00–11:00 · Lecture · Lab 2"))
        compose.onNodeWithText("Wednesday", substring = true).assertExists()
    }

    @Test
    fun s14ToDoListsOpenWorkAndOpensItsClass() {
        // The due time lies far ahead, so the published task is still open.
        call("POST", "/api/educator/classes/${classId(algebra)}/tasks", mapOf("title" to "Essay 1", "publish_status" to "Published", "due_at" to "2099-01-10T08:00:00Z"))
        call("POST", "/api/educator/classes/${classId(biology)}/tasks", mapOf("title" to "Unpublished Lab", "publish_status" to "Draft"))
        server.linkQuiz(server.addQuiz("teacher", "Cell Quiz"), biology)
        // A result of 1.0 of 1.0 is stored for sam, so Done Quiz counts as already taken.
        server.addResult("sam", server.addQuiz("teacher", "Done Quiz").also { server.linkQuiz(it, biology) }, 1.0, 1.0)
        signIn()
        openFromMe("To-Do")
        waitFor("Essay 1")
        waitFor("Cell Quiz")
        // A draft and an assessment already taken are not pending.
        compose.onNodeWithText("Unpublished Lab").assertDoesNotExist()
        compose.onNodeWithText("Done Quiz").assertDoesNotExist()
        // The item goes back to the dashboard's Classes tab for its class (ClassItemClickHandler).
        compose.onNodeWithText("Essay 1").performClick()
        // Essay 1 disappearing marks that the To-Do page has closed.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Essay 1").fetchSemanticsNodes().isEmpty() }
        waitFor("Algebra")
    }

    @Test
    fun s15MaterialsOfAllClassesFilteredByClass() {
        // Two materials without a draft status and one draft: the summary below counts only the
        // two, one per class.
        call("POST", "/api/educator/classes/${classId(algebra)}/materials", mapOf("title" to "Syllabus", "reference_link" to "https://example.org/syllabus", "material_type" to "Link"))
        call("POST", "/api/educator/classes/${classId(biology)}/materials", mapOf("title" to "Lab Guide", "description" to "Read before lab"))
        call("POST", "/api/educator/classes/${classId(biology)}/materials", mapOf("title" to "Draft Notes", "publish_status" to "Draft"))
        signIn()
        openFromMe("Materials")
        waitFor("Lab Guide")
        waitFor("Syllabus")
        waitFor("2 materials across 2 classes")
        compose.onNodeWithText("Draft Notes").assertDoesNotExist()
        compose.onAllNodesWithText("Algebra").onFirst().performClick()
        // Waiting for the Biology material to go confirms that the Algebra filter applied.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Lab Guide").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Syllabus").assertExists()
    }

    @Test
    fun s16ClassmatesByClassAndSearch() {
        // Ana joins Algebra only and Ben joins Biology only; with sam, the Algebra roster then has
        // two members.
        server.addMember(algebra, "ana")
        server.addMember(biology, "ben")
        signIn()
        openFromMe("Classmates")
        waitFor("Ana Reyes")
        compose.onNodeWithText("Algebra • 2 classmates").assertExists()
        compose.onNodeWithText("Ben Cruz").assertDoesNotExist()
        compose.onAllNodesWithText("Biology").onFirst().performClick()
        waitFor("Ben Cruz")
        // The search runs over every class (GET /api/student/search_students) from two characters on.
        compose.onNode(hasSetTextAction()).performTextInput("re")
        waitFor("Ana Reyes")
        compose.onNodeWithText("Ben Cruz").assertDoesNotExist()
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("zz")
        waitFor("No classmate matches \"zz\".")
        // One character does not search: the class roster shows again.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("z")
        waitFor("Ben Cruz")
    }

    @Test
    fun pagesSayWhenThereIsNothingToShow() {
        signIn()
        // Each pair is a page entry and the text it shows when sam's classes have nothing posted.
        for ((label, empty) in listOf(
            "Attendance" to "No attendance records have been posted for your classes yet.",
            "To-Do" to "No pending assessments or tasks.",
            "Materials" to "No materials have been posted for your classes yet.",
            "Class Schedule" to "No class schedules yet.",
        )) {
            openFromMe(label)
            waitFor(empty)
            // Back returns to the Me tab, so the next openFromMe starts from there; onFirst takes
            // the first node in case more than one is labelled Back.
            compose.onAllNodes(hasContentDescription("Back")).onFirst().performClick()
        }
    }
}
