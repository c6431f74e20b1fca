/*
 * Drives the educator's class page tabs through MainActivity's UI against StandInServer, and
 * checks the outcome by reading the server's JSON API directly. The abstract base seeds one
 * subscribed educator and one Algebra class, points the app at the server and launches the
 * activity before each test, then tears everything down afterwards. Subclasses choose whether the
 * Compose rule runs effects on Dispatchers.Main. openTab must come first in a test: it signs in
 * and navigates, and the add and menu helpers then act on the tab it opened. handIn and
 * educatorCall bypass the UI with OkHttp, playing the student's part or reading server state, and
 * their answers are often polled inside waitUntil.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.data.local.AppLocalDatabase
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
import kotlinx.coroutines.Dispatchers
import org.robolectric.shadows.ShadowLooper
import stubserver.StandInServer

/** What the class tab tests share: the stand-in server, signing in, opening a class tab, the educator's calls to the server. */
@OptIn(ExperimentalTestApi::class)
abstract class AdminClassTabsJobs(private val onMain: Boolean) {
    /**
     * JUnit finds the rule through the property's getter. With onMain true, the rule's effect
     * context is Dispatchers.Main; otherwise it keeps the default, and the choice is fixed per
     * subclass by the constructor argument.
     */
    @get:Rule
    val compose = if (onMain) createEmptyComposeRule(Dispatchers.Main) else createEmptyComposeRule()

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own server,
     * seeded afresh in start().
     */
    protected val server = StandInServer()
    /**
     * Set in start() and closed first in stop(), so the activity never outlives the server it
     * talks to.
     */
    protected lateinit var scenario: ActivityScenario<MainActivity>
    protected val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Holds the join code that addClass returns for the seeded Algebra class. Students are
     * enrolled by this code, and algebraMeetsOnMonday uses it to find the class id among the
     * educator's classes.
     */
    protected lateinit var classCode: String

    @Before
    fun start() {
        // Under the main-thread rule the screens' Room writes start on the main thread (Compose's test
        // interceptor, which Room's transactions keep): the test's database allows it.
        if (onMain) AppLocalDatabase.`access$setInstance$cp`(Room.inMemoryDatabaseBuilder(context, AppLocalDatabase::class.java).allowMainThreadQueries().build())
        // The server has to be running before its baseUrl is read and saved below.
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        classCode = server.addClass("teacher", "Algebra", "BSIT - 1A", "MATH1")
        // Saved before launch, so the activity's first requests, including sign-in, already go to
        // this server.
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        // Launching last means the login form appears with all seeding already on the server.
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        // Closing the activity before stopping the server keeps requests from the screens from
        // hitting a stopped server during teardown.
        scenario.close()
        // The offline attendance test stops the server itself.
        runCatching { server.stop() }
        // Closes the in-memory database if there is one and clears the holder, so the next test's
        // start() installs an empty one.
        if (onMain) AppLocalDatabase.`access$getInstance$cp`()?.close().also { AppLocalDatabase.`access$setInstance$cp`(null) }
    }

    /** Under the main-thread rule the effects' posts are run while waiting. */
    protected fun idle() { if (onMain) ShadowLooper.idleMainLooper() }

    /**
     * Polls for up to 30 seconds and runs idle() on every poll, so queued main-looper work can
     * make the text appear. It throws ComposeTimeoutException if the text never shows. With
     * substring true, partial matches such as a schedule label count.
     */
    protected fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(30_000) { idle(); compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Matches the whole text only, and waits until no node at all carries it.
     */
    protected fun waitGone(text: String) =
        compose.waitUntil(30_000) { idle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * Counts only editable fields inside a dialog, in semantics tree order. For example, in the
     * material and task dialogs index 0 takes the title and index 2 the link or points, while
     * index 1 is left alone.
     */
    protected fun dialogField(index: Int) = compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))[index]

