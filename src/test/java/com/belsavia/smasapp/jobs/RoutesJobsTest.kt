/*
 * Drives MainActivity under Robolectric against a StandInServer seeded before each test with one
 * educator, one student with an email on file, and an Algebra class the student belongs to. The
 * server's base URL is saved before any activity starts. Most tests sign in through the login
 * form, then find and click Compose nodes by their visible text, polling until content loaded from
 * the server appears. Quizzes are written over plain HTTP as the educator before sign-in, so the
 * student's first load already lists them. The update tests read app preferences and Robolectric
 * shadows to see the installer intent, and the last three call the avatar helpers directly.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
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
import androidx.compose.ui.test.hasScrollAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer

/**
 * The student's routes beyond the dashboard, each reached from MainActivity as a student does:
 * S6 taking a quiz and S7 reviewing its result (Quiz, Review) from the quiz on the class page,
 * profile and settings, help and S9 exam files from the Me tab, and S20 the Me card's avatar; log out
 * and the app update (Settings -> App & Updates) from the Me tab.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RoutesJobsTest {
    /**
     * An empty rule attaches to whatever activity ActivityScenario launches later, which is why
     * signIn launches MainActivity itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    /**
     * Assigned in signIn and reassigned on relaunch in the log-out test; lateinit, so stop can
     * tell when no activity was ever launched.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The value addClass returns for Algebra; it is passed to addMember, linkQuiz and addResult's
     * quiz.
     */
    private lateinit var algebra: String

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        // With an email on file the dashboard's email-setup prompt stays away.
        server.setEmail("sam", "sam@example.org")
        algebra = server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101")
        server.addMember(algebra, "sam")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
    }

    @After
    fun stop() {
        // Several tests never sign in, and closing an unassigned scenario would throw.
        if (::scenario.isInitialized) scenario.close()
        server.stop()
    }

    /**
     * Polls for up to 30 seconds until some node's text equals this text exactly; on timeout
     * waitUntil throws and the test fails.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun signIn() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // The first two editable fields are taken as username and then password, so this depends
        // on the order of the login form's fields.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
        // Sign-in counts as finished once the login screen's "Welcome back" is gone, not once the
        // dashboard shows; each caller then waits for its own target.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Welcome back").fetchSemanticsNodes().isEmpty() }
    }

    private val http = OkHttpClient()

    /**
     * Sends body as Gson JSON with an optional bearer token and parses the reply as a JSON object;
     * a reply that is not a JSON object throws and fails the test.
     */
    private fun post(path: String, body: Any, token: String? = null) = http.newCall(
        Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** The educator writes a two-question quiz (answers "4" and "Paris") for the Algebra class. */
    private fun educatorWritesQuiz(title: String): Int {
        // The educator's access_token from this login authorizes the quiz save that follows.
        val token = post("/api/admin/mobile/login", mapOf("username" to "teacher", "password" to "secret1"))
            .get("access_token").asString
        // ans picks the right option counting from zero: 1 is "4" among 3, 4, 5 and "Paris" among
        // Rome, Paris, and each is worth 1 point, so a full score is 2.
        val questions = listOf(
            mapOf("q" to "2 + 2 = ?", "type" to "mcq", "opts" to listOf("3", "4", "5"), "ans" to 1, "points" to 1),
            mapOf("q" to "Capital of France?", "type" to "mcq", "opts" to listOf("Rome", "Paris"), "ans" to 1, "points" to 1),
        )
        // quiz_id is sent empty, and the reply's quiz_id is read as the saved quiz's id.
        val saved = post("/api/admin/mobile/quizzes_save", mapOf("quiz_id" to "", "title" to title, "duration" to "30", "questions" to questions), token)
        // The id is linked to Algebra and also returned, so s7 can record a result against the
        // same quiz.
        return saved.get("quiz_id").asInt.also { server.linkQuiz(it, algebra) }
    }

    /** As a student picks a quiz: Classes tab -> the class -> the quiz (SelectQuizAction asks what to do). */
    private fun pickQuiz(title: String) {
        waitFor("Classes")
        compose.onAllNodesWithText("Classes").onFirst().performClick()
        waitFor("Algebra")
        // The class list may start below the visible area, so Algebra is scrolled into view before
        // the click.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Algebra"))
        compose.onAllNodesWithText("Algebra").onFirst().performClick()
        waitFor(title)
        // onFirst takes the first match if the title shows more than once on the class page.
        compose.onAllNodesWithText(title).onFirst().performClick()
    }

    @Test
    fun s6AStudentTakesAQuizAndItIsScored() {
        educatorWritesQuiz("Warm-up Quiz")
        signIn()
        pickQuiz("Warm-up Quiz")
        compose.onNodeWithText("Take Quiz").performClick()
        // Start (POST /api/start_quiz), answer both questions, review and submit.
        waitFor("2 + 2 = ?")
        // Only the first question is answered, so the review prompt that follows has one
        // unanswered question to count.
        compose.onNodeWithText("4").performClick()
        // A question left unanswered is pointed out before the review.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Review Answers"))
        compose.onNodeWithText("Review Answers").performClick()
        waitFor("You have 1 unanswered question(s). Are you sure you want to proceed to review?")
        // Go Back returns to the questions so that the second one can be answered.
        compose.onNodeWithText("Go Back").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Paris"))
        compose.onNodeWithText("Paris").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Review Answers"))
        compose.onNodeWithText("Review Answers").performClick()
        waitFor("Submit")
        compose.onNodeWithText("Submit").performClick()
        // Scored by the server (POST /api/submit_quiz) and shown on the review route.
        waitFor("Warm-up Quiz - Results")
        // Both one-point answers are right: 2.0 of 2, and 2.0 / 2 × 100 is shown as 100.00.
        waitFor("2.0 / 2")
        waitFor("100.00")
    }

    @Test
    fun s7AStudentReviewsTheResultOfAQuizAlreadyTaken() {
        // addResult records 1.0 of 2.0 for sam on the quiz just written, so the review should read
        // 1.0 / 2 and 50.00 (1.0 / 2.0 × 100).
        server.addResult("sam", educatorWritesQuiz("Warm-up Quiz"), 1.0, 2.0)
        signIn()
        pickQuiz("Warm-up Quiz")
        // QuizResultLoader: GET /api/result_detail, shown on the review route.
        compose.onNodeWithText("View Results").performClick()
        waitFor("Warm-up Quiz - Results")
        waitFor("1.0 / 2")
        waitFor("50.00")
    }

    @Test
    fun aQuizThatCannotStartSaysWhy() {
        // A quiz made with addQuiz, with no questions written to it, is linked to Algebra so that
        // starting it is refused.
        server.linkQuiz(server.addQuiz("teacher", "Empty Quiz"), algebra)
        signIn()
        pickQuiz("Empty Quiz")
        compose.onNodeWithText("Take Quiz").performClick()
        // POST /api/start_quiz answers 409: the server's reason under the loader's title, no retry.
        waitFor("This assessment has no questions yet.")
        compose.onNodeWithText("Failed to Load Quiz").assertExists()
        compose.onNodeWithText("OK").assertExists()
    }

    /** Opens an entry of the Me tab's launcher. */
    private fun openFromMe(label: String) {
        waitFor("Me")
        compose.onAllNodesWithText("Me").onFirst().performClick()
        // The Me launcher scrolls, so the entry is brought into view first; performScrollToNode
        // fails at once if no node has the label.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(label))
        compose.onNodeWithText(label).performClick()
    }

    @Test
    fun profileAndSettingsOpensTheSettingsRoute() {
        signIn()
        openFromMe("Profile & Settings")
        // The entry's subtitle going away shows the Me list has been left; then a "Settings" title
        // must exist.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Personal info, password and updates").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Settings").assertExists()
    }

    @Test
    fun helpOpensTheHelpRoute() {
        signIn()
        openFromMe("Help")
        // As for Settings: the subtitle is gone once the Help route has replaced the Me list.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("FAQs and your instructor").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Help").assertExists()
    }

    @Test
    fun s20TheMeCardShowsTheStudentsInitials() {
        signIn()
        waitFor("Me")
        // onFirst, because more than one node may read "Me".
        compose.onAllNodesWithText("Me").onFirst().performClick()
        // No photo on file: the circle holds the initials of "Sam Student".
        waitFor("SS")
    }

    @Test
    fun s9ExamFilesOpensTheExamFileScreen() {
        signIn()
        openFromMe("Exam files")
        waitFor("Open exam file")
    }

    @Test
    fun logOutAsksFirstAndTheStudentStaysSignedOut() {
        signIn()
        openFromMe("Log out")
        // Cancel keeps the dashboard.
        compose.onNode(hasText("Cancel") and hasAnyAncestor(isDialog())).performClick()
        compose.onNodeWithText("Log out?").assertDoesNotExist()
        compose.onNodeWithText("Sign In").assertDoesNotExist()
        // Reopens the prompt from the Me entry; the confirm button below shares the "Log out"
        // text, so that click is limited to nodes inside the dialog.
        compose.onNodeWithText("Log out").performClick()
        compose.onNode(hasText("Log out") and hasAnyAncestor(isDialog())).performClick()
        waitFor("Sign In")
        // A new start of the app does not bring the student back.
        scenario.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("Sign In")
    }

    /** Me -> Profile & Settings -> App & Updates, once the dashboard has loaded (its snapshot is saved). */
    private fun openAppUpdates() {
        // Waits for a preferences key starting with student_dashboard_snapshot_sam, the dashboard
        // snapshot; the update check follows the dashboard load, so App & Updates is opened only
        // after it.
        compose.waitUntil(30_000) {
            var loaded = false
            // onActivity runs the block on the activity's thread and returns nothing here, so the
            // result comes out through a local var.
            scenario.onActivity { loaded = it.getAppPrefs().all.keys.any { k -> k.startsWith("student_dashboard_snapshot_sam") } }
            loaded
        }
        openFromMe("Profile & Settings")
        waitFor("App & Updates")
        // The entry may sit below the fold, so it is scrolled to before the click.
        compose.onNodeWithText("App & Updates").performScrollTo().performClick()
    }

    @Test
    fun anUpdateFoundAtLoadIsDownloadedAndOpensTheInstaller() {
        val apk = "the new package".toByteArray()
        // The server offers version code 2 with these bytes as its package; the prompt for 2.0
        // depends on 2 being above the installed version code.
        server.setAppVersion(2, "2.0", apk)
        signIn()
        openAppUpdates()
        // Found by the check after the dashboard loaded, without pressing Check for Updates.
        waitFor("Latest version: 2.0")
        // Robolectric's package manager now reports install requests as allowed, so the download
        // flow can go on to start the installer.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        compose.onNodeWithText("Download Update").performClick()
        var installer: Intent? = null
        compose.waitUntil(30_000) {
            // nextStartedActivity takes the next recorded start, or null if none yet, so the loop
            // polls until the installer is started.
            scenario.onActivity { installer = shadowOf(it).nextStartedActivity }
            installer != null
        }
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        // Reading the intent's content URI must give back exactly the bytes the server offered, so
        // the package was stored unchanged.
        assertArrayEquals(apk, context.contentResolver.openInputStream(installer!!.data!!)!!.use { it.readBytes() })
    }

    @Test
    fun withNoNewerVersionAppUpdatesSaysNoneIsAvailable() {
        // The installed version code is read from the package manager and offered back as the
        // latest, so nothing newer exists.
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
        server.setAppVersion(installed, "1.0", ByteArray(1))
        signIn()
        openAppUpdates()
        waitFor("No update is available.")
        // The offered name "1.0" must not show as a latest version when the code is not newer.
        compose.onNodeWithText("Latest version: 1.0").assertDoesNotExist()
    }

    @Test
    fun s20AnUploadedPhotoIsNotTakenForTheDefaultAvatar() {
        // A server-relative /api/avatars path with a version query counts as an uploaded photo,
        // not the default avatar.
        assertTrue(com.belsavia.smasapp.ui.common.hasCustomAvatarOverride("/api/avatars/s1?v=2"))
    }

    @Test
    fun s20AnUploadedPhotoResolvesToItsAddressOnTheServer() {
        // A relative avatar path gets the saved base URL with its trailing slash trimmed: base
        // "…/" plus "/api/avatars/s1?v=2".
        assertEquals(server.baseUrl.trimEnd('/') + "/api/avatars/s1?v=2", com.belsavia.smasapp.ui.common.resolveAppAvatarUrl("/api/avatars/s1?v=2"))
    }

    @Test
    fun s20EachPhotoIsCachedUnderItsOwnAddress() {
        // A second educator makes two photo addresses with identical bytes.
        server.addEducator("ann", "secret2", "Ann Other")
        server.setEducatorPhoto("teacher", byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))
        server.setEducatorPhoto("ann", byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))
        val second = server.educatorPhoto("ann").first!!
        // Sam's cache is warmed with teacher's photo address; ann's lookup must still resolve to
        // ann's own address, base URL plus second, not to the cached one.
        com.belsavia.smasapp.ui.common.warmStudentAvatarCache(context, "sam", server.educatorPhoto("teacher").first!!)
        assertEquals(server.baseUrl.trimEnd('/') + second, com.belsavia.smasapp.ui.common.resolveStudentAvatarModel(context, "ann", second))
    }
}
