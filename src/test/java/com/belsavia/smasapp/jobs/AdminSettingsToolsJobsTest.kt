/*
 * Drives the educator's Settings tools end to end under Robolectric: each test launches
 * MainActivity against a freshly seeded server, signs in through the login form and walks the
 * drawer to a Settings subscreen. The helpers wrap Compose semantics lookups in polling that idles
 * the main looper, because server replies and toasts arrive asynchronously. File pickers are
 * answered by taking the activity-for-result request Robolectric records and returning a Uri for a
 * file written to the cache directory. The offline sync test switches the server's reachability
 * between steps and also calls its HTTP API with OkHttp to seed a class, a schedule, a task and a
 * submission, and later to check what arrived. start must install the in-memory database before
 * the activity launches, and stop closes it and clears the instance.
 */
package com.belsavia.smasapp.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.data.local.AppLocalDatabase
import com.belsavia.smasapp.data.local.LocalSyncRepository
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer
import stubserver.messagesSeenBy
import java.io.File
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The educator's Settings tools (F9 backup, F6 documents and printing, F10 the offline queue's sync,
 * Manage Classes) from MainActivity's login
 * form against the stand-in server: More (the drawer) → Settings → the subscreen's card. A file the
 * educator picks is answered through the picker the app opens.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminSettingsToolsJobsTest {
    // The class page's effects run on the main thread, as on a phone (the offline sync test's grade and
    // attendance saves); their Room writes then start there too: the test's database allows it.
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    /**
     * JUnit creates a new instance for every test, so each test gets its own server and seeded
     * data never carries over.
     */
    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    // The result f10 grades while the server is gone.
    private var alphaResult = 0

    @Before
    fun start() {
        // Installs an in-memory Room database as the app's shared instance before launch, so the
        // offline queue starts empty in every test. allowMainThreadQueries matches the rule's main
        // dispatcher, under which Room writes start on the main thread.
        AppLocalDatabase.`access$setInstance$cp`(Room.inMemoryDatabaseBuilder(context, AppLocalDatabase::class.java).allowMainThreadQueries().build())
        // The server must be started before its baseUrl is read on the following lines.
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        // The URL is saved before launch so the activity's first requests already go to this
        // test's server.
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        // The activity closes first, so it has stopped before its server and database are shut
        // down.
        scenario.close()
        server.stop()
        // Closes the installed database if there is one, then sets the instance to null so the
        // next start installs a new one. The also block runs even when no instance was set.
        AppLocalDatabase.`access$getInstance$cp`()?.close().also { AppLocalDatabase.`access$setInstance$cp`(null) }
    }

    /**
     * Each poll idles the main looper first so that posted UI work and callbacks run before the
     * lookup. substring allows prefix matches such as the backup name.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitOrShow(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * ShadowToast records every toast shown. The looper is idled first so that a toast which is
     * still pending gets shown before the check.
     */
    private fun waitForToast(text: String) = compose.waitOrShow(30_000) {
        ShadowLooper.idleMainLooper()
        ShadowToast.showedToast(text)
    }

    /**
     * Matches the editable node whose label or current text equals label. onNode fails if no node
     * or more than one node matches.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    // Dialog fields and buttons sit outside any scroll container; everything else is scrolled into view first.
    private fun type(label: String, value: String) {
        // Scrolling a node with no scrollable ancestor throws, so the failure is swallowed and the
        // text is replaced either way.
        runCatching { field(label).performScrollTo() }
        field(label).performTextReplacement(value)
    }

    /**
     * Scrolls the node into view the same way type does before clicking it. The text must match
     * exactly one clickable node.
     */
    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).apply { runCatching { performScrollTo() } }.performClick()

    /** Signs in and opens a Settings subscreen from the drawer. */
    private fun openSettings(subscreen: String) {
        signIn()
        openSection("Settings")
        openSubscreen(subscreen)
    }

    private fun signIn() {
        // Index 0 is the username field and index 1 the password field, in their on-screen order.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        // The sign-in has finished once the bottom bar's More entry can be clicked.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("More") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Opens a section from the drawer (the bottom bar's More); its entry's icon bears the section's name. */
    private fun openSection(section: String) {
        compose.onNode(hasText("More") and hasClickAction()).performClick()
        // Requiring the content description picks the drawer entry, because the section's name can
        // also appear as plain text.
        compose.onNode(hasText(section) and hasClickAction() and hasContentDescription(section)).performScrollTo().performClick()
    }

    private fun openSubscreen(subscreen: String) {
        waitFor(subscreen)
        click(subscreen)
        // Documents & Printing: the design list above the form loads first (the form moves down when it does).
        if (subscreen == "Documents & Printing") waitFor("Browse shared")
    }

    /**
     * The back arrow returns from a subscreen to the Settings list. backToList is followed by
     * openSubscreen to move between subscreens.
     */
    private fun backToList() = compose.onNode(hasContentDescription("Back")).performClick()

    /** Answers the document picker the app opened with [file]. */
    private fun pick(file: File) {
        // Polls until the app has started an activity for a result. peek leaves the request
        // queued, so nextStartedActivityForResult below takes the same request.
        compose.waitUntil(20_000) {
            var opened = false
            scenario.onActivity { opened = shadowOf(it).peekNextStartedActivityForResult() != null }
            opened
        }
        scenario.onActivity {
            val request = shadowOf(it).nextStartedActivityForResult
            // Answers that request with RESULT_OK and a file Uri, the way a document picker would,
            // so the app reads the file from the cache directory.
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
    }

    private fun file(name: String, bytes: ByteArray) = File(context.cacheDir, name).apply { writeBytes(bytes) }

    private fun zip(name: String, entries: Map<String, String>): File {
        val out = java.io.ByteArrayOutputStream()
        // Each map entry becomes one archive entry holding the string's bytes. use closes the
        // stream so the archive is complete before out is read.
        ZipOutputStream(out).use { z -> entries.forEach { (n, t) -> z.putNextEntry(ZipEntry(n)); z.write(t.toByteArray()); z.closeEntry() } }
        return file(name, out.toByteArray())
    }

    @Test
    fun f9_theEducatorBacksUpAndRestores() {
        openSettings("Backup Tools")
        // The backup screen has loaded once its Never text shows.
        waitFor("Never")
        click("Create Backup")
        waitForToast("Backup created.")
        // The new backup's name starts with the educator's username, so a substring match finds
        // it.
        waitFor("smas-backup-teacher-", substring = true)

        type("Backup interval (days)", "14")
        click("Save Backup Settings")
        waitForToast("Backup settings saved.")
        // Waits until an editable field holds 14 after the save.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction() and hasText("14")).fetchSemanticsNodes().isNotEmpty() }

        // A backup archive of this educator's print settings, imported; the print settings reload.
        click("Import ZIP")
        // The manifest names this educator, so the import is accepted. The refusal test shows that
        // another educator's manifest is turned down.
        pick(zip("restore.zip", mapOf(
            "manifest.json" to """{"app":"smas-stand-in","educator":"teacher"}""",
            "settings.json" to """{"print":{"school_name":"Restored High","pdf_page_size":"A4","pdf_orientation":"PORTRAIT"}}""",
        )))
        waitForToast("Backup restored.")
        backToList()
        openSubscreen("Documents & Printing")
        // The restored school name in the print form shows that the imported settings reached the
        // server and were loaded again.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction() and hasText("Restored High")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun f6_theEducatorSetsPrintSettingsAndALogo() {
        openSettings("Documents & Printing")
        waitFor("Left logo: Not uploaded")
        // The form is filled anew when the print settings arrive: filled and saved again until a save is
        // answered (and over) with the values on screen.
        var toasts = Int.MAX_VALUE
        compose.waitUntil(30_000) {
            ShadowLooper.idleMainLooper()
            // && binds tighter than ||, so the run block executes only when the whole success
            // check fails.
            ShadowToast.shownToastCount() > toasts && compose.onAllNodes(hasText("Save Print Settings") and isEnabled()).fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodes(hasSetTextAction() and hasText("Division of City Schools")).fetchSemanticsNodes().isNotEmpty() ||
                run {
                    toasts = ShadowToast.shownToastCount()
                    // While a save is on its way the button reads otherwise: nothing to tap then.
                    runCatching {
                        type("School Name", "North High")
                        type("Header Line 1", "Division of City Schools")
                        type("Page Size", "LETTER")
                        click("Save Print Settings")
                    }
                    // The refill branch always returns false, so filling the form never ends the
                    // wait by itself.
                    false
                }
        }
        waitForToast("Print settings saved.")
        // The page size typed before the save is still in a field after it.
        field("LETTER").assertExists()

        click("Upload Right Logo")
        pick(file("crest.png", byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)))
        waitForToast("Logo uploaded.")
        waitFor("Right logo: Uploaded")
        // Only the right logo changes; the left one still reads as not uploaded.
        compose.onNodeWithText("Left logo: Not uploaded").assertExists()
    }

    @Test
    fun f10_syncNowSendsTheOfflineQueue() {
        seedQuizzesAndAResult()
        signIn()
        // Each kind is saved through its screen with the server gone (the class part seeds and opens its
        // class while the server is back for a moment).
        openAQuizAndAResultWhileOnline()
        // The result edits and the quiz edits are saved while the server cannot be reached, so
        // they are queued locally.
        server.setReachable(false)
        saveAResultAndEditAndDeleteQuizzesWhileOffline()
        // Reachability is restored so the class part can seed over HTTP and load the class; that
        // part takes the server away again itself.
        server.setReachable(true)
        saveClassAttendanceGradeATaskAndBroadcastWhileOffline()
        // Synchronization counts them at once (each offline save reloads the counts): the quiz's save
        // and the other's delete show under Assessments.
        openSection("Settings")
        openSubscreen("Synchronization")
        waitFor("Queued changes are waiting to synchronize.")
        // The 2 beside Assessments counts the queued quiz save and the queued quiz delete.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("2") and hasAnySibling(hasText("Assessments"))).fetchSemanticsNodes().isNotEmpty() }
        // The class part left the server unreachable, so it is brought back before the sync.
        server.setReachable(true)
        click("Sync Now")
        waitForToast("All queued changes synced.")
        waitFor("All local changes are synchronized.")
        waitFor("Last sync: ", substring = true)
        assertQuizAndResultChangesReachedTheServer()

        // With nothing queued, Sync Now says so (once the run is over).
        waitFor("Sync Now")
        click("Sync Now")
        waitForToast("No queued changes.")
        // The class, attendance, grade, broadcast and student changes are checked only after the
        // second Sync Now has reported an empty queue.
        assertClassAttendanceGradeAndBroadcastReachedTheServer()
    }

    @Test
    fun f10_aPhoneShowsEveryCountOfTheQueue() {
        openSettings("Synchronization")
        waitFor("All local changes are synchronized.")
        // On a narrow phone the three counts stand one under another, each in full.
        listOf("Messages", "Students", "Assessments").forEach {
            // Each label must have a sibling reading 0 and be displayed once scrolled to, so no
            // count is clipped on a narrow screen.
            compose.onNode(hasText(it) and hasAnySibling(hasText("0"))).performScrollTo().assertIsDisplayed()
        }
    }

    /** Seeds two quizzes (one to edit, one to delete) and a student's result. */
    private fun seedQuizzesAndAResult() {
        // addQuiz returns the quiz's id, which addQuestion uses to give Weekly Quiz one question
        // with two choices.
        server.addQuestion(server.addQuiz("teacher", "Weekly Quiz"), "2 + 2 = ?", listOf("3", "4"), 1)
        server.addQuiz("teacher", "Old Quiz")
        server.addStudent("pupil1", "pw1", "Pupil One")
        server.enrol("pupil1", "teacher")
        // Both questions are worth 2, with 0 and 2 earned. The returned id is kept so the later
        // assertion can read this result.
        alphaResult = server.addResult("pupil1", server.addQuiz("teacher", "Quiz Alpha"), 0.0, 0.0,
            listOf(Triple("Capital of France", 2.0, 0.0), Triple("Two plus two", 2.0, 2.0)))
    }

    /** While the server is there, opens the quiz to edit once (the editor caches it) and leaves the result's detail open. */
    private fun openAQuizAndAResultWhileOnline() {
        openSection("Assessment")
        // The three seeded quizzes give the heading "Assessments (3)".
        waitFor("Assessments (3)")
        type("Search assessments", "Weekly Quiz")
        click("Edit")
        waitFor("2 + 2 = ?")
        // The editor is left only after its question has loaded, so the quiz is already cached
        // when it is edited offline.
        click("Cancel")
        openSection("Results")
        waitFor("Pupil One")
        click("Pupil One")
        waitFor("Quiz Alpha")
        // Open shows the result's per-question detail, which is left open for the offline step.
        click("Open")
        waitFor("Capital of France", substring = true)
    }

    /** With the server gone: a question's score and a remark, a quiz's new title and another quiz's delete. */
    private fun saveAResultAndEditAndDeleteQuizzesWhileOffline() {
        // Index 0 is the first question's field, "Capital of France" with 0 of 2 earned, and its
        // value is set to 1.5.
        compose.onAllNodes(hasSetTextAction() and hasText("Earned of 2", substring = true))[0].performTextReplacement("1.5")
        compose.onAllNodes(hasText("Save") and hasClickAction())[0].performClick()
        waitForToast("Question score update queued for sync.")
        click("Close")
        // The detail counts as closed once its question text is gone, and only then is the remarks
        // field used.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Capital of France", substring = true).fetchSemanticsNodes().isEmpty() }
        compose.onAllNodes(hasSetTextAction() and hasText("Remarks", substring = true))[0].performTextInput("Seen offline")
        click("Save Remarks")
        waitForToast("Remarks update queued for sync.")

        openSection("Assessment")
        waitFor("Assessments (3)")
        type("Search assessments", "Weekly Quiz")
        click("Edit")
        waitFor("2 + 2 = ?")
        type("Title", "Weekly Quiz Revised")
        // The stand-in's quiz has no duration yet (the queue's replay drops a save without one).
        compose.onNode(hasSetTextAction() and hasText("Duration") and hasAnyAncestor(isDialog())).performTextReplacement("30")
        click("Save Quiz")
        waitForToast("Quiz save queued for sync.")
        type("Search assessments", "Old Quiz")
        click("Delete")
        // The list's own Delete button is outside the dialog, so requiring a dialog ancestor picks
        // the confirm button.
        compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
        waitForToast("Quiz delete queued for sync.")
    }

    /** The server holds the quiz's new title, not the deleted quiz, and the result's remark and question score. */
    private fun assertQuizAndResultChangesReachedTheServer() {
        // Old Quiz is gone and Weekly Quiz carries its new title, while Quiz Alpha is unchanged.
        assertEquals(setOf("Weekly Quiz Revised", "Quiz Alpha"), server.quizTitles("teacher").toSet())
        // Question scores of 1.5 + 2.0 give 3.5 earned out of 2 + 2 = 4, together with the remark
        // typed offline.
        assertEquals(Triple(3.5, 4.0, "Seen offline"), server.result(alphaResult))
    }

    /**
     * token, classId and taskId are set by the class part and read by its assertions, so that part
     * must run first.
     */
    private val http = OkHttpClient()
    private var token = ""
    private var classId = ""
    private var taskId = ""

    /** A call to the stand-in as the educator (a bearer [auth]) or a student (a cookie [auth]). */
    private fun call(path: String, auth: String?, body: Any? = null, cookie: Boolean = false) = http.newCall(
        Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .method(if (body == null) "GET" else "POST", body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) })
            .apply { if (auth != null) header(if (cookie) "Cookie" else "Authorization", if (cookie) auth else "Bearer $auth") }.build(),
    ).execute()

    /**
     * Reads the body as one JSON object. !! throws if there is no body, and use closes the
     * response.
     */
    private fun json(path: String, auth: String?, body: Any? = null, cookie: Boolean = false): JsonObject =
        call(path, auth, body, cookie).use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * Algebra (a Monday meeting, Sam in it, a task Sam handed in), opened while the server is there; then,
     * with it gone: class -> Tasks grades Sam's work, class -> Attendance marks the day, Messages sends a
     * broadcast and Students adds a student.
     */
    private fun saveClassAttendanceGradeATaskAndBroadcastWhileOffline() {
        server.addStudent("sam", "pw12345", "Sam Student")
        server.addMember(server.addClass("teacher", "Algebra", "BSIT - 1A", "MATH1"), "sam")
        // The access_token from the login response is the bearer used for every later educator
        // call.
        token = json("/api/admin/mobile/login", null, mapOf("username" to "teacher", "password" to "secret1")).get("access_token").asString
        // Algebra is the only class this test creates, so it is the first class listed.
        classId = json("/api/educator/classes", token).getAsJsonArray("classes")[0].asJsonObject.get("class_id").asString
        // The schedule id alg-mon is used again in the attendance query of the assertions.
        json("/api/admin/mobile/settings/schedules", token, mapOf("class_schedules" to emptyList<String>(), "class_schedule_items" to listOf(
            mapOf("schedule_id" to "alg-mon", "class_id" to classId, "class_name" to "Algebra", "day_of_week" to "M",
                "start_time" to "08:00", "end_time" to "09:00"))))
        taskId = json("/api/educator/classes/$classId/tasks", token, mapOf("title" to "Essay 1", "max_points" to "10", "publish_status" to "Published"))
            .getAsJsonObject("task").get("task_id").asString
        // Keeps only the name=value part of Set-Cookie, up to the first ';', to send back as the
        // Cookie header.
        val cookie = call("/api/student/login", null, mapOf("username" to "sam", "password" to "pw12345")).use { it.header("Set-Cookie")!!.substringBefore(';') }
        // Sam's submission text, My essay, is what Submissions later waits for.
        json("/api/student/tasks/$taskId/submit", cookie, mapOf("text_response" to "My essay"), cookie = true)

        // The class's schedules, tasks and Sam's work load while the server is there.
        server.setReachable(true)
        tap("Classes")
        waitFor("Algebra")
        tap("Algebra")
        waitFor("No posts yet.")
        tab("Attendance")
        waitFor("Mark all present")
        tab("Tasks")
        waitFor("Essay 1")
        click("Submissions")
        waitFor("My essay")

        server.setReachable(false)
        // The repository reads the local queue directly, so the draft can be seen without the UI.
        val queue = LocalSyncRepository(context)
        field("Score").performScrollTo().performTextInput("8")
        click("Save Grade")
        // The grade is kept as a draft a moment after it is typed.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); runBlocking { queue.getPendingEducatorTaskGradeDrafts("teacher") }.isNotEmpty() }
        tab("Attendance")
        waitFor("Mark all present")
        click("Mark all present")
        click("Save Attendance")
        waitFor("Attendance saved on this device and is waiting to sync.")

        // More than one clickable node reads Messages, so the first one is taken.
        compose.onAllNodes(hasText("Messages") and hasClickAction())[0].performClick()
        waitFor("Broadcast to all students")
        tap("Broadcast to all students")
        waitFor("Send")
        // The broadcast thread has only one editable node, the message field.
        compose.onNode(hasSetTextAction()).performTextInput("Bring calculators")
        tap("Send")
        waitForToast("Message queued for sync.")

        tap("Students")
        waitFor("+  Add Student")
        tap("+  Add Student")
        waitFor("Add Student")
        field("Full Name").performTextInput("Pupil Nine")
        field("Username").performTextInput("pupil9")
        field("Password").performTextInput("secret9")
        field("Course").performTextInput("BSIT")
        tap("Create")
        waitForToast("Student create queued for sync.")
    }

    /** The stand-in holds Sam's mark, grade and the broadcast (once, as the broadcast thread shows it) and the student. */
    private fun assertClassAttendanceGradeAndBroadcastReachedTheServer() {
        // The attendance was marked today under alg-mon, so the record is looked up for that
        // schedule and today's date.
        val day = json("/api/educator/classes/$classId/attendance/record?schedule_id=alg-mon&attendance_date=${LocalDate.now()}", token)
        assertEquals("Present", day.getAsJsonObject("attendance").getAsJsonObject("records").get("sam").asString)
        val work = json("/api/educator/tasks/$taskId/submissions", token).getAsJsonArray("submissions")[0].asJsonObject.getAsJsonObject("submission")
        assertEquals(8.0, work.get("score").asDouble, 0.0)
        // A count of exactly one shows that the queued broadcast was replayed once and not twice.
        assertEquals(1, server.messagesSeenBy("sam").count { it == "Bring calculators" })
        assertNotNull(server.studentRecord("pupil9"))

        // The broadcast thread shows the server's message (a stored one can be pinned) and not its offline copy beside it.
        compose.onAllNodes(hasText("Messages") and hasClickAction())[0].performClick()
        waitFor("Broadcast to all students")
        tap("Broadcast to all students")
        waitFor("Pin")
        // One bubble means the server's copy took the place of the offline copy.
        assertEquals(1, compose.onAllNodesWithText("Bring calculators").fetchSemanticsNodes().size)
    }

    /**
     * Unlike click, tap does not scroll the node into view first.
     */
    private fun tap(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    // The class page's tab row may be scrolled off the top by then: the tab's click action is called.
    private fun tab(text: String) =
        compose.onNode(hasText(text) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun manageClasses_theEducatorRenamesAndArchivesAClassFromSettings() {
        server.addClass("teacher", "Algebra", "BSIT - 1A", "MATH1")
        openSettings("Manage Classes")
        waitFor("Algebra")
        compose.onNode(hasContentDescription("Class actions")).performClick()
        compose.onNodeWithText("Edit Details").performClick()
        // The first editable field in the edit dialog is the class name.
        val name = compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))[0]
        name.performTextClearance()
        name.performTextInput("Algebra II")
        compose.onNodeWithText("Save").performClick()
        waitFor("Algebra II was updated successfully.")
        compose.onNodeWithText("OK").performClick()
        waitFor("Algebra II")
        compose.onNode(hasContentDescription("Class actions")).performClick()
        compose.onNodeWithText("Archive Class").performClick()
        // Archive in the confirm dialog carries out the action chosen from the menu.
        compose.onNodeWithText("Archive").performClick()
        waitFor("Algebra II was archived successfully.")
        compose.onNodeWithText("OK").performClick()
        // An archived class leaves the list, so the empty text shows.
        waitFor("No classes yet.")
    }

    @Test
    fun f6_f9_whatTheServerRefusesShowsItsReason() {
        openSettings("Backup Tools")
        waitFor("Never")
        // 0 is outside the accepted 1 to 365 range, so the server's refusal text is shown.
        type("Backup interval (days)", "0")
        click("Save Backup Settings")
        waitFor("The interval is 1 to 365 days.", substring = true)
        click("Import ZIP")
        // A plain text file with a .zip name is refused as not being an archive.
        pick(file("notes.zip", "not a zip".toByteArray()))
        waitFor("The file is not a backup archive.", substring = true)
        click("Import ZIP")
        // The manifest names another educator, so the import is refused for that account.
        pick(zip("other.zip", mapOf("manifest.json" to """{"app":"smas-stand-in","educator":"someone"}""")))
        waitFor("This backup belongs to another account.", substring = true)

        backToList()
        openSubscreen("Documents & Printing")
        waitFor("Left logo: Not uploaded")
        // The form is filled anew when the print settings arrive: typed and saved again until the refusal shows.
        compose.waitOrShow(30_000) {
            compose.onAllNodesWithText("Unknown page size: B9", substring = true).fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodes(hasText("Save Print Settings") and isEnabled()).fetchSemanticsNodes().isNotEmpty() ||
                run { runCatching { type("Page Size", "B9"); click("Save Print Settings") }; false }
        }
        click("Upload Left Logo")
        pick(file("notes.txt", "hello".toByteArray()))
        waitFor("The logo must be a picture.", substring = true)
        // The refused upload leaves the left logo not uploaded.
        compose.onNodeWithText("Left logo: Not uploaded").assertExists()
    }
}
