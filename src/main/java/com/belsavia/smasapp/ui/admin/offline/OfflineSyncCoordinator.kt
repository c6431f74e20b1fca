/*
 * Downloads an educator's class data from the admin API into the local offline store, and keeps
 * sync timestamps and small JSON blobs as strings in the repository's sync-state table.
 * runSyncIfStale is the entry point: it checks how old the last sync is, takes a mutex, then runs
 * syncClass and syncClassFeed for cached classes in parallel batches and finally stores the
 * owner-wide sync time. executeRequest wraps every API call, turning failures into null and a 401
 * into OfflineSyncException. Keys combine a prefix with the owner and class id trimmed and
 * lowercased, so writers and readers must build them the same way. scheduleSync registers a
 * periodic background worker for the same sync.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminCalendarHolidaysResponse
import app.dto.AdminStudentActivityLogsResponse
import app.dto.StudentActivityLogItem
import com.belsavia.smasapp.asTwin
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetResponse
import com.belsavia.smasapp.data.model.AdminSubjectGradebookResponse
import com.belsavia.smasapp.data.model.EducatorClassStudent
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassSummary
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.data.local.AppLocalDatabase
import com.belsavia.smasapp.data.local.OfflineExamRepository
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.SessionHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

object OfflineSyncCoordinator {

    /**
     * Number of classes synced at once; each batch is awaited in full before the next starts, so
     * one slow class holds up its batch.
     */
    private const val PARALLEL_REQUESTS = 4

    private const val WORK_NAME = "educator_offline_sync"
    /**
     * 15 * 60,000 = 900,000 ms, i.e. 15 minutes; a non-forced sync within this time of the stored
     * sync time is skipped.
     */
    private const val MIN_INTERVAL_MS = 15 * 60_000L

    private val gson = Gson()
    /**
     * Used with tryLock only, so a second caller returns false at once instead of waiting for the
     * running sync.
     */
    private val mutex = Mutex()
    /**
     * True only while runSyncIfStale holds the mutex; reset in its finally block.
     */
    private val _running = MutableStateFlow(false)
    val running: StateFlow<Boolean> = _running

    /**
     * Null until a sync completes in this process; it is set after a sync but never loaded from
     * storage.
     */
    private val _lastSavedAt = MutableStateFlow<Long?>(null)
    val lastSavedAt: StateFlow<Long?> = _lastSavedAt

    /**
     * Reads a per-owner JSON map; a missing, blank or unparsable value all give an empty map, so
     * callers cannot tell absent data from corrupt data.
     */
    internal suspend fun loadQuizVersions(repo: OfflineExamRepository, owner: String): Map<String, Long> {
        val json = repo.getSyncState(QUIZ_VERSIONS_KEY_PREFIX + normalizeOwner(owner))
            ?.takeIf { !it.isBlank() }
            ?: return emptyMap()
        return runCatching<Map<String, Long>> {
            gson.fromJson(json, object : TypeToken<Map<String, Long>>() {}.type)
        }.getOrNull() ?: emptyMap()
    }

    /**
     * Downloads attendance and, unless [skipGradebook] is set, gradebook data of one class.
     * The class sync time is only stored when every required request succeeded.
     */
    internal suspend fun syncClass(
        repo: OfflineExamRepository,
        owner: String,
        classItem: StudentClassSummary,
        subjects: List<String>,
        skipGradebook: Boolean,
        seenAssessmentIds: MutableSet<Int>,
    ) {
        val api = AdminApiClient.adminApiService
        val classId = classItem.class_id
        // Cleared by any failed required request; score-sheet downloads below never clear it.
        var ok = true

        // A null response or null students list marks the class as not fully synced.
        executeRequest({ it.success }) { api.getEducatorClassStudents(classId) }
            ?.students
            ?.let { repo.replaceEducatorClassStudents(owner, classId, it.asTwin<EducatorClassStudent>()) }
            ?: run { ok = false }

        val schedules = executeRequest({ it.success }) {
            api.listAttendanceSchedulesForClass(classId)
        }?.schedules
        if (schedules == null) {
            ok = false
        } else {
            repo.replaceEducatorClassAttendanceSchedules(owner, classId, schedules)
            // Schedules are fetched one after another; a failed schedule clears ok but the loop
            // goes on with the rest.
            for (sched in schedules) {
                executeRequest({ it.success }) {
                    api.listAttendanceRecords(classId = classId, scheduleId = sched.schedule_id)
                }
                    ?.attendance
                    ?.let { map ->
                        map.forEach { (date, record) ->
                            repo.saveEducatorClassAttendanceRecord(owner, classId, sched.schedule_id, date, record, false)
                        }
                    }
                    ?: run { ok = false }
            }
        }

        // Only each student's present_count is kept, stored as JSON through saveAttendanceTally.
        executeRequest({ it.success }) { api.getAttendanceTally(classId) }
            ?.students
            ?.let { tally -> saveAttendanceTally(repo, owner, classId, tally.mapValues { it.value.present_count }) }
            ?: run { ok = false }

        if (!skipGradebook) {
            // collectQuizTopics puts the class's own subject code first, so index 0 is that
            // subject unless it is blank.
            collectQuizTopics(classItem, subjects).forEachIndexed { index, topic ->
                val gb = executeRequest({ it.success }) {
                    api.getSubjectGradebook(subjectId = topic, classId = classId)
                }?.let { listOf(it).asTwin<AdminSubjectGradebookResponse>().single() }
                if (gb == null) {
                    ok = false
                    // Skips only this topic; later topics are still fetched.
                    return@forEachIndexed
                }
                repo.saveCachedSubjectGradebook(topic, gb, classId)
                // The top-performers cache is taken from the first topic only, and only when it
                // has courses.
                if (index == 0 && gb.courses.isNotEmpty()) {
                    repo.saveCachedTopPerformersGradebook(classId, gb)
                }

                // The set is shared between classes synced in parallel.
                val newAssessmentIds = gb.assessments
                    .mapNotNull { it.assessment_id }
                    .filter { id -> synchronized(seenAssessmentIds) { seenAssessmentIds.add(id) } }
                // Failures here are ignored and leave ok unchanged; since the id is already in the
                // shared set, no other class retries it. For example, if classes A and B both list
                // assessment 7, whichever filters first downloads it once.
                for (assessId in newAssessmentIds) {
                    executeRequest({ it.success }) {
                        api.getAssessmentScoreSheet(assessmentId = assessId)
                    }?.let { sheet ->
                        repo.saveCachedAssessmentScoreSheet(assessId, listOf(sheet).asTwin<AdminGradebookAssessmentScoreSheetResponse>().single())
                    }
                }
            }
        }

        // The per-class time is written only when every required request above succeeded, so
        // loadClassSyncedAt reflects complete syncs only.
        if (ok) {
            repo.saveSyncState(classSyncedAtKey(owner, classId), System.currentTimeMillis().toString())
        }
    }

    /** The subject codes whose gradebooks belong to the class: its own and any given, each once. */
    private fun collectQuizTopics(classItem: StudentClassSummary, subjects: List<String>): List<String> =
        (listOf(classItem.subject_code) + subjects).map { it.trim() }.filter { it.isNotBlank() }.distinct()

    /** Downloads posts (with their image media), tasks and materials of one class. */
    internal suspend fun syncClassFeed(
        context: Context,
        repo: OfflineExamRepository,
        owner: String,
        classId: String,
    ) {
        val api = AdminApiClient.adminApiService

        // Posts are replaced and marked as saved only when the request succeeds; a failure leaves
        // the older cache in place.
        val postItems = executeRequest({ it.success }) { api.getEducatorClassPosts(classId) }?.posts?.asTwin<StudentClassPost>()
        if (postItems != null) {
            repo.replaceClassPosts(classId, postItems)
            markClassSaved(context, owner, classId, "posts")
            // Keeps media whose type starts with "image", such as "image/png"; posts left with no
            // media are not sent for file caching but remain stored above.
            val mediaPosts = postItems.map {
                it.copy(media = it.media.filter { it.media_type.startsWith("image") })
            }
                .filter { it.media.isNotEmpty() }
            if (mediaPosts.isNotEmpty()) {
                // A media caching failure is swallowed so tasks and materials still sync.
                runCatching { repo.cacheClassPostMediaFiles(context, mediaPosts) }
            }
        }

        val tasks = executeRequest({ it.success }) { api.getEducatorClassTasks(classId) }?.tasks
        if (tasks != null) {
            repo.replaceEducatorClassTasks(owner, classId, tasks)
            markClassSaved(context, owner, classId, "tasks")
        }

        // Unlike posts and tasks, materials get no saved marker.
        executeRequest({ it.success }) { api.getEducatorClassMaterials(classId) }
            ?.materials
            ?.let { repo.replaceEducatorClassMaterials(owner, classId, it) }
    }

    /**
     * Example: owner " TeacherA " and class "CL-9 " give
     * "educator_offline_class_synced_at_teachera_cl-9".
     */
    fun classSyncedAtKey(owner: String, classId: String): String =
        CLASS_SCOPED_SYNCED_AT_KEY_PREFIX + normalizeOwner(owner) + "_" + classId.trim().lowercase(Locale.ROOT)

    /**
     * The kind is used as given, not trimmed or lowercased; e.g. "posts", "TeacherA", "CL-9" give
     * "educator_class_posts_saved_teachera_cl-9".
     */
    fun buildClassSavedKey(owner: String, classId: String, kind: String): String =
        CLASS_CACHE_ENTRY_PREFIX + kind + "_saved_" + owner.trim().lowercase(Locale.ROOT) + "_" +
            classId.trim().lowercase(Locale.ROOT)

    fun normalizeOwner(owner: String): String = owner.trim().lowercase(Locale.ROOT)

    /** Uses the given owner when it is not blank, otherwise the signed-in user. */
    fun resolveOwner(owner: String?): String {
        // The return inside let returns from resolveOwner itself.
        owner?.trim()?.takeIf { !it.isBlank() }?.let { return it }
        // Gives an empty string when there is no session; callers treat a blank owner as "do
        // nothing".
        return SessionHolder.getSession()?.adminUsername?.trim() ?: ""
    }

    suspend fun saveAttendanceTally(
        repo: OfflineExamRepository,
        owner: String,
        classId: String,
        tally: Map<String, Int>,
    ) {
        // Blank owner or class id would build a key shared by unrelated data, so nothing is saved.
        if (owner.isBlank() || classId.isBlank()) return
        repo.saveSyncState(attendanceTallyKey(owner, classId), gson.toJson(tally))
    }

    fun attendanceTallyKey(owner: String, classId: String): String =
        ATTENDANCE_TALLY_CACHE_PREFIX + normalizeOwner(owner) + "_" + classId.trim().lowercase(Locale.ROOT)

    /**
     * Null when the entry is missing, blank or unparsable.
     */
    suspend fun loadAttendanceTally(repo: OfflineExamRepository, owner: String, classId: String): Map<String, Int>? {
        val json = repo.getSyncState(attendanceTallyKey(owner, classId))
            ?.takeIf { !it.isBlank() }
            ?: return null
        return runCatching<Map<String, Int>> {
            gson.fromJson(json, object : TypeToken<Map<String, Int>>() {}.type)
        }.getOrNull()
    }

    /**
     * Null when the class has never fully synced or the value is not a number.
     */
    suspend fun loadClassSyncedAt(repo: OfflineExamRepository, owner: String, classId: String): Long? =
        repo.getSyncState(classSyncedAtKey(owner, classId))?.toLongOrNull()

    /**
     * Returns the body of a successful response that passes [isValid], or null on any failure.
     * A 401 response aborts the sync with [OfflineSyncException].
     */
    suspend fun <T : Any> executeRequest(
        isValid: (T) -> Boolean,
        request: suspend () -> Response<T>,
    ): T? {
        // Cancellation is rethrown so coroutine cancellation still propagates; every other
        // exception, such as a network error, becomes null.
        val response = try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return null
        }
        // Checked before success, so an expired session stops the current class sync instead of
        // being treated as a missing body.
        if (response.code() == 401) throw OfflineSyncException()
        val body = response.body()
        // A body that fails isValid, such as one with success false, also gives null.
        return if (body != null && response.isSuccessful && isValid(body)) body else null
    }

    suspend fun runSyncIfStale(
        context: Context,
        owner: String?,
        forceRefresh: Boolean
    ): Boolean {
        val resolvedOwner = resolveOwner(owner)
        // No owner from the argument or session means there is nothing to sync.
        if (resolvedOwner.isBlank()) return false
        val repo = OfflineExamRepository(
            AppLocalDatabase.getDatabase(context.applicationContext)
        )
        if (!forceRefresh) {
            // With no stored time, 0 makes the elapsed time huge, so the sync always runs.
            val lastSync = loadSyncedAt(repo, resolvedOwner) ?: 0L
            if (System.currentTimeMillis() - lastSync < MIN_INTERVAL_MS) return false
        }
        // Checked after the staleness test, so a skipped sync never touches the lock.
        if (!mutex.tryLock()) return false
        _running.value = true
        return try {
            withContext(Dispatchers.IO) {
                val classes = repo.getCachedEducatorClasses(resolvedOwner)
                // Shared by all async class syncs on IO threads, hence the synchronized add in
                // syncClass.
                val seenAssessmentIds = mutableSetOf<Int>()
                // Example: 10 cached classes run as batches of 4, 4 and 2.
                classes.chunked(PARALLEL_REQUESTS).forEach { batch ->
                    batch.map { classItem ->
                        async {
                            syncClass(repo, resolvedOwner, classItem, emptyList(), false, seenAssessmentIds)
                            syncClassFeed(context, repo, resolvedOwner, classItem.class_id)
                        }
                    }.awaitAll()
                }
                // Stored even when some classes were only partly synced; completeness is tracked
                // per class by syncClass.
                val now = System.currentTimeMillis()
                repo.saveSyncState(SYNCED_AT_KEY_PREFIX + normalizeOwner(resolvedOwner), now.toString())
                _lastSavedAt.value = now
                true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Any other failure returns false and leaves the stored owner-wide sync time
            // unchanged.
            false
        } finally {
            // Runs only after tryLock succeeded, so the unlock always matches a held lock.
            _running.value = false
            mutex.unlock()
        }
    }

    /**
     * Uses a unique work name with UPDATE, so repeated calls keep one periodic job of six hours
     * that runs only on an unmetered network.
     */
    fun scheduleSync(context: MainActivity) {
        val request = PeriodicWorkRequestBuilder<EducatorOfflineSyncWorker>(
            6, TimeUnit.HOURS
        )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .build()
            )
            .build()

        WorkManager.getInstance(context.applicationContext).enqueueUniquePeriodicWork(
            WORK_NAME,
            ExistingPeriodicWorkPolicy.UPDATE,
            request
        )
    }

    /**
     * Null when the owner never completed a sync or the value is not a number.
     */
    suspend fun loadSyncedAt(repo: OfflineExamRepository, owner: String): Long? =
        repo.getSyncState(SYNCED_AT_KEY_PREFIX + normalizeOwner(owner))?.toLongOrNull()

    /**
     * Failures are swallowed; a missing marker only makes hasSavedData report false later.
     */
    suspend fun markClassSaved(context: Context, owner: String?, classId: String, kind: String) {
        val resolvedOwner = resolveOwner(owner)
        val cleanClassId = classId.trim()
        if (resolvedOwner.isBlank() || cleanClassId.isBlank()) return
        runCatching {
            val db = AppLocalDatabase.getDatabase(context.applicationContext)
            OfflineExamRepository(db).saveSyncState(
                buildClassSavedKey(resolvedOwner, cleanClassId, kind),
                System.currentTimeMillis().toString()
            )
        }
    }

    /**
     * Any non-blank stored value counts as saved; lookup errors give false.
     */
    suspend fun hasSavedData(context: Context, owner: String?, classId: String, kind: String): Boolean {
        val resolvedOwner = resolveOwner(owner)
        val cleanClassId = classId.trim()
        if (resolvedOwner.isBlank() || cleanClassId.isBlank()) return false
        return runCatching {
            val db = AppLocalDatabase.getDatabase(context.applicationContext)
            !OfflineExamRepository(db).getSyncState(buildClassSavedKey(resolvedOwner, cleanClassId, kind)).isNullOrBlank()
        }.getOrDefault(false)
    }

    /**
     * Prefers the top-performers cache, then the gradebook of the class's own subject; either one
     * is used only when it has courses.
     */
    suspend fun loadClassSnapshot(repo: OfflineExamRepository, classItem: StudentClassSummary): AdminSubjectGradebookResponse? {
        repo.getCachedTopPerformersGradebook(classItem.class_id)
            ?.takeIf { it.courses.isNotEmpty() }
            ?.let { return it }
        val subjectCodeSubject = classItem.subject_code.takeIf { !it.isBlank() } ?: return null
        return repo.getCachedSubjectGradebook(subjectCodeSubject, classItem.class_id)?.takeIf { it.courses.isNotEmpty() }
    }

    /**
     * Wrapped in a response with success true so loadActivityLogs parses the same shape; save
     * errors are ignored.
     */
    suspend fun saveActivityLogs(repo: OfflineExamRepository, owner: String, logs: List<StudentActivityLogItem>) {
        runCatching {
            val key = "cached_activity_logs_" + owner.trim().lowercase(Locale.ROOT)
            val json = gson.toJson(AdminStudentActivityLogsResponse(true, logs))
            repo.saveSyncState(key, json)
        }
    }

    /**
     * Same stored shape and error handling as saveActivityLogs, under a per-owner holidays key.
     */
    suspend fun saveCalendarHolidays(repo: OfflineExamRepository, owner: String, holidays: List<AdminCalendarHolidayItem>) {
        runCatching {
            val key = "cached_calendar_holidays_" + owner.trim().lowercase(Locale.ROOT)
            val json = gson.toJson(AdminCalendarHolidaysResponse(true, holidays))
            repo.saveSyncState(key, json)
        }
    }

    /**
     * Null when nothing is stored or the JSON cannot be parsed.
     */
    suspend fun loadActivityLogs(repo: OfflineExamRepository, owner: String): List<StudentActivityLogItem>? {
        val json = repo.getSyncState("cached_activity_logs_" + owner.trim().lowercase(Locale.ROOT))
            ?.takeIf { !it.isBlank() }
            ?: return null
        return runCatching {
            gson.fromJson(json, AdminStudentActivityLogsResponse::class.java).logs
        }.getOrNull()
    }

    /**
     * Null when nothing is stored or the JSON cannot be parsed.
     */
    suspend fun loadCalendarHolidays(repo: OfflineExamRepository, owner: String): List<AdminCalendarHolidayItem>? {
        val json = repo.getSyncState("cached_calendar_holidays_" + owner.trim().lowercase(Locale.ROOT))
            ?.takeIf { !it.isBlank() }
            ?: return null
        return runCatching {
            gson.fromJson(json, AdminCalendarHolidaysResponse::class.java).holidays
        }.getOrNull()
    }

    // ── Cache keys ────────────────────────────────────────────────────────────

    private const val SYNCED_AT_KEY_PREFIX = "educator_offline_synced_at_"
    /**
     * These prefixes are part of keys already stored on devices; changing one leaves existing
     * values unreadable under the new key.
     */
    private const val CLASS_SCOPED_SYNCED_AT_KEY_PREFIX = "educator_offline_class_synced_at_"
    private const val CLASS_CACHE_ENTRY_PREFIX = "educator_class_"
    private const val ATTENDANCE_TALLY_CACHE_PREFIX = "cached_class_attendance_tally_"
    private const val QUIZ_VERSIONS_KEY_PREFIX = "educator_offline_quiz_versions_"
}

/** The name the admin screens and workers use for [OfflineSyncCoordinator]. */
typealias EducatorOfflineSync = OfflineSyncCoordinator
