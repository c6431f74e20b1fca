package com.belsavia.smasapp.jobs

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.pdf.PdfDocument
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.print.SmasPdfWriter
import android.util.Log
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.data.local.AppLocalDatabase
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.admin.reports.OfflineDocumentNumbers
import com.belsavia.smasapp.ui.admin.reports.OfflineDocumentNumbersWorker
import com.belsavia.smasapp.ui.common.DownloadStorage
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer
import java.io.File
import java.io.OutputStream
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * F1 and F4: the educator's Reports Manager (More -> Reports Manager) from MainActivity's login
 * form against the stand-in server: the Home screen keeps the educator's classes on the phone,
 * the report's class list reads them, a class roster is made by the server and saved on the
 * phone, then found under Saved files, shared and deleted. F2: without internet the roster is made
 * on the phone from the class's kept students, its document number waits on the phone, and the
 * queued worker has the server record it once the phone is back online.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class, ShadowPrintManager::class])
class AdminReportsJobsTest {
    // The screens' coroutines run on the main thread, as on a phone (their toasts need its looper).
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    /**
     * JUnit builds a new test instance per test, so each test seeds and stops its own server.
     */
    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * Read through a getter, so every use asks for the application context of the current test's
     * Robolectric application.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * The database is replaced before the activity launches, so every screen opened afterwards
     * reads and writes the in-memory one.
     */
    @Before
    fun start() {
        // Compose's test clock runs the screens' effects through its own interceptor, which Room's
        // transactions keep, so they would start on the main thread: the test's database allows it.
        AppLocalDatabase.`access$setInstance$cp`(
            Room.inMemoryDatabaseBuilder(context, AppLocalDatabase::class.java).allowMainThreadQueries().build()
        )
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        // Only Algebra's join code is kept: the pupils join Algebra, and Biology stays empty,
        // which the refusal and offline tests rely on.
        val code = server.addClass("teacher", "Algebra", "A", "Math 101")
        server.addClass("teacher", "Biology", "B", "Bio 101")
        // Each pupil is created, enrolled with the educator and added to Algebra by its code,
        // giving Algebra's roster exactly two names.
        listOf("pupil1" to "Pupil One", "pupil2" to "Pupil Two").forEach { (username, name) ->
            server.addStudent(username, "pw", name)
            server.enrol(username, "teacher")
            server.addMember(code, username)
        }
        server.addQuiz("teacher", "Quiz Alpha")
        server.addQuiz("teacher", "Quiz Beta")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        // Clearing the delegate drops any WorkManager left from an earlier test in this process,
        // because WorkManager.initialize refuses to run when an instance already exists.
        WorkManagerImpl.setDelegate(null)
        // The recorded print jobs live in a companion list that outlasts each test, so they are
        // emptied here.
        ShadowPrintManager.jobs.clear()
        // Both the worker executor and the task executor are the single shared thread, and only
        // errors are logged.
        WorkManager.initialize(context, Configuration.Builder().setExecutor(background).setTaskExecutor(background).setMinimumLoggingLevel(Log.ERROR).build())
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        // The activity closes first, so no screen is still calling the server or the database when
        // they go away.
        scenario.close()
        server.stop()
        // After the database closes, the instance is set to null so that the next test's start()
        // installs a fresh one.
        AppLocalDatabase.`access$getInstance$cp`()?.close()
        AppLocalDatabase.`access$setInstance$cp`(null)
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Each poll idles the main looper first, so posted coroutine steps run before the tree is
     * searched, for up to thirty seconds.
     */
    private fun waitFor(text: String, substring: Boolean = false) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    private fun tap(text: String, substring: Boolean = false) {
        // When several clickable nodes carry the text, the first is used; it is scrolled into view
        // before the click, and then the looper and Compose are left idle.
        compose.onAllNodes(hasText(text, substring) and hasClickAction())[0].performScrollTo().performClick()
        ShadowLooper.idleMainLooper()
        compose.waitForIdle()
    }

    /**
     * Opens the drawer from the bottom bar's More, then scrolls to the named section and clicks
     * it.
     */
    private fun drawer(section: String) {
        compose.onNode(hasText("More") and hasClickAction()).performClick()
        compose.onNode(hasText(section) and hasClickAction()).performScrollTo().performClick()
    }

    /**
     * Reads the classes kept on the phone for the educator; single() throws unless exactly one has
     * that name.
     */
    private fun classId(name: String) =
        runBlocking { AppLocalDatabase.getInstance(context).educatorClassDao().getAllForOwner("teacher") }.single { it.className == name }.classId

    /** The document numbers waiting on the phone, as OfflineDocumentNumbers keeps them. */
    private fun waitingNumbers(): List<String> =
        context.getSharedPreferences("smas_offline_document_numbers", Context.MODE_PRIVATE).getString("numbers_teacher", null)
            ?.let { JsonParser.parseString(it).asJsonArray.map { n -> n.asJsonObject.get("report_no").asString } }.orEmpty()

    /** Runs the queued document-number worker as WorkManager does once the phone is online. */
    private fun runNumberWorker(): ListenableWorker.Result {
        // Runs each task on the calling thread, so the worker's work finishes inside the
        // runBlocking below.
        val direct = Executor { it.run() }
        // Built by hand with empty input and no tags; progress and foreground updates throw, so
        // the worker can't report either one in this test.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct, Dispatchers.Default,
            WorkManagerTaskExecutor(direct), WorkManager.getInstance(context).configuration.workerFactory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        // doWork is called directly instead of waiting for WorkManager, so the test decides when
        // the phone counts as back online.
        return runBlocking { OfflineDocumentNumbersWorker(context, params).doWork() }
    }

    /** Signs in; once Home has kept the educator's classes on the phone, Reports Manager opens. */
    private fun openReports() {
        // On the login form, the first two text fields are the username and the password.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        // A clickable More shows that sign-in finished and the main screens are up.
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("More") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        val dao = AppLocalDatabase.getInstance(context).educatorClassDao()
        // Home stores the educator's classes on the phone, and the report's class list reads them
        // from there, so Reports waits until both classes are stored.
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); runBlocking { dao.getAllForOwner("teacher") }.size == 2 }
        drawer("Reports Manager")
        // Saved files appears once the Reports Manager menu is shown.
        waitFor("Saved files")
    }

    /**
     * Only the latest toast is checked. On a timeout, the failure carries that toast's text, so a
     * wrong message shows up in the report.
     */
    private fun waitForToast(check: (String) -> Boolean) = try {
        compose.waitUntil(30_000) {
            ShadowLooper.idleMainLooper()
            ShadowToast.getTextOfLatestToast()?.let(check) == true
        }
    } catch (e: Throwable) {
        throw AssertionError("latest toast: " + ShadowToast.getTextOfLatestToast(), e)
    }

    /**
     * Opening a report type loads the class list; waiting for the class name makes sure the list
     * has arrived before a class is tapped.
     */
    private fun openClassReport(type: String, cls: String) {
        tap(type)
        waitFor(cls)
    }

    /**
     * Lists what DownloadStorage has saved on the phone, which the tests use to check that a
     * report was saved or not.
     */
    private fun savedFiles() = DownloadStorage.listDownloads(context)


    @Test
    fun f1_f4_aClassRosterIsMadeSavedSharedAndDeleted() {
        openReports()
        openClassReport("Class Roster", "Algebra")
        // Save PDF is picked as the output mode; tapping the class afterwards is what asks for the
        // roster.
        tap("Save PDF")
        tap("Algebra")
        // Polls the Downloads listing until the saved PDF appears.
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); savedFiles().isNotEmpty() }
        val saved = savedFiles().single()
        // ISO-8859-1 turns each byte into one character, so the PDF's bytes can be searched as
        // text. The pupils' names can't come from the PdfDocument shadow, whose output holds only
        // a header and a page count.
        val text = String(File(saved.uri.path!!).readBytes(), Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF"))
        assertTrue(text.contains("Pupil One") && text.contains("Pupil Two") && text.contains("Class Roster: Algebra"))
        waitForToast { it.startsWith("Report saved in Downloads") }

        // F4: back to the menu, then Saved files lists it; Share hands it to the chooser, Delete removes it.
        compose.onNodeWithContentDescription("Back").performClick()
        tap("Saved files")
        waitFor(saved.name)
        // Drains the activities started so far, so the list read after Share holds only what Share
        // started.
        generateSequence { shadowOf(context as Application).nextStartedActivity }.toList()
        // Clicks the last Share button in the tree.
        compose.onAllNodesWithContentDescription("Share").let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        val started = generateSequence { shadowOf(context as Application).nextStartedActivity }.toList()
        // Each started intent is unwrapped to the intent it carries in EXTRA_INTENT, which is
        // where the chooser keeps the send intent.
        val send = started.map { it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) }
        // Passes when some wrapped intent is ACTION_SEND with the saved file's URI as its stream;
        // the failure message lists the actions that were started.
        assertTrue(started.map { it.action }.toString(), send.any { it?.action == Intent.ACTION_SEND && it.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) == saved.uri })
        compose.onNodeWithContentDescription("Delete").performClick()
        waitFor("Delete this file?")
        // The Delete icon is found by content description and has no text, so matching text plus a
        // click action finds only the dialog's confirm button.
        compose.onNode(hasText("Delete") and hasClickAction()).performClick()
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); savedFiles().isEmpty() }
        // Matched as a substring, because the empty-list message has more words.
        waitFor("Nothing saved here yet", substring = true)
    }

    @Test
    fun f1_inPrintModeAClassRosterGoesToThePrintScreenAndIsNotSaved() {
        openReports()
        openClassReport("Class Roster", "Algebra")
        tap("Print")
        tap("Algebra")
        // Print mode hands the job to PrintManager, where the shadow records it, instead of saving
        // a file.
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); ShadowPrintManager.jobs.isNotEmpty() }
        // single() also checks that exactly one print job was sent; the job takes the class's
        // name.
        val (name, adapter) = ShadowPrintManager.jobs.single()
        assertEquals("Algebra", name)
        val out = File(context.cacheDir, "printed.pdf")
        // Renders the recorded adapter into a cache file with default print attributes, so its
        // text can be checked like a saved file.
        SmasPdfWriter.write(adapter, PrintAttributes.Builder().build(), out) {}
        val text = String(out.readBytes(), Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF") && text.contains("Class Roster: Algebra"))
        // Printing leaves Downloads empty.
        assertTrue(savedFiles().isEmpty())
    }

    @Test
    fun f1_aClassWithNoStudentsIsRefusedAndAnExamPaperWaitsForAChoice() {
        openReports()
        // The server refuses a roster of an empty class; its message is shown and nothing is saved.
        openClassReport("Class Roster", "Biology")
        // Biology has no members, so the server refuses the roster.
        tap("Biology")
        waitForToast { it == "This class has no students yet." }
        assertTrue(savedFiles().isEmpty())

        // An exam paper offers Generate only once an assessment is chosen.
        compose.onNodeWithContentDescription("Back").performClick()
        tap("Exam Paper")
        waitFor("Quiz Alpha")
        // Until an assessment is chosen, no Generate button exists at all.
        assertTrue(compose.onAllNodesWithText("Generate PDF", substring = true).fetchSemanticsNodes().isEmpty())
        tap("Quiz Alpha")
        // The label counts the chosen assessments: one after picking Quiz Alpha.
        waitFor("Generate PDF (1)")
        // Quiz Alpha has no questions: the server says so.
        tap("Generate PDF (1)")
        waitForToast { it == "The assessment has no questions." }
        assertTrue(savedFiles().isEmpty())
    }

    @Test
    fun f2_aRosterMadeOnThePhoneWithoutInternetGetsANumberTheServerRecordsLater() {
        openReports()
        // Classes -> Algebra: the class page loads its roster, which the phone keeps.
        compose.onNode(hasText("Classes") and hasClickAction()).performClick()
        waitFor("Algebra")
        tap("Algebra")
        val algebra = classId("Algebra")
        val students = AppLocalDatabase.getInstance(context).educatorClassStudentDao()
        // Polls the stored students for Algebra until both pupils are there, so a later offline
        // roster has names to use.
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); runBlocking { students.getForClass("teacher", algebra) }.size == 2 }

        // The phone loses its connection: the roster can't be fetched and the phone offers to make it.
        drawer("Reports Manager")
        waitFor("Saved files")
        // Biology's roster list is opened while the server is still reachable, and the base URL is
        // switched only afterwards, so the next request is the one that fails.
        openClassReport("Class Roster", "Biology")
        // Points the app at a local address where the server isn't listening, so requests fail the
        // way they do without internet.
        BaseUrlConfig.saveBaseUrl(context, "http://127.0.0.1:1/")
        // Biology's students were never kept on the phone: nothing is made and no number waits.
        tap("Biology")
        waitFor("Make it on this phone")
        compose.onNode(hasText("Make it on this phone") and hasClickAction()).performClick()
        waitForToast { it == "This phone couldn't make the PDF. Try again with internet." }
        // A failed on-phone roster saves no file and queues no document number.
        assertTrue(savedFiles().isEmpty() && waitingNumbers().isEmpty())

        tap("Algebra")
        waitFor("Make it on this phone")
        compose.onNode(hasText("Make it on this phone") and hasClickAction()).performClick()
        waitForToast { it.startsWith("No internet, so the PDF was made on this phone") }
        // Only the PDF header is checked here; the default charset is enough for that ASCII
        // prefix.
        assertTrue(String(File(savedFiles().single().uri.path!!).readBytes()).startsWith("%PDF"))
        // Exactly one number waits; it starts with CLS-.
        val number = waitingNumbers().single()
        assertTrue(number, number.startsWith("CLS-"))
        // The server has no record of the number until the worker sends it.
        assertEquals(null, server.documentStatus(number))

        // Back online, the queued worker sends the number and the server records it for the educator.
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        // Waits until work under the unique name has been queued; get() blocks on WorkManager's
        // future.
        compose.waitUntil(30_000) { WorkManager.getInstance(context).getWorkInfosForUniqueWork("offline_document_numbers").get().isNotEmpty() }
        assertEquals(ListenableWorker.Result.success(), runNumberWorker())
        // The server now reports the number as valid, with null as the second part of the pair.
        assertEquals("valid" to null, server.documentStatus(number))
        // A successful send empties the educator's waiting queue.
        assertEquals(0, OfflineDocumentNumbers.countWaiting(context, "teacher"))
    }

    companion object {
        /**
         * Shared by every test in the class, so WorkManager always runs on this one thread.
         */
        private val background = Executors.newSingleThreadExecutor()
    }
}

