/*
 * Tests the app's WorkManager jobs and offline paths under Robolectric against StandInServer.
 * Setup resets WorkManager and initializes it with one single-thread executor kept for the whole
 * process. enqueued reads WorkSpecs straight from WorkManager's database on that thread, and run
 * builds a worker through the configured factory and calls doWork itself rather than letting
 * WorkManager run it. Tests cause enqueueing through the UI (signing in, switches) or through the
 * app's scheduler objects, poll for the request, then run it with its stored input. Other tests
 * cover the queued student-account changes, cached classes shown with the server gone, and
 * quiz-screen autosave and submission retries driven by the Compose main clock.
 */
package com.belsavia.smasapp.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.dto.AdminMobileSession
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager
import com.belsavia.smasapp.syncPendingStudentActions
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.network.SessionHolder
import com.belsavia.smasapp.notifications.ClassReminderOccurrence
import com.belsavia.smasapp.notifications.ClassReminderScheduler
import com.belsavia.smasapp.notifications.ClassReminderWorker
import com.belsavia.smasapp.notifications.WeeklyRecapNotificationWorker
import com.belsavia.smasapp.notifications.toPushPayload
import com.belsavia.smasapp.ui.admin.offline.EducatorOfflineSync
import com.belsavia.smasapp.ui.admin.offline.EducatorOfflineSyncWorker
import com.belsavia.smasapp.ui.admin.reports.OfflineDocumentNumbers
import com.belsavia.smasapp.ui.admin.reports.OfflineDocumentNumbersWorker
import com.belsavia.smasapp.ui.admin.reports.ReportCodeGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The WorkManager workers: the app's code enqueues each one on WorkManager (initialized as the
 * app's own startup would), and the enqueued request's worker class runs with that request's input.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineJobsTest {
    /**
     * An empty rule starts no activity; tests that need the UI launch MainActivity themselves.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The preferences MainActivity keeps its sessions in; tests read them to see a sign-in saved
     * and write them to plant a session that is not JSON.
     */
    private val prefs get() = context.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Runs each task on the calling thread; used for the workers' executors so their work happens
     * inside run.
     */
    private val direct = Executor { it.run() }

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        // The delegate is cleared, so initialize makes a new instance that runs both its work and
        // its internal tasks on the shared single thread.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor(background).setTaskExecutor(background).setMinimumLoggingLevel(Log.ERROR).build())
        // The listener is dropped before the session is cleared, so each test starts signed out.
        SessionHolder.onSessionUpdated = null
        SessionHolder.clearSession()
    }

    @After
    fun stop() {
        server.stop()
        // Cleared again, so the next test's initialize doesn't meet this test's instance.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Fetched on each use, so it is always the instance set up in start().
     */
    private val workManager get() = WorkManager.getInstance(context)

    /** The enqueued requests under a unique name or a tag, read from WorkManager's own database. */
    private fun enqueued(name: String? = null, tag: String? = null): List<WorkSpec> = background.submit<List<WorkSpec>> {
        val db = (workManager as WorkManagerImpl).workDatabase
        // A name takes precedence over a tag; tag!! requires one of the two to be given.
        val ids = if (name != null) db.workNameDao().getWorkSpecIdsWithName(name) else db.workTagDao().getWorkSpecIdsWithTag(tag!!)
        // Ids whose spec has already gone are dropped.
        ids.mapNotNull { db.workSpecDao().getWorkSpec(it) }
    }.get()

    /** WorkManager writes its requests on its own thread, after its start-up work: waits up to 30 s for them. */
    private fun poll(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // Idles the main looper on each 50 ms pass, so work the app posts there can reach
        // WorkManager while the wait lasts.
        while (!condition() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // Asserted after the loop, so a timeout fails the test instead of returning quietly.
        assertTrue(condition())
    }

    /** Runs the worker of an enqueued request with that request's input, as WorkManager would. */
    private fun run(spec: WorkSpec): ListenableWorker.Result = run(Class.forName(spec.workerClassName), spec.input)

    private fun run(workerClass: Class<*>, input: Data = Data.EMPTY): ListenableWorker.Result {
        // A random id, the given input, no tags, attempt count and generation 0, the inline
        // executor and Dispatchers.Default; the progress and foreground updaters throw, so a
        // worker that uses either fails the test.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct, Dispatchers.Default,
            WorkManagerTaskExecutor(direct), workManager.configuration.workerFactory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        // Tries the configured factory and otherwise creates the class by reflection; !! fails the
        // test if neither gives a worker.
        val worker = workManager.configuration.workerFactory.createWorkerWithDefaultFallback(context, workerClass.name, params)!!
        return runBlocking {
            // A CoroutineWorker's doWork suspends inside runBlocking, a Worker's runs blocking on
            // this thread, and any other kind fails.
            when (worker) {
                is androidx.work.CoroutineWorker -> worker.doWork()
                is androidx.work.Worker -> worker.doWork()
                else -> error("unexpected worker $worker")
            }
        }
    }

    private fun documentWork(): WorkSpec {
        // Cancelled specs can stay under the name after a replace, so only live ones count;
        // single() then requires exactly one.
        poll { enqueued(name = "offline_document_numbers").any { it.state != WorkInfo.State.CANCELLED } }
        return enqueued(name = "offline_document_numbers").single { it.state != WorkInfo.State.CANCELLED }
    }

    /** The educator signs in on MainActivity, which keeps the session in the preferences. */
    private fun signInEducator(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        // Waits until the session is both written to the preferences and held by SessionHolder.
        compose.waitUntil(20_000) { prefs.getString(MainActivity.KEY_ADMIN_SESSION, null) != null && SessionHolder.getSession() != null }
        return scenario
    }

    @Test
    fun documentNumbersPrintedOfflineAreRegisteredForTheSignedInEducatorByTheirWorker() {
        // The activity is closed at once; only the session saved in the preferences is needed.
        signInEducator().close()
        // Two PDFs saved with numbers made on the phone; a number the server already gave out is refused as taken.
        val first = ReportCodeGenerator.generate("SP")
        val second = ReportCodeGenerator.generate("cls")
        val taken = server.issueDocument("teacher", "SP", "Printed earlier")
        OfflineDocumentNumbers.addDocumentNumber(context, first, "sp", "student:sam", "fp-1", 2048, 2)
        OfflineDocumentNumbers.addDocumentNumber(context, second, "CLS", "class:1", null, 4096, 3)
        OfflineDocumentNumbers.addDocumentNumber(context, taken, "SP", "student:sam", "fp-2", 1024, 1)
        // All three wait under the signed-in educator, including the one the server will refuse.
        assertEquals(3, OfflineDocumentNumbers.countWaiting(context, "teacher"))
        // One sync is queued (REPLACE keeps the last), to run once the phone is online.
        val work = documentWork()
        // The sync waits for any connected network.
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        // The worker runs in a process of its own: the session comes back from the preferences.
        SessionHolder.onSessionUpdated = null
        SessionHolder.clearSession()
        // The run succeeds even though one of the three numbers is refused.
        assertEquals(ListenableWorker.Result.success(), run(work))
        assertEquals("teacher", SessionHolder.getSession()?.adminUsername)
        assertEquals("valid" to null, server.documentStatus(first))
        assertEquals("valid" to null, server.documentStatus(second))
        // The refused number leaves the waiting list as well: three waiting become none.
        assertEquals(0, OfflineDocumentNumbers.countWaiting(context, "teacher"))
    }

    @Test
    fun theDocumentNumbersWorkerEndsWithNoSessionAndRetriesWhenTheServerIsUnreachable() {
        // No saved session: nothing to sync, and the work is not retried.
        assertEquals(ListenableWorker.Result.success(), run(OfflineDocumentNumbersWorker::class.java))
        assertNull(SessionHolder.getSession())
        // A saved session that isn't JSON is ignored the same way.
        prefs.edit().putString(MainActivity.KEY_ADMIN_SESSION, "not json {").commit()
        assertEquals(ListenableWorker.Result.success(), run(OfflineDocumentNumbersWorker::class.java))
        // With the server gone, the number stays waiting and the work asks to be retried.
        SessionHolder.setSession(AdminMobileSession("teacher", "token", "refresh"))
        server.stop()
        // Adding a number enqueues the sync, which documentWork then finds.
        OfflineDocumentNumbers.addDocumentNumber(context, ReportCodeGenerator.generate("SP"), "SP", "student:sam", "fp", 1, 1)
        // The failed request asks for a retry, and the number stays waiting.
        assertEquals(ListenableWorker.Result.retry(), run(documentWork()))
        assertEquals(1, OfflineDocumentNumbers.countWaiting(context, "teacher"))
    }

    @Test
    fun classRemindersAreScheduledPerFutureOccurrenceAndPostTheirReminder() {
        val now = System.currentTimeMillis()
        // Builds an occurrence whose class id is "class-" plus the id, firing at the given time in
        // millis.
        fun occurrence(id: String, at: Long, title: String) =
            ClassReminderOccurrence(id, "class-$id", "2026-12-15", "09:00", at, title, "Room 4 at 9:00")
        // The owner " Teacher" reads back as "teacher", so the owner is trimmed and lower-cased;
        // the tags below use that form too.
        ClassReminderScheduler.setEnabled(context, " Teacher", true)
        assertTrue(ClassReminderScheduler.isEnabled(context, "teacher"))
        // Occurrences one hour ahead, two hours ahead with a blank title, and one minute past.
        ClassReminderScheduler.reconcile(
            context, " Teacher", true,
            listOf(occurrence("s1", now + 3_600_000, "Algebra"), occurrence("s2", now + 7_200_000, " "), occurrence("s3", now - 60_000, "Past")),
        )
        // The past occurrence is skipped; each future one waits until its own time.
        poll { enqueued(tag = "class_reminder_tag_teacher").size == 2 }
        val works = enqueued(tag = "class_reminder_tag_teacher").sortedBy { it.initialDelay }
        assertEquals(2, works.size)
        // One hour is 3,600,000 ms; the lower bound allows up to 10 minutes to pass before the
        // request is written.
        assertTrue(works[0].initialDelay in 3_000_000..3_600_000)
        // Two hours is 7,200,000 ms, with the same 10-minute margin.
        assertTrue(works[1].initialDelay in 6_600_000..7_200_000)
        assertEquals(ListenableWorker.Result.success(), run(works[0]))
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The reminder is posted under id 1005, which the next run reuses.
        val reminder = manager.getNotification(1005)
        assertEquals("smas_class_reminders", reminder.channelId)
        assertEquals("Algebra", shadowOf(reminder).contentTitle.toString())
        // The tap's intent converts back to a push payload naming the class reminder and the
        // occurrence's class id.
        val tap = Intent(shadowOf(reminder.contentIntent).savedIntent).toPushPayload()!!
        assertEquals("class_reminder", tap.target)
        assertEquals("class-s1", tap.classId)
        // A blank title falls back to "Upcoming Class"; the newer reminder replaces the shown one.
        run(works[1])
        assertEquals("Upcoming Class", shadowOf(manager.getNotification(1005)).contentTitle.toString())
        // Switched off, every reminder of the educator is cancelled; a blank owner changes nothing.
        ClassReminderScheduler.reconcile(context, "", false, emptyList())
        assertTrue(enqueued(tag = "class_reminder_tag_teacher").all { it.state == WorkInfo.State.ENQUEUED })
        // Switched off for the educator, every request under the tag ends cancelled, so the
        // occurrence passed along is not scheduled either.
        ClassReminderScheduler.reconcile(context, "teacher", false, listOf(occurrence("s4", now + 3_600_000, "Biology")))
        poll { enqueued(tag = "class_reminder_tag_teacher").all { it.state == WorkInfo.State.CANCELLED } }
    }

    @Test
    fun theWeeklyPracticeRecapWorkerPostsARecapThatOpensTheApp() {
        // Run directly with empty input; no request needs to be enqueued first.
        assertEquals(ListenableWorker.Result.success(), run(WeeklyRecapNotificationWorker::class.java))
        // single() fails unless exactly one notification was posted.
        val recap = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("smas_practice_recap", recap.channelId)
        assertEquals("Weekly Practice Recap", shadowOf(recap).contentTitle.toString())
        // Tapping the recap starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(recap.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun studentAccountsTheEducatorQueuedOfflineAreCreatedAndUpdatedOnTheServer() {
        val scenario = signInEducator()
        val queue = LocalCacheStore(context.applicationContext)
        // Queues a change in the "user" table under a new random id, with the pairs as its
        // payload.
        fun queue(vararg payload: Pair<String, Any?>) = runBlocking { queue.enqueueMutation("user", UUID.randomUUID().toString(), "insert", mapOf(*payload)) }
        // A complete new account, which the first sync creates.
        queue("kind" to "admin_student_create", "username" to "nina", "password" to "pw12345", "full_name" to "Nina Nunez",
            "course" to "BSIT", "class_schedules" to listOf("MWF 9:00"), "is_transferee" to "true")
        // An incomplete entry is dropped; one of a kind it doesn't know stays queued.
        queue("kind" to "admin_student_create", "username" to "omar", "password" to "", "full_name" to "Omar O")
        // An unknown kind stays queued; an update of the first account follows.
        queue("kind" to "something_else", "username" to "pat")
        queue("kind" to "admin_student_update", "original_username" to "nina", "new_username" to "nina", "full_name" to "Nina N. Nunez")
        var expired = false
        // Runs syncPendingStudentActions on the activity's thread and returns its result; the
        // callback marks an ended session.
        fun sync(): Boolean { var synced = false; scenario.onActivity { synced = runBlocking { it.syncPendingStudentActions(queue) { expired = true } } }; return synced }
        assertTrue(sync())
        // The update was applied after the create: the record has the new full name and is linked
        // to the educator.
        assertEquals("Nina N. Nunez" to setOf("teacher"), server.studentRecord("nina"))
        assertNull(server.studentRecord("omar"))
        // Only the unknown kind remains: the created, updated and dropped entries are gone.
        assertEquals(listOf("something_else"), runBlocking { queue.getPendingMutations("user") }.map { it.payload["kind"] })
        // Nothing accepted: false. An ended session logs the educator out and keeps the entry.
        assertFalse(sync())
        assertFalse(expired)
        queue("kind" to "admin_student_create", "username" to "quinn", "password" to "pw12345", "full_name" to "Quinn Q")
        server.endSessions("teacher")
        assertFalse(sync())
        assertTrue(expired)
        // The kept entries are the unknown kind and the account queued while the session was
        // ended: two.
        assertEquals(2, runBlocking { queue.getPendingMutations("user") }.size)
        scenario.close()
    }

    /** As the student's own phone would (cookie session): sets the weekly recap preference on the server. */
    private fun studentSetsWeeklyRecap(enabled: Boolean) {
        val http = okhttp3.OkHttpClient()
        fun body(json: String) = json.toRequestBody("application/json".toMediaType())
        // Signs the student in and keeps the first Set-Cookie's name=value part, dropping its
        // attributes.
        val cookie = http.newCall(okhttp3.Request.Builder().url(server.baseUrl.trimEnd('/') + "/api/student/login")
            .post(body("""{"username":"sam","password":"pw12345"}""")).build()).execute().use { it.headers("Set-Cookie").first().substringBefore(';') }
        // The PUT must echo the new value, or the test stops here.
        http.newCall(okhttp3.Request.Builder().url(server.baseUrl.trimEnd('/') + "/api/student/practice/notification-preferences")
            .put(body("""{"weekly_recap_enabled":$enabled}""")).header("Cookie", cookie).build()).execute()
            .use { assertEquals(enabled, com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.get("weekly_recap_enabled").asBoolean) }
    }

    private fun signInStudent(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
        // The student's sign-in is stored under its own preference key, which this waits for.
        compose.waitUntil(20_000) { prefs.getString(MainActivity.KEY_LOGGED_IN_STUDENT, null) != null }
        return scenario
    }

    @Test
    fun aSignedInStudentsWeeklyRecapIsScheduledAsTheirPreferenceSays() {
        server.addStudent("sam", "pw12345", "Sam Student")
        // On by default: signing in queues the weekly recap (WeeklyRecapNotificationSync at the start).
        var scenario = signInStudent()
        // Waits for a live request under the unique name; closing the activity then leaves it in
        // place.
        compose.waitUntil(30_000) { enqueued(name = "smas_weekly_practice_recap").any { it.state == WorkInfo.State.ENQUEUED } }
        scenario.close()
        val recap = enqueued(name = "smas_weekly_practice_recap").single()
        assertEquals(WeeklyRecapNotificationWorker::class.java.name, recap.workerClassName)
        // One week in ms: 7 × 24 × 3,600,000 = 604,800,000.
        assertEquals(7 * 24 * 3_600_000L, recap.intervalDuration)
        // Turned off on the server: the next start cancels it.
        studentSetsWeeklyRecap(false)
        // Without the stored student the next launch shows sign-in again, and signing in reads the
        // preference anew.
        prefs.edit().remove(MainActivity.KEY_LOGGED_IN_STUDENT).commit()
        scenario = signInStudent()
        compose.waitUntil(30_000) { enqueued(name = "smas_weekly_practice_recap").all { it.state == WorkInfo.State.CANCELLED } }
        scenario.close()
    }

    @Test
    fun theClassScheduleSwitchSchedulesTheStudentsClassReminders() {
        server.addStudent("sam", "pw12345", "Sam Student")
        val code = server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101")
        server.addMember(code, "sam")
        val http = okhttp3.OkHttpClient()
        fun call(path: String, json: String, token: String? = null) = http.newCall(okhttp3.Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .post(json.toRequestBody("application/json".toMediaType())).apply { token?.let { header("Authorization", "Bearer $it") } }.build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
        val token = call("/api/admin/mobile/login", """{"username":"teacher","password":"secret1"}""").get("access_token").asString
        // The classes list is fetched with the educator's token; its first entry's id ties the
        // schedule items to the class.
        val classId = http.newCall(okhttp3.Request.Builder().url(server.baseUrl.trimEnd('/') + "/api/educator/classes").header("Authorization", "Bearer $token").build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }.getAsJsonArray("classes").first().asJsonObject.get("class_id").asString
        // Two weekly slots, on Monday and Thursday, so any two weeks hold at least four classes.
        call("/api/admin/mobile/settings/schedules", """{"class_schedules":[],"class_schedule_items":[
            {"schedule_id":"alg-mon","class_id":"$classId","class_name":"Algebra","day_of_week":"M","start_time":"08:00","end_time":"09:00","room":"Room 101"},
            {"schedule_id":"alg-thu","class_id":"$classId","class_name":"Algebra","day_of_week":"TH","start_time":"13:00","end_time":"14:00","room":"Room 101"}]}""", token)
        val scenario = signInStudent()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Me").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Me").onFirst().performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Class Schedule"))
        compose.onNodeWithText("Class Schedule").performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Class reminders").fetchSemanticsNodes().isNotEmpty() }
        // Off until the student turns it on; then each coming class of the next two weeks has its reminder.
        assertTrue(enqueued(tag = "class_reminder_tag_sam").isEmpty())
        compose.onNode(isToggleable()).performClick()
        // Waits for at least four live reminders: two slots a week over two weeks.
        compose.waitUntil(30_000) { enqueued(tag = "class_reminder_tag_sam").count { it.state == WorkInfo.State.ENQUEUED } >= 4 }
        assertTrue(ClassReminderScheduler.isEnabled(context, "sam"))
        // Each request runs ClassReminderWorker and waits a positive delay, so none is for a past
        // class.
        assertTrue(enqueued(tag = "class_reminder_tag_sam").all { it.workerClassName == ClassReminderWorker::class.java.name && it.initialDelay > 0 })
        // Off again: every reminder is cancelled.
        compose.onNode(isToggleable()).performClick()
        compose.waitUntil(30_000) { enqueued(tag = "class_reminder_tag_sam").all { it.state == WorkInfo.State.CANCELLED } }
        scenario.close()
    }

    @Test
    fun theEducatorsScheduleSwitchOnHomeSchedulesTheirClassReminders() {
        // The student screen is not used; the educator's own classes and schedule feed the
        // reminders.
        server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101")
        val http = okhttp3.OkHttpClient()
        fun call(path: String, json: String? = null, token: String? = null) = http.newCall(okhttp3.Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .apply { json?.let { post(it.toRequestBody("application/json".toMediaType())) }; token?.let { header("Authorization", "Bearer $it") } }.build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
        val token = call("/api/admin/mobile/login", """{"username":"teacher","password":"secret1"}""").get("access_token").asString
        val classId = call("/api/educator/classes", token = token).getAsJsonArray("classes").first().asJsonObject.get("class_id").asString
        call("/api/admin/mobile/settings/schedules", """{"class_schedules":[],"class_schedule_items":[
            {"schedule_id":"alg-mon","class_id":"$classId","class_name":"Algebra","day_of_week":"M","start_time":"08:00","end_time":"09:00"},
            {"schedule_id":"alg-thu","class_id":"$classId","class_name":"Algebra","day_of_week":"TH","start_time":"13:00","end_time":"14:00"}]}""", token)
        val scenario = signInEducator()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Class reminders").fetchSemanticsNodes().isNotEmpty() }
        // Off until the educator turns it on on Home; then each class of the next two weeks has its reminder.
        assertTrue(enqueued(tag = "class_reminder_tag_teacher").none { it.state == WorkInfo.State.ENQUEUED })
        compose.onNode(isToggleable()).performScrollTo().performClick()
        // At least four live reminders for two weekly slots over two weeks.
        compose.waitUntil(30_000) { enqueued(tag = "class_reminder_tag_teacher").count { it.state == WorkInfo.State.ENQUEUED } >= 4 }
        assertTrue(ClassReminderScheduler.isEnabled(context, "teacher"))
        assertTrue(enqueued(tag = "class_reminder_tag_teacher").all { it.workerClassName == ClassReminderWorker::class.java.name && it.initialDelay > 0 })
        // Off again: every reminder is cancelled.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.waitUntil(30_000) { enqueued(tag = "class_reminder_tag_teacher").all { it.state == WorkInfo.State.CANCELLED } }
        assertFalse(ClassReminderScheduler.isEnabled(context, "teacher"))
        scenario.close()
        // The cancelled requests go, as the other reminder test counts the educator's.
        workManager.pruneWork().result.get()
    }

    @Test
    fun aStudentsClassesAreSavedOnThePhoneAndShownWhenTheServerIsGone() {
        server.addStudent("sam", "pw12345", "Sam Student")
        val algebra = server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101")
        val biology = server.addClass("teacher", "Biology", "BSIT 1A", "BIO101")
        server.addMember(algebra, "sam")
        server.addMember(biology, "sam")
        server.addPost(algebra, "Quiz on Friday")
        server.addPost(biology, "Bring your lab coat")
        var scenario = signInStudent()
        // Waits until the second class's post is shown, after both classes' lists load.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Bring your lab coat").fetchSemanticsNodes().isNotEmpty() }
        // Once the classes load, each class's posts and attendance are saved in the background.
        val cache = LocalSyncRepository(context)
        // Both classes the student belongs to are in the cache.
        val classIds = runBlocking { cache.getCachedStudentClasses("sam") }.map { it.class_id }
        assertEquals(2, classIds.size)
        // Waits until each class has saved posts and saved attendance.
        compose.waitUntil(30_000) {
            runBlocking { classIds.all { OfflineSyncManager.hasSavedPosts(context, "sam", it) && cache.getCachedStudentClassAttendance("sam", it) != null } }
        }
        scenario.close()
        // The server is gone: the next start shows the saved classes' posts with the offline notice.
        server.stop()
        // Launched without signing in again: the stored student keeps the app signed in.
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Offline. Showing saved class posts.").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Quiz on Friday").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Bring your lab coat").fetchSemanticsNodes().isNotEmpty() }
        scenario.close()
    }

    @Test
    fun theStudentOfflineSyncSkipsWhatFailsAndNeedsAnOwner() = runBlocking {
        server.addStudent("sam", "pw12345", "Sam Student")
        val cache = LocalSyncRepository(context)
        // A blank owner starts nothing.
        OfflineSyncManager.startSync(context, "  ", listOf(app.dto.StudentClassSummary(class_id = "c1")))
        assertFalse(OfflineSyncManager.hasSavedPosts(context, "", "c1"))
        // With the server gone nothing is saved, and a load error reads as offline.
        server.stop()
        // Run directly with the server stopped, so nothing reaches the cache.
        OfflineSyncManager.syncOfflineData(context, "sam", listOf(app.dto.StudentClassSummary(class_id = "c1")))
        assertFalse(OfflineSyncManager.hasSavedPosts(context, "sam", "c1"))
        assertNull(cache.getCachedStudentClassAttendance("sam", "c1"))
        // A refused connection maps to the offline text for posts; any other error gets the
        // fallback given.
        assertEquals("Offline. No saved posts yet.", OfflineSyncManager.errorMessage(java.net.ConnectException("refused"), "posts", "Could not load class posts."))
        assertEquals("Could not load class posts.", OfflineSyncManager.errorMessage(IllegalStateException(), "posts", "Could not load class posts."))
    }

    @Test
    fun theEducatorOfflineSyncWorkerSavesEachOfTheEducatorsClassesOnThePhone() {
        val algebra = server.addClass("teacher", "Algebra", "A", "Math 101")
        val biology = server.addClass("teacher", "Biology", "B", "Bio 101")
        // Each student is enrolled with the educator and joined to one class, so each class has
        // one student.
        listOf(Triple("pupil1", "Pupil One", algebra), Triple("pupil2", "Pupil Two", biology)).forEach { (username, name, code) ->
            server.addStudent(username, "pw", name)
            server.enrol(username, "teacher")
            server.addMember(code, username)
        }
        server.addPost(algebra, "Bring a calculator")
        server.addPost(biology, "Lab on Monday")
        val scenario = signInEducator()
        // The Grade Book keeps the educator's classes on the phone; the sync works through them.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("More") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("More").performClick()
        compose.onNode(hasText("Grade Book") and hasClickAction()).performScrollTo().performClick()
        val cache = LocalSyncRepository(context)
        // Waits until the Grade Book has cached both classes; the worker syncs the cached classes.
        compose.waitUntil(30_000) { runBlocking { cache.getCachedEducatorClasses("teacher") }.size == 2 }
        scenario.close()
        // The worker runs in a process of its own: the session comes back from the preferences.
        SessionHolder.onSessionUpdated = null
        SessionHolder.clearSession()
        assertEquals(ListenableWorker.Result.success(), run(EducatorOfflineSyncWorker::class.java))
        assertEquals("teacher", SessionHolder.getSession()?.adminUsername)
        // Maps each cached class name to its students' full names and its posts' texts.
        val saved = runBlocking {
            cache.getCachedEducatorClasses("teacher").associate { k ->
                k.class_name to (cache.getCachedEducatorClassStudents("teacher", k.class_id).map { it.full_name } to cache.getCachedClassPosts(k.class_id).map { it.text })
            }
        }
        assertEquals(listOf("Pupil One") to listOf("Bring a calculator"), saved["Algebra"])
        assertEquals(listOf("Pupil Two") to listOf("Lab on Monday"), saved["Biology"])
        // Within 15 minutes of a sync a second run downloads nothing.
        server.addPost(algebra, "Quiz moved to Friday")
        // The second run, soon after the first, leaves the cache without the new post.
        assertEquals(ListenableWorker.Result.success(), run(EducatorOfflineSyncWorker::class.java))
        val algebraId = runBlocking { cache.getCachedEducatorClasses("teacher") }.single { it.class_name == "Algebra" }.class_id
        assertEquals(listOf("Bring a calculator"), runBlocking { cache.getCachedClassPosts(algebraId) }.map { it.text })
        // With its flag true, runSyncIfStale syncs now, returns true, and the new post is cached:
        // two posts.
        assertTrue(runBlocking { EducatorOfflineSync.runSyncIfStale(context, "teacher", true) })
        assertEquals(2, runBlocking { cache.getCachedClassPosts(algebraId) }.size)
    }

    @Test
    fun signingInSchedulesTheEducatorsPeriodicOfflineSync() {
        // Stopped (as the worker stops it when nobody is signed in) until the educator signs in.
        workManager.cancelUniqueWork("educator_offline_sync")
        poll { enqueued(name = "educator_offline_sync").none { it.state == WorkInfo.State.ENQUEUED } }
        signInEducator().close()
        poll { enqueued(name = "educator_offline_sync").any { it.state == WorkInfo.State.ENQUEUED } }
        val work = enqueued(name = "educator_offline_sync").single { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(EducatorOfflineSyncWorker::class.java.name, work.workerClassName)
        // A periodic request that runs only on an unmetered network.
        assertTrue(work.isPeriodic)
        assertEquals(NetworkType.UNMETERED, work.constraints.requiredNetworkType)
    }

    @Test
    fun theEducatorOfflineSyncWorkerWithNoSavedSessionCancelsItsWork() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Scheduled from the activity with no one signed in.
        scenario.onActivity { EducatorOfflineSync.scheduleSync(it) }
        poll { enqueued(name = "educator_offline_sync").any { it.state == WorkInfo.State.ENQUEUED } }
        assertEquals(NetworkType.UNMETERED, enqueued(name = "educator_offline_sync").single().constraints.requiredNetworkType)
        // A saved session that isn't JSON counts as none: nobody to sync for, so the periodic work stops.
        prefs.edit().putString(MainActivity.KEY_ADMIN_SESSION, "not json {").commit()
        // The worker succeeds and cancels its own periodic work; no session is restored.
        assertEquals(ListenableWorker.Result.success(), run(EducatorOfflineSyncWorker::class.java))
        assertNull(SessionHolder.getSession())
        poll { enqueued(name = "educator_offline_sync").all { it.state == WorkInfo.State.CANCELLED } }
        // Without an owner nothing is synced.
        assertFalse(runBlocking { EducatorOfflineSync.runSyncIfStale(context, " ", true) })
        scenario.close()
    }

    @Test
    fun s22CheckerMarksSavedWhileTheServerIsOutOfReachAreSentByTheirWorkerOnceItIsBack() {
        server.addStudent("sam", "pw12345", "Sam Student")
        server.addStudent("ana", "pw12345", "Ana Reyes")
        val code = server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101")
        server.addMember(code, "sam")
        server.addMember(code, "ana")
        val http = okhttp3.OkHttpClient()
        val token = http.newCall(okhttp3.Request.Builder().url(server.baseUrl.trimEnd('/') + "/api/admin/mobile/login")
            .post("""{"username":"teacher","password":"secret1"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }.get("access_token").asString
        fun call(path: String, json: String? = null) = http.newCall(okhttp3.Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }.header("Authorization", "Bearer $token").build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
        val classId = call("/api/educator/classes").getAsJsonArray("classes").first().asJsonObject.get("class_id").asString
        // DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, so minus one indexes the list:
        // Wednesday is 4, which gives "W".
        val day = listOf("SUN", "M", "T", "W", "TH", "F", "SAT")[java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1]
        // One slot today from 08:00 to 09:00, so today's attendance screen lists it.
        call("/api/admin/mobile/settings/schedules", """{"class_schedules":[],"class_schedule_items":[{"schedule_id":"alg-1","class_id":"$classId",
            "class_name":"Algebra","day_of_week":"$day","start_time":"08:00","end_time":"09:00","room":"Room 101"}]}""")
        // The student is made the checker for that slot.
        call("/api/educator/classes/$classId/attendance/checkers", """{"student_username":"sam","schedule_ids":["alg-1"]}""")
        // Sam, the appointed checker, opens today's attendance while the server answers.
        val scenario = signInStudent()
        // A local waitFor with substring match and no looper idling.
        fun waitFor(text: String) = compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Me").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Me").onFirst().performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Attendance"))
        compose.onNodeWithText("Attendance").performScrollTo().performClick()
        // The slot is listed by class code, day and start time.
        waitFor("MATH101 · $day 08:00")
        compose.onNodeWithText("Take attendance").performClick()
        waitFor("Ana Reyes")
        // Out of reach: the marks stay on the phone and one send is queued for when it is online.
        server.setReachable(false)
        compose.onNodeWithText("All Absent").performClick()
        compose.onNodeWithText("Save attendance").performClick()
        waitFor("Saved on this phone; it will be sent when you're online.")
        // One send is queued under the unique name, to run when the phone is connected.
        poll { enqueued(name = "attendance_checker_sync").isNotEmpty() }
        val work = enqueued(name = "attendance_checker_sync").single()
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        // Still unreachable: the worker asks for a retry and keeps the marks.
        assertEquals(ListenableWorker.Result.retry(), run(work))
        // Back: the worker sends them, and the educator's record of the day has them.
        server.setReachable(true)
        // The same request runs again once the server answers, and succeeds.
        assertEquals(ListenableWorker.Result.success(), run(work))
        // The educator's record for the slot on today's date.
        val records = call("/api/educator/classes/$classId/attendance/record?schedule_id=alg-1&attendance_date=${java.time.LocalDate.now()}")
            .getAsJsonObject("attendance").getAsJsonObject("records")
        assertEquals("Absent", records.get("ana").asString)
        scenario.close()
    }

    @Test
    fun s22QuizAnswersGivenWhileTheServerIsOutOfReachAreKeptAndSentOnceItIsBack() {
        server.addStudent("sam", "pw12345", "Sam Student")
        // An email is set on the student's account before sign-in.
        server.setEmail("sam", "sam@example.org")
        val code = server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101")
        server.addMember(code, "sam")
        val http = okhttp3.OkHttpClient()
        fun post(path: String, json: String, token: String? = null) = http.newCall(okhttp3.Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .post(json.toRequestBody("application/json".toMediaType())).apply { token?.let { header("Authorization", "Bearer $it") } }.build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
        val token = post("/api/admin/mobile/login", """{"username":"teacher","password":"secret1"}""").get("access_token").asString
        // The second option, "4", is the right answer.
        val quizId = post("/api/admin/mobile/quizzes_save", """{"quiz_id":"","title":"Warm-up Quiz","duration":"30","questions":[
            {"q":"2 + 2 = ?","type":"mcq","opts":["3","4","5"],"ans":1,"points":1}]}""", token).get("quiz_id").asInt
        server.linkQuiz(quizId, code)
        val scenario = signInStudent()
        fun waitFor(text: String) = compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        waitFor("Classes")
        compose.onAllNodesWithText("Classes").onFirst().performClick()
        waitFor("Algebra")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Algebra"))
        compose.onAllNodesWithText("Algebra").onFirst().performClick()
        waitFor("Warm-up Quiz")
        compose.onAllNodesWithText("Warm-up Quiz").onFirst().performClick()
        waitFor("Take Quiz")
        compose.onNodeWithText("Take Quiz").performClick()
        waitFor("2 + 2 = ?")
        // Out of reach: the answer's autosave (2 s after the last change) fails; the screen says a sync is pending.
        server.setReachable(false)
        compose.onNodeWithText("4").performClick()
        // Each poll moves the Compose clock 500 ms, so the 2 s autosave fires and fails within a
        // few polls.
        compose.waitUntil(30_000) { compose.mainClock.advanceTimeBy(500); compose.onAllNodesWithText("Sync pending").fetchSemanticsNodes().isNotEmpty() }
        // The server holds no saved answer while it cannot be reached.
        assertEquals(0, server.savedQuizAnswerCount("sam", quizId))
        // Back: the next retry (3 s, then doubling) sends the answer the phone kept.
        server.setReachable(true)
        // Each poll moves the clock 1 s, through the retry delays, until the server has the
        // answer.
        compose.waitUntil(30_000) { compose.mainClock.advanceTimeBy(1_000); server.savedQuizAnswerCount("sam", quizId) == 1 }
        // Once the answer is sent, the pending notice goes away.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Sync pending").fetchSemanticsNodes().isEmpty() }
        scenario.close()
    }

    @Test
    fun theQuizTimerRunsOnAfterASubmissionFails() {
        server.addStudent("sam", "pw12345", "Sam Student")
        val code = server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101")
        server.addMember(code, "sam")
        val http = okhttp3.OkHttpClient()
        fun post(path: String, json: String, token: String? = null) = http.newCall(okhttp3.Request.Builder().url(server.baseUrl.trimEnd('/') + path)
            .post(json.toRequestBody("application/json".toMediaType())).apply { token?.let { header("Authorization", "Bearer $it") } }.build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
        val token = post("/api/admin/mobile/login", """{"username":"teacher","password":"secret1"}""").get("access_token").asString
        server.linkQuiz(post("/api/admin/mobile/quizzes_save", """{"quiz_id":"","title":"Warm-up Quiz","duration":"30","questions":[
            {"q":"2 + 2 = ?","type":"mcq","opts":["3","4","5"],"ans":1,"points":1}]}""", token).get("quiz_id").asInt, code)
        val scenario = signInStudent()
        fun waitFor(text: String) = compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        waitFor("Classes")
        compose.onAllNodesWithText("Classes").onFirst().performClick()
        waitFor("Algebra")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Algebra"))
        compose.onAllNodesWithText("Algebra").onFirst().performClick()
        waitFor("Warm-up Quiz")
        compose.onAllNodesWithText("Warm-up Quiz").onFirst().performClick()
        waitFor("Take Quiz")
        compose.onNodeWithText("Take Quiz").performClick()
        waitFor("2 + 2 = ?")
        compose.onNodeWithText("4").performClick()
        compose.onNodeWithText("Review Answers").performScrollTo().performClick()
        // Out of reach: the submission gives up after its retries and the student goes back to the quiz.
        server.setReachable(false)
        compose.onNodeWithText("Submit").performClick()
        // Each poll moves the clock 5 s, through the submission's retries, until the failure
        // dialog offers Cancel; the wait allows up to 60 s.
        compose.waitUntil(60_000) { compose.mainClock.advanceTimeBy(5_000); compose.onAllNodesWithText("Cancel").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Cancel").performClick()
        // Returns to the quiz with its timer still counting.
        compose.onNodeWithText("Edit Answers").performClick()
        // Finds the timer as the node whose text is two digits, a colon and two digits, such as
        // "29:58".
        val clock = SemanticsMatcher("the quiz timer") { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { Regex("\\d\\d:\\d\\d").matches(it.text) } }
        fun shown() = compose.onNode(clock).fetchSemanticsNode().config[SemanticsProperties.Text].first().text
        val before = shown()
        compose.mainClock.advanceTimeBy(3_000)
        // Three seconds on the clock change what the timer shows, so it kept running after the
        // failure.
        assertNotEquals(before, shown())
        scenario.close()
    }

    /**
     * A companion value, so every test instance in the process uses the same executor.
     */
    private companion object {
        /** WorkManager keeps its first instance for the process, so its thread is the process's too. */
        val background: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