    /** Signs in, opens Classes in the bottom bar, the Algebra card and the class page's [tab]. */
    protected fun openTab(tab: String, shown: String) {
        // Before sign-in, the first two editable fields on screen are taken as username and
        // password, so this depends on the login form's field order.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        // Sign-in counts as finished once this text from the signed-in home screen appears.
        waitFor("Unread notifications")
        // hasClickAction narrows the match to the clickable bottom bar item rather than any other
        // "Classes" text.
        compose.onNode(hasText("Classes") and hasClickAction()).performClick()
        waitFor("Algebra")
        compose.onNodeWithText("Algebra").performClick()
        // The seeded class has no posts, so this empty-stream text shows that the class page has
        // loaded.
        waitFor("No posts yet.")
        // The tab row scrolls sideways: the later tabs are brought into view first.
        compose.onNode(hasText(tab) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performScrollTo().performClick()
        waitFor(shown)
    }

    /**
     * Does not wait for the save. Callers follow with waitFor on the "N total" count. The link is
     * typed only when non-empty, and Draft is chosen before Save.
     */
    protected fun addMaterial(title: String, link: String = "", draft: Boolean = false) {
        compose.onNodeWithText("Add material").performClick()
        dialogField(0).performTextInput(title)
        if (link.isNotEmpty()) dialogField(2).performTextInput(link)
        if (draft) compose.onNodeWithText("Draft").performClick()
        compose.onNodeWithText("Save").performClick()
    }

    protected fun materialMenu(index: Int, item: String) {
        // The index follows the cards' order on screen: after two adds, index 0 is the first
        // material and index 1 the second. Each card is scrolled into view before its menu opens.
        compose.onAllNodesWithContentDescription("Material actions")[index].performScrollTo().performClick()
        compose.onNodeWithText(item).performClick()
    }

    /**
     * Finds an editable node that also carries the label text, so a field can be found by its
     * label, such as "Score".
     */
    protected fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /**
     * Both students get the password that handIn signs in with, so handIn works only for students
     * created here.
     */
    protected fun twoStudents() {
        server.addStudent("sam", "pw12345", "Sam Student")
        server.addStudent("ria", "pw12345", "Ria Reyes")
        server.addMember(classCode, "sam")
        server.addMember(classCode, "ria")
    }

    /**
     * Title goes in dialog field 0 and max points in field 2. Like addMaterial, it returns without
     * waiting for the server.
     */
    protected fun addTask(title: String, points: String) {
        compose.onNodeWithText("Add task").performClick()
        dialogField(0).performTextInput(title)
        dialogField(2).performTextInput(points)
        compose.onNodeWithText("Save Task").performClick()
    }

    /** [student] signs in on the server and hands in the class's first task. */
    protected fun handIn(student: String, text: String) {
        // A separate client from educatorHttp, so the student's session stays apart from the
        // educator's bearer token.
        val http = OkHttpClient()
        // The body, when given, is serialized by Gson as JSON. A null body sends none, as a GET
        // needs. A null cookie sends no Cookie header, which the login call uses.
        fun call(method: String, path: String, cookie: String?, body: Any? = null) = http.newCall(
            Request.Builder().url(server.baseUrl.trimEnd('/') + path)
                .method(method, body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) })
                .apply { if (cookie != null) header("Cookie", cookie) }.build(),
        ).execute()
        // Keeps only the part before the first ';' of Set-Cookie, which drops the attributes and
        // leaves the name and value for later requests. The !! fails the test if login sets no
        // cookie.
        val cookie = call("POST", "/api/student/login", null, mapOf("username" to student, "password" to "pw12345"))
            .use { it.header("Set-Cookie")!!.substringBefore(';') }
        // Reads and parses the whole body as a JSON object; use closes the response afterwards.
        fun json(method: String, path: String, body: Any? = null): JsonObject =
            call(method, path, cookie, body).use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // Takes the student's first class. The student belongs to only the seeded class, so this
        // is Algebra.
        val classId = json("GET", "/api/student/classes").getAsJsonArray("classes")[0].asJsonObject.get("class_id").asString
        // Takes the class's first task, which is why the doc says "the class's first task". The
        // tests add only one task before calling this.
        val taskId = json("GET", "/api/student/classes/$classId/tasks").getAsJsonArray("tasks")[0].asJsonObject.get("task_id").asString
        // check throws IllegalStateException when the server answers success false, so a refused
        // submission fails the test here rather than later in the UI.
        check(json("POST", "/api/student/tasks/$taskId/submit", mapOf("text_response" to text)).get("success").asBoolean)
    }

    /**
     * One client shared by every educatorCall in a test.
     */
    protected val educatorHttp = OkHttpClient()

    /**
     * Sends the educator's token as a Bearer Authorization header, or none when the token is null,
     * as for login. Every answer is parsed as a JSON object, so any endpoint used here must return
     * one.
     */
    protected fun educatorCall(method: String, path: String, token: String?, body: Any? = null): JsonObject = educatorHttp.newCall(
        Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .method(method, body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) })
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** The educator's Monday meeting of Algebra (Settings -> Class Schedules); returns the token and class id. */
    protected fun algebraMeetsOnMonday(): Pair<String, String> {
        // The mobile login answers with an access_token that the following calls reuse.
        val token = educatorCall("POST", "/api/admin/mobile/login", null, mapOf("username" to "teacher", "password" to "secret1"))
            .get("access_token").asString
        // Picks the class by its join code rather than by position, so the lookup holds even if
        // the educator has other classes.
        val classId = educatorCall("GET", "/api/educator/classes", token).getAsJsonArray("classes")
            .map { it.asJsonObject }.first { it.get("class_code").asString == classCode }.get("class_id").asString
        // Saves one schedule item with id alg-mon on day M from 08:00 to 09:00. The attendance
        // tests depend on that id in their record query and on "M 08:00-09:00" in the UI.
        educatorCall("POST", "/api/admin/mobile/settings/schedules", token, mapOf("class_schedules" to emptyList<String>(), "class_schedule_items" to listOf(
            mapOf("schedule_id" to "alg-mon", "class_id" to classId, "class_name" to "Algebra", "day_of_week" to "M",
                "start_time" to "08:00", "end_time" to "09:00", "room" to "Room 101"))))
        // Called before openTab in every test that uses it, so the class page loads with the
        // schedule already on the server.
        return token to classId
    }

    /** Saves an assessment of the educator's with one question; in [classId]'s class when given. */
    protected fun addQuiz(token: String, title: String, classId: String?) = educatorCall("POST", "/api/admin/mobile/quizzes_save", token, mapOf(
        "title" to title, "duration" to "30", "quiz_type" to "quiz", "class_id" to classId,
        "questions" to listOf(mapOf("q" to "Name a prime number.", "type" to "short_answer", "answer" to "2")),
    ))

    /**
     * Fetches the whole quiz list and returns the first quiz with that title. It throws
     * NoSuchElementException if none matches, which fails the polling test.
     */
    protected fun serverQuiz(token: String, title: String) = educatorCall("GET", "/api/admin/mobile/quizzes", token)
        .getAsJsonArray("quizzes").map { it.asJsonObject }.first { it.get("title").asString == title }
}