/**
 * Robolectric has no native PDF engine behind android.graphics.pdf.PdfDocument (its pages' canvases
 * are Robolectric's own): this stands in for the native side, writing a PDF header and the page count.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Counts the pages finished on this document, for the header written out later.
     */
    private var pages = 0

    @Implementation
    fun nativeCreateDocument(): Long = 1L

    @Implementation
    fun nativeFinishPage(document: Long) {
        // Called once per finished page, so two finished pages give "%pages 2" in the output.
        pages++
    }

    @Implementation
    fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        // Writes only a PDF header, the page count and an end marker, so no page content reaches
        // the output.
        out.write("%PDF-1.4\n%pages $pages\n%%EOF\n".toByteArray())
    }

    @Implementation
    fun nativeClose(document: Long) {}

    companion object {
        @JvmStatic
        @Implementation
        fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long = 1L
    }
}

/** Robolectric has no print service: this keeps each job sent to Android's print screen. */
@Implements(PrintManager::class)
class ShadowPrintManager {
    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        // Keeps the job's name and adapter, so a test can render the adapter itself; no PrintJob
        // is returned.
        jobs += printJobName to documentAdapter
        return null
    }

    companion object {
        /**
         * A single list shared by all instances and tests, emptied in
         * AdminReportsJobsTest.start().
         */
        val jobs = mutableListOf<Pair<String, PrintDocumentAdapter>>()
    }
}
