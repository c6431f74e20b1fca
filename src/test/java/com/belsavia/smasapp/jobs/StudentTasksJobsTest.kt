/*
 * Runs the student's task hand-in and attendance-checker jobs end to end against a StandInServer.
 * start() seeds an educator, a student and the Algebra class, points the app at the server, then
 * logs in over plain HTTP as the educator to keep a bearer token and Algebra's class id. Each test
 * seeds server state through call(), drives MainActivity through Compose semantics queries, and
 * reads the educator's side back through call() to see what reached the server. The order matters:
 * token must be set before any educator call, and scenario exists only once signIn() has launched
 * the activity.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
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
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/**
 * S5: the student hands in a task the educator posted, from the class page (Classes tab -> the
 * class -> its task), as MainActivity shows it; then the checks the task's form makes before
 * anything is sent. S19: the student the educator appointed as attendance checker takes today's
 * attendance from the attendance page (Me -> Attendance), and the educator's record shows it.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StudentTasksJobsTest {
    /**
     * An empty rule, because signIn() launches the activity itself through ActivityScenario; the
     * rule then queries whatever Compose content that activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit 4 builds a new instance of the class for each test, so every test gets its own server
     * and seeded data.
     */
    private val server = StandInServer()
    /**
     * Set only by signIn(); stop() checks it, so a test that fails before signing in still stops
     * the server.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val http = OkHttpClient()
    /**
     * The educator's access token. call() adds the Authorization header only once this is set, so
     * the login call in start() goes without one.
     */
    private lateinit var token: String
    /**
     * The server's class_id for Algebra, which the educator's task and attendance paths take; it
     * differs from the class code that addClass returns.
     */
    private lateinit var algebraId: String

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        server.setEmail("sam", "sam@example.org")
        // addClass returns the class code; start() matches it against class_code below to find the
        // class_id.
        val algebra = server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101")
        server.addMember(algebra, "sam")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        // WorkManager as the app's start-up sets it up (the checker queues its background send there).
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // The delegate is cleared first so WorkManager is initialized afresh in each test, with
        // only errors logged.
        androidx.work.WorkManager.initialize(context, androidx.work.Configuration.Builder().setMinimumLoggingLevel(android.util.Log.ERROR).build())
        // Runs while token is still unset, so no header is sent; the returned access_token becomes
        // the bearer token for every later call().
        token = call("POST", "/api/admin/mobile/login", mapOf("username" to "teacher", "password" to "secret1")).get("access_token").asString
        // first() throws NoSuchElementException if no class carries the code addClass returned,
        // which fails start() early.
        algebraId = call("GET", "/api/educator/classes").getAsJsonArray("classes").map { it.asJsonObject }
            .first { it.get("class_code").asString == algebra }.get("class_id").asString
    }

    @After
    fun stop() {
        // Closing the activity before stopping the server keeps the app from calling a server that
        // is already gone.
        if (::scenario.isInitialized) scenario.close()
        server.stop()
    }

    private fun call(method: String, path: String, body: Any? = null): JsonObject = http.newCall(
        Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .method(method, body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) })
            .apply { if (::token.isInitialized) header("Authorization", "Bearer $token") }.build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** The educator posts a published task to Algebra; its id. */
    private fun postTask(title: String, type: String, vararg more: Pair<String, Any>): String =
        call("POST", "/api/educator/classes/$algebraId/tasks", mapOf("title" to title, "publish_status" to "Published", "submission_type" to type, *more))
            .getAsJsonObject("task").get("task_id").asString

    /**
     * Matches by substring, so a prefix such as "Submitted · " finds the longer status line.
     */
    private fun waitFor(text: String) = waitOrShow { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Waits up to 30 s; a failure names the texts on screen. */
    private fun waitOrShow(condition: () -> Boolean) = compose.waitOrShow(30_000, condition)

    /**
     * Waiting until no dialog is left keeps the next openTask() from matching texts in the dialog
     * that is closing.
     */
    private fun closeDialog() {
        compose.onNode(hasContentDescription("Close") and hasAnyAncestor(isDialog())).performClick()
        waitOrShow { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
    }

    /**
     * If no "Sign In" text shows right after launch, the saved session is taken as signed in and
     * the form is skipped. Otherwise the first two text fields are filled in order as username and
     * password, and the wait ends once "Welcome back" has left the screen.
     */
    private fun signIn() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        if (compose.onAllNodesWithText("Sign In").fetchSemanticsNodes().isEmpty()) return
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Welcome back").fetchSemanticsNodes().isEmpty() }
    }

    /**
     * onFirst() is used because the label can appear more than once; the list is scrolled first so
     * an Algebra row below the fold is composed before it is tapped.
     */
    private fun openAlgebra() {
        signIn()
        waitFor("Classes")
        compose.onAllNodesWithText("Classes").onFirst().performClick()
        waitFor("Algebra")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Algebra"))
        compose.onAllNodesWithText("Algebra").onFirst().performClick()
    }

    /**
     * "Your Work" is taken as the sign that the task's dialog has opened.
     */
    private fun openTask(title: String) {
        waitFor(title)
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(title))
        compose.onAllNodesWithText(title).onFirst().performClick()
        waitFor("Your Work")
    }

    /**
     * Limits the match to the open dialog, so the same text on the page beneath it is not found.
     */
    private fun inDialog(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    @Test
    fun s5AStudentHandsInATaskFromTheClassPage() {
        // max_points 20 is what the dialog later shows as "20 points".
        val essay = postTask("Essay 1", "Text", "instructions" to "Write about fractions.", "max_points" to 20)
        postTask("Lab Report", "File")
        openAlgebra()
        // Waiting for a second task confirms the class page's task list has loaded before Essay 1
        // is opened.
        waitFor("Lab Report")
        openTask("Essay 1")
        waitFor("Write about fractions.")
        inDialog("20 points").assertExists()
        // The dialog's only text field takes the response.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("Fractions split a whole.")
        inDialog("Submit Task").performScrollTo().performClick()
        // Handed in (POST /submit): the educator sees it; the task is read again (GET /tasks/{id}) and
        // shows the submitted work, and the class's list shows the task as submitted.
        fun handedIn() = call("GET", "/api/educator/tasks/$essay/submissions").getAsJsonArray("submissions").single().asJsonObject
        // single() throws unless there is exactly one submission row, so the student's row exists
        // before hand-in and only its status changes.
        waitOrShow { handedIn().get("status").asString == "Submitted" }
        waitFor("Submitted · ")
        // The Submitted label outside any dialog is the class list's entry for the task.
        waitOrShow { compose.onAllNodes(hasText("Submitted") and hasAnyAncestor(isDialog()).not()).fetchSemanticsNodes().isNotEmpty() }
        // The text stored on the server must match the typed response exactly.
        assertEquals("Fractions split a whole.", handedIn().getAsJsonObject("submission").get("text_response").asString)
    }

    @Test
    fun theFormRefusesWorkTheTaskDoesNotTakeAndATaskPastItsDueDate() {
        postTask("Lab Report", "File")
        val readingLog = postTask("Reading Log", "Text")
        postTask("Portfolio", "Link")
        // A due date far in the past, with no late-work option set, closes the form.
        postTask("Old Essay", "Text", "due_at" to "2020-01-10T08:00:00Z")
        openAlgebra()
        // Each task is submitted empty and must show its own error; closeDialog() runs between
        // tasks so the next one opens from the list.
        for ((task, error) in listOf(
            "Lab Report" to "Attach at least one file or photo.",
            "Reading Log" to "Text response is required.",
        )) {
            openTask(task)
            inDialog("Submit Task").performScrollTo().performClick()
            waitFor(error)
            closeDialog()
        }
        openTask("Portfolio")
        // Text that is not a link, so the Link task's check refuses it.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("not a link")
        inDialog("Submit Task").performScrollTo().performClick()
        waitFor("Enter a valid submission link.")
        closeDialog()
        // Past its due date with no late work allowed: the form is closed.
        openTask("Old Essay")
        waitFor("The due date has passed.")
        // No Submit Task button exists anywhere on screen.
        compose.onAllNodesWithText("Submit Task").fetchSemanticsNodes().let { assertEquals(0, it.size) }
        // Nothing was sent.
        assertEquals("Assigned", call("GET", "/api/educator/tasks/$readingLog/submissions").getAsJsonArray("submissions").single().asJsonObject.get("status").asString)
    }

    @Test
    fun aTaskTakingTextOrAFileRefusesAnEmptyHandIn() {
        // Accepts text or a file, so only a hand-in with neither is refused.
        val project = postTask("Project", "Text or File")
        openAlgebra()
        openTask("Project")
        // The server's copy of the task is in (the phone's saved one of an earlier task may show first).
        waitOrShow { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate) and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isEmpty() }
        waitFor("Type: Text or File")
        inDialog("Submit Task").performScrollTo().performClick()
        waitFor("Add text, a link, a file, or a photo before submitting.")
        // The refused hand-in left the row at Assigned.
        assertEquals("Assigned", call("GET", "/api/educator/tasks/$project/submissions").getAsJsonArray("submissions").single().asJsonObject.get("status").asString)
    }

    /** Algebra meets today (or on another day); the educator appoints sam as its checker. */
    private fun dayCode(meetsToday: Boolean): String {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the list. For
        // example, Wednesday is 4, giving 3 and "W"; for another day, Saturday's 6 becomes (6 + 1)
        // % 7 = 0, giving "SUN".
        val today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1
        return listOf("SUN", "M", "T", "W", "TH", "F", "SAT")[if (meetsToday) today else (today + 1) % 7]
    }

    /**
     * Saves one schedule item, alg-1, for Algebra from 08:00 to 09:00 on the chosen day, then
     * grants sam checker rights on it. It returns today's date in yyyy-MM-dd form, which the
     * attendance record query takes.
     */
    private fun appointChecker(meetsToday: Boolean = true): String {
        call("POST", "/api/admin/mobile/settings/schedules", mapOf("class_schedules" to emptyList<String>(), "class_schedule_items" to listOf(
            mapOf("schedule_id" to "alg-1", "class_id" to algebraId, "class_name" to "Algebra", "day_of_week" to dayCode(meetsToday),
                "start_time" to "08:00", "end_time" to "09:00", "room" to "Room 101"),
        )))
        call("POST", "/api/educator/classes/$algebraId/attendance/checkers", mapOf("student_username" to "sam", "schedule_ids" to listOf("alg-1")))
        return java.time.LocalDate.now().toString()
    }

    /** Opens the checker once the page shows the appointment as the server has it now (the phone's copy shows first). */
    private fun openChecker(meetsToday: Boolean = true) {
        waitFor("Me")
        // onFirst() because "Me" can match more than one node.
        compose.onAllNodesWithText("Me").onFirst().performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Attendance"))
        // The Me tab can still move while its parts load: the row is tapped again until its page opens.
        waitOrShow {
            // The wait ends once "Your class attendance records" is gone from the screen. Until
            // then, each poll scrolls to Attendance, taps it and yields false, which repeats the
            // tap.
            compose.onAllNodesWithText("Your class attendance records").fetchSemanticsNodes().isEmpty() ||
                compose.onNodeWithText("Attendance").performScrollTo().performClick().let { false }
        }
        // For example, "MATH101 · W 08:00" on a Wednesday; the day code must match what
        // appointChecker() saved, so both calls pass the same meetsToday.
        waitFor("MATH101 · ${dayCode(meetsToday)} 08:00")
        compose.onNodeWithText("Take attendance").performClick()
    }

    @Test
    fun s19TheAppointedCheckerTakesTodaysAttendanceForTheEducator() {
        server.addStudent("ana", "pw12345", "Ana Reyes")
        server.addStudent("ben", "pw12345", "Ben Cruz")
        // The educator has only Algebra, so the first class's code is Algebra's.
        val code = call("GET", "/api/educator/classes").getAsJsonArray("classes").first().asJsonObject.get("class_code").asString
        server.addMember(code, "ana")
        server.addMember(code, "ben")
        val today = appointChecker()
        signIn()
        openChecker()
        waitFor("Ana Reyes")
        // The checker is not on the list; their own mark comes from the educator, and sam has no
        // record below.
        compose.onNodeWithText("Your own attendance is recorded by your instructor.").assertExists()
        // The list is scrolled to Ben Cruz so both classmates are composed before All Absent marks
        // them.
        compose.onNode(hasScrollAction() and hasAnyAncestor(isDialog())).performScrollToNode(hasText("Ben Cruz"))
        compose.onNodeWithText("All Absent").performClick()
        compose.onNodeWithText("Save attendance").performClick()
        // Kept on the phone, then sent (POST /attendance/checker): the educator's record has both marks.
        waitFor("Attendance sent to your instructor.")
        // The record is keyed by schedule id and today's date; records maps each username to a
        // mark.
        val record = call("GET", "/api/educator/classes/$algebraId/attendance/record?schedule_id=alg-1&attendance_date=$today")
            .getAsJsonObject("attendance").getAsJsonObject("records")
        assertEquals("Absent", record.get("ana").asString)
        assertEquals("Absent", record.get("ben").asString)
        assertEquals(null, record.get("sam"))
    }

    /**
     * Revokes every current grant by its grant_id, which leaves the class with no checker.
     */
    private fun revokeCheckers() =
        call("GET", "/api/educator/classes/$algebraId/attendance/checkers").getAsJsonArray("checkers").forEach {
            call("POST", "/api/educator/classes/$algebraId/attendance/checkers/${it.asJsonObject.get("grant_id").asInt}/revoke", emptyMap<String, String>())
        }

    @Test
    fun theCheckerIsClosedOnOtherDaysAndItsMarksAreRefusedOnceTheEducatorRevokesIt() {
        server.addStudent("ana", "pw12345", "Ana Reyes")
        val code = call("GET", "/api/educator/classes").getAsJsonArray("classes").first().asJsonObject.get("class_code").asString
        server.addMember(code, "ana")
        appointChecker(meetsToday = false)
        signIn()
        openChecker(meetsToday = false)
        waitFor("This schedule does not meet today")
        // On a day the schedule does not meet, no Save button is offered at all.
        compose.onAllNodesWithText("Save attendance").fetchSemanticsNodes().let { assertEquals(0, it.size) }
        // The first activity is closed before signIn() launches a new one.
        scenario.close()
        // Today's schedule, but the appointment is revoked once the checker has opened it.
        revokeCheckers()
        // A new grant on today's schedule after the old ones are revoked.
        appointChecker()
        signIn()
        openChecker()
        waitFor("Ana Reyes")
        // The grant is revoked after the page has opened, so the form still shows while the server
        // refuses the save.
        revokeCheckers()
        compose.onNodeWithText("All Present").performClick()
        compose.onNodeWithText("Save attendance").performClick()
        waitFor("You are not this class's attendance checker.")
        // The refused save wrote no marks for today.
        assertEquals(0, call("GET", "/api/educator/classes/$algebraId/attendance/record?schedule_id=alg-1&attendance_date=${java.time.LocalDate.now()}")
            .getAsJsonObject("attendance").getAsJsonObject("records").size())
    }
}