/**
 * The class page's Materials and Attendance tabs (C5, C7), opened from a class card after signing in
 * at MainActivity's login form, against the stand-in server. Their effects run on the main thread too:
 * under the default rule the code after a Room call went on on Room's thread and drew a frame there,
 * beside the test's own (the offline save once failed with "LayoutNode should be attached to an owner").
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminClassTabsJobsTest : AdminClassTabsJobs(onMain = true) {
    @Test
    fun c5_theEducatorPublishesHidesAndDeletesClassMaterials() {
        openTab("Materials", "No materials yet.")
        addMaterial("Week 1 notes", link = "https://example.org/notes")
        // The count updating to 1 confirms the first save finished before the second dialog opens.
        waitFor("1 total")
        addMaterial("Answer key", draft = true)
        waitFor("2 total")
        compose.onNodeWithText("https://example.org/notes").assertExists()
        // Each card's status line reads kind and state, so one published and one draft card show
        // the draft choice took effect.
        compose.onNodeWithText("File \u2022 Published").assertExists()
        compose.onNodeWithText("File \u2022 Draft").assertExists()

        // Publish the draft: both are published on the server.
        materialMenu(1, "Publish")
        // Counts the nodes rather than waiting for text, because "Published" was already on screen
        // before the draft was published.
        compose.waitUntil(30_000) { idle(); compose.onAllNodesWithText("File \u2022 Published").fetchSemanticsNodes().size == 2 }

        // Index 0 is the first material added.
        materialMenu(0, "Delete")
        waitFor("Delete material?")
        // The menu item and the dialog's confirm button both read "Delete"; onLast takes the
        // button, which comes later in the tree.
        compose.onAllNodesWithText("Delete").onLast().performClick()
        waitFor("1 total")
        waitGone("Week 1 notes")
        // Deleting the first card must leave the other one in place.
        compose.onNodeWithText("Answer key").assertExists()
    }

    @Test
    fun c5_aMaterialWithoutATitleABadLinkOrEmptyHtmlIsRefused() {
        openTab("Materials", "No materials yet.")
        compose.onNodeWithText("Add material").performClick()
        // Saving with everything empty is refused first on the title.
        compose.onNodeWithText("Save").performClick()
        waitFor("Title is required.")
        dialogField(0).performTextInput("Notes")
        // A link without an http or https scheme is refused even with a title present.
        dialogField(2).performTextInput("ftp://example.org")
        compose.onNodeWithText("Save").performClick()
        waitFor("Reference link must start with http:// or https://.")
        // After switching the content type to HTML, an empty HTML body is refused in turn.
        compose.onNodeWithText("HTML").performClick()
        compose.onNodeWithText("Save").performClick()
        waitFor("HTML content is required.")
        compose.onNodeWithText("Cancel").performClick()
        // Nothing reached the list after three refusals and Cancel.
        compose.onNodeWithText("No materials yet.").assertExists()
    }

    @Test
    fun c7_theEducatorTakesAttendanceForAMeetingAndItIsSaved() {
        twoStudents()
        // The schedule goes in before the tab opens, so the meeting appears in the attendance
        // form.
        val (token, classId) = algebraMeetsOnMonday()
        openTab("Attendance", "Mark all present")
        compose.onNodeWithText("M 08:00-09:00", substring = true).assertExists()
        // The field starts with a value, so it is cleared before the date is typed.
        field("Date (YYYY-MM-DD)").performTextClearance()
        field("Date (YYYY-MM-DD)").performTextInput("2026-12-14")
        // Reads the server's records for the alg-mon meeting on the typed date. A size of 2 means
        // both enrolled students were saved.
        val record = { educatorCall("GET", "/api/educator/classes/$classId/attendance/record?schedule_id=alg-mon&attendance_date=2026-12-14", token)
            .getAsJsonObject("attendance").getAsJsonObject("records") }
        // The day's record from the server can land after the marks and clear them: marked and saved again until the server
        // keeps them (while a save is on its way, its answer is awaited).
        compose.waitUntil(30_000) {
            // The || and && short-circuit. Polling ends once the server holds both records.
            // Otherwise, while the Save button is shown, the test marks everyone and saves again,
            // and the run block returns false to keep polling. While the button is absent, it just
            // waits.
            record().size() == 2 || compose.onAllNodesWithText("Save Attendance").fetchSemanticsNodes().isNotEmpty() && run {
                compose.onNodeWithText("Mark all present").performScrollTo().performClick()
                compose.onNodeWithText("Save Attendance").performScrollTo().performClick()
                false
            }
        }
        waitFor("Attendance saved.")
        val saved = record()
        // Both students are saved as Present.
        assertEquals("Present", saved.get("sam").asString)
        assertEquals("Present", saved.get("ria").asString)
    }

    @Test
    fun c7_attendanceTakenWhileTheServerIsGoneIsKeptOnTheDeviceToSync() {
        twoStudents()
        algebraMeetsOnMonday()
        openTab("Attendance", "Mark all present")
        compose.onNodeWithText("Mark all present").performScrollTo().performClick()
        // The server goes down after the marks but before the save, so the save request cannot
        // reach it. stop() later tolerates the second stop through runCatching.
        server.stop()
        compose.onNodeWithText("Save Attendance").performScrollTo().performClick()
        // Both the save message and the meeting's local status must appear before the test passes.
        waitFor("Attendance saved on this device and is waiting to sync.")
        waitFor("Saved on this device; waiting to sync.")
    }
}

/**
 * The class page's Tasks, Daily Practice and Assessments tabs (C6, C8, C9). Their effects run on the main
 * thread, as on a phone (Toasts, the next question after an approval).
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminClassTabsOnMainJobsTest : AdminClassTabsJobs(onMain = true) {
    @Test
    fun c6_theEducatorAssignsATaskAndGradesAHandedInSubmission() {
        twoStudents()
        openTab("Tasks", "No tasks yet.")
        addTask("Essay 1", "10")
        waitFor("1 total")
        // Both seeded students count toward the total, and nobody has handed anything in yet.
        waitFor("Submitted 0 of 2 \u2022 Graded 0")

        // The hand-in goes straight to the server, so the screen shows it only after Refresh.
        handIn("sam", "My essay about functions")
        compose.onNodeWithText("Refresh").performClick()
        waitFor("Submitted 1 of 2 \u2022 Graded 0")
        compose.onNodeWithText("Submissions").performScrollTo().performClick()
        waitFor("My essay about functions")
        // The second student, who handed nothing in, appears in the same list as unsubmitted.
        compose.onNodeWithText("No submission received yet.").assertExists()
        // A score of 8 is within the task's 10 points, so the grade is accepted and the tally's
        // graded count goes to 1.
        field("Score").performScrollTo().performTextInput("8")
        field("Feedback").performScrollTo().performTextInput("Good work")
        compose.onNodeWithText("Save Grade").performScrollTo().performClick()
        waitFor("Grade saved.")
        waitFor("Submitted 1 of 2 \u2022 Graded 1")
    }

    @Test
    fun c6_aTaskWithoutTitleOrPointsAndAGradeAboveThePointsAreRefused() {
        twoStudents()
        openTab("Tasks", "No tasks yet.")
        compose.onNodeWithText("Add task").performClick()
        // Saving an empty dialog is refused on the title first.
        compose.onNodeWithText("Save Task").performClick()
        waitFor("Task title is required.")
        dialogField(0).performTextInput("Essay 1")
        // Zero points is refused before anything is sent.
        dialogField(2).performTextInput("0")
        compose.onNodeWithText("Save Task").performClick()
        waitFor("Max points must be greater than 0.")
        compose.onNodeWithText("Cancel").performClick()

        addTask("Essay 1", "10")
        waitFor("1 total")
        handIn("sam", "My essay")
        compose.onNodeWithText("Submissions").performScrollTo().performClick()
        waitFor("My essay")
        // A score of 12 is above the task's 10 points.
        field("Score").performScrollTo().performTextInput("12")
        compose.onNodeWithText("Save Grade").performScrollTo().performClick()
        // The server refuses a score above the task's 10 points (400); the tally keeps no grade.
        waitFor("Could not save grade (400).")
        waitFor("Submitted 1 of 2 \u2022 Graded 0")
    }

    @Test
    fun c9_theClassPageListsTheClassAssessmentsAndTheirSwitchesSaveOnTheServer() {
        val (token, classId) = algebraMeetsOnMonday()
        addQuiz(token, "Algebra Quiz 1", classId)
        addQuiz(token, "Unassigned Quiz", null)
        openTab("Assessments", "Class Assessments")
        waitFor("Algebra Quiz 1")
        compose.onNodeWithText("1 total").assertExists()
        compose.onNodeWithText("Unassigned Quiz").assertDoesNotExist()

        // The card's switches: Published, Shuffle questions, Release results.
        compose.onAllNodes(isToggleable())[0].performScrollTo().performClick()
        // Polls the server, not the screen, so the test passes only once the switch's change has
        // been saved.
        compose.waitUntil(30_000) { idle(); !serverQuiz(token, "Algebra Quiz 1").get("is_visible").asBoolean }
        compose.onAllNodes(isToggleable())[2].performScrollTo().performClick()
        compose.waitUntil(30_000) { idle(); serverQuiz(token, "Algebra Quiz 1").get("results_released").asBoolean }
        // The switches on one class's card leave the educator's other quiz untouched.
        assertEquals(true, serverQuiz(token, "Unassigned Quiz").get("is_visible").asBoolean)
    }

    @Test
    fun c8_theEducatorSetsTheClassDailyPracticeAndTheServerKeepsIt() {
        // Only the token and class id are needed here, for the final check against the server.
        val (token, classId) = algebraMeetsOnMonday()
        openTab("Daily Practice", "Daily Practice Settings")
        compose.onNodeWithText("Select a subject area").performScrollTo().performClick()
        // The subject areas come from the educator's classes: Algebra's subject.
        waitFor("MATH1")
        compose.onNodeWithText("MATH1").performClick()
        // One increase ends at the saved 6 questions, so a new class starts at 5.
        compose.onNodeWithContentDescription("Increase").performScrollTo().performClick()
        // The first switch on the tab enables practice, which the server then reports as
        // is_enabled true.
        compose.onAllNodes(isToggleable())[0].performScrollTo().performClick()
        compose.onNodeWithText("Save Daily Practice Settings").performScrollTo().performClick()
        waitFor("Daily Practice settings saved.")
        waitFor("Subject area: MATH1 \u2022 6 questions \u2022 On")
        // The server's coverage must match the summary line shown on screen.
        val coverage = educatorCall("GET", "/api/educator/classes/$classId/practice", token).getAsJsonObject("coverage")
        assertEquals("MATH1", coverage.getAsJsonObject("academic_domain").get("name").asString)
        assertEquals(6, coverage.get("questions_per_session").asInt)
        assertEquals(true, coverage.get("is_enabled").asBoolean)
    }

    @Test
    fun c8_practiceWithoutASubjectAreaIsRefusedAndASessionHasAtLeastThreeQuestions() {
        openTab("Daily Practice", "Daily Practice Settings")
        // No topic before a subject area: the topic field opens nothing.
        compose.onNodeWithText("Select a subject area first").performScrollTo().performClick()
        compose.onNodeWithText("Entire selected domain").assertDoesNotExist()
        // Starting from 5, two decreases reach 3. The button is then disabled, so a session cannot
        // go below three questions.
        compose.onNodeWithContentDescription("Decrease").performScrollTo().performClick()
        compose.onNodeWithContentDescription("Decrease").performClick()
        compose.onNodeWithContentDescription("Decrease").assertIsNotEnabled()
        // Saving with no subject area chosen is refused with the message below.
        compose.onNodeWithText("Save Daily Practice Settings").performScrollTo().performClick()
        waitFor("Select the subject area currently covered in this class.")
    }

    @Test
    fun c8_theEducatorApprovesPracticeQuestionsFromTheReviewQueue() {
        // The class schedule does not matter here; the token and class id are what the test needs.
        val (token, classId) = algebraMeetsOnMonday()
        // The bank draws the educator's choice questions of a MATH1 assessment; each waits for review.
        educatorCall("POST", "/api/admin/mobile/quizzes_save", token, mapOf(
            "title" to "Algebra Check", "duration" to "30", "quiz_type" to "quiz", "subject_code" to "MATH1",
            "questions" to listOf(
                mapOf("q" to "2 + 2 = ?", "type" to "mcq", "opts" to listOf("3", "4"), "ans" to 1),
                mapOf("q" to "3 + 3 = ?", "type" to "mcq", "opts" to listOf("6", "7"), "ans" to 0),
            ),
        ))
        // The count of 2 shows that both multiple-choice questions of the MATH1 quiz entered the
        // review queue.
        openTab("Daily Practice", "Questions to review (2)")
        compose.onAllNodesWithText("Review")[0].performScrollTo().performClick()
        waitFor("Approve")
        compose.onNodeWithText("Approve").performScrollTo().performClick()
        waitFor("Question approved successfully.")
        // Approving one question drops the queue count from 2 to 1.
        waitFor("Questions to review (1)")
        // The next waiting question opens for review.
        waitFor("Approve")
        // The second question is rejected, leaving the queue empty.
        compose.onNodeWithText("Reject").performScrollTo().performClick()
        waitFor("Question rejected.")
        waitFor("No questions waiting for review.")
        val approved = educatorCall("GET", "/api/educator/classes/$classId/practice/questions/moderation?status=APPROVED", token)
        // Only the approved first question is listed under APPROVED; the rejected one is not.
        assertEquals(listOf("2 + 2 = ?"), approved.getAsJsonArray("items").map { it.asJsonObject.get("question_text").asString })
    }
}
