package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import app.dto.AdminCalendarHolidaysResponse
import app.dto.AdminSubjectGradebookResponse
import app.dto.CalendarHoliday
import app.dto.ClassItem
import app.dto.StudentActivityLog
import app.dto.StudentActivityLogsResponse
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
import com.belsavia.smasapp.ui.admin.AttendanceCheckerUtils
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

    private const val PARALLEL_REQUESTS = 4

    private const val WORK_NAME = "educator_offline_sync"
    private const val MIN_INTERVAL_MS = 15 * 60_000L

    private val gson = Gson()
    private val mutex = Mutex()
    private val _running = MutableStateFlow(false)
    val running: StateFlow<Boolean> = _running

    private val _lastSavedAt = MutableStateFlow<Long?>(null)
    val lastSavedAt: StateFlow<Long?> = _lastSavedAt

    internal suspend fun loadQuizVersions(repo: OfflineExamRepository, owner: String): Map<String, Long> {
        val json = repo.getString(QUIZ_VERSIONS_KEY_PREFIX + normalizeOwner(owner))
            ?.takeIf { !it.isBlank() }
            ?: return emptyMap()
        // Unreadable JSON is treated the same as no stored versions.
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
        classItem: ClassItem,
        subjects: List<String>,
        skipGradebook: Boolean,
        seenAssessmentIds: MutableSet<Int>,
    ) {
        val api = AdminApiClient.api
        val classId = classItem.class_id
        // Cleared by any failed required request; the class sync time at the end is only written
        // while this stays true.
        var ok = true

        executeRequest({ it.success }) { api.getClassStudents(classId) }
            ?.studentsList()
            ?.let { repo.replaceEducatorClassStudents(classId = classId, owner = owner, list = it) }
            ?: run { ok = false }

        val schedules = executeRequest({ it.success }) {
            api.listAttendanceSchedulesForClass(classId)
        }?.schedulesList()
        if (schedules == null) {
            ok = false
        } else {
            // The record list is replaced before the per-schedule entries are fetched, so entries
            // are stored against schedules already saved.
            repo.replaceEducatorClassAttendanceSchedules(owner, classId, schedules)
            for (sched in schedules) {
                executeRequest({ it.success }) {
                    api.listAttendanceRecords(classId = classId, scheduleId = sched.scheduleId)
                }
                    ?.attendanceMap()
                    ?.let { map ->
                        repo.syncEntries(owner, classId, sched.scheduleId, map)
                    }
                    ?: run { ok = false }
            }
        }

        executeRequest({ it.success }) { api.getAttendanceTally(classId) }
            ?.tally
            ?.let { saveAttendanceTally(repo, owner, classId, it) }
            ?: run { ok = false }

        if (!skipGradebook) {
            AttendanceCheckerUtils.collectQuizTopics(classId, classItem, subjects).forEachIndexed { index, topic ->
                val gb = executeRequest({ it.success }) {
                    api.getSubjectGradebook(subjectId = topic, classId = classId)
                }
                if (gb == null) {
                    ok = false
                    // A failed topic skips only itself; later topics are still fetched.
                    return@forEachIndexed
                }
                repo.cacheAndSaveList(topic, gb, classId)
                // Only the first topic's gradebook, and only when it has courses, is cached as top
                // performers; loadClassSnapshot reads it back first.
                if (index == 0 && gb.courses.isNotEmpty()) {
                    repo.saveCachedTopPerformersGradebook(classId = classId, response = gb)
                }

                // The set is shared between classes synced in parallel.
                val newAssessmentIds = gb.assessments
                    .mapNotNull { it.assessmentId }
                    .filter { id -> synchronized(seenAssessmentIds) { seenAssessmentIds.add(id) } }
                // Score sheet failures do not clear ok, so they never block the class sync time.
                for (assessId in newAssessmentIds) {
                    executeRequest({ it.success }) {
                        api.getAssessmentScoreSheet(assessmentId = assessId)
                    }?.let { sheet ->
                        repo.saveCachedAssessmentScoreSheet(assessId, sheet)
                    }
                }
            }
        }

        if (ok) {
            repo.saveString(classSyncedAtKey(owner, classId), System.currentTimeMillis().toString())
        }
    }

    /** Downloads posts (with their image media), tasks and materials of one class. */
    internal suspend fun syncClassFeed(
        context: Context,
        repo: OfflineExamRepository,
        owner: String,
        classId: String,
    ) {
        val api = AdminApiClient.api

        val postItems = executeRequest({ it.success }) { api.getClassPosts(classId) }?.postItemsList()
        if (postItems != null) {
            repo.replaceClassSchedules(classId, postItems)
            // Posts are marked saved before media caching, so a media failure still leaves the
            // posts counted as saved.
            markClassSaved(context, owner, classId, "posts")
            // Keeps only media whose type starts with "image" and drops posts left with none.
            val mediaPosts = postItems.map {
                it.copy(media = it.media.filter { it.mediaType.startsWith("image") })
            }
                .filter { it.media.isNotEmpty() }
            if (mediaPosts.isNotEmpty()) {
                runCatching { repo.cacheAllRecords(context, mediaPosts) }
            }
        }

        val tasks = executeRequest({ it.success }) { api.listClassTasks(classId) }?.tasksList()
        if (tasks != null) {
            repo.saveStudents(owner, classId, tasks)
            markClassSaved(context, owner, classId, "tasks")
        }

        executeRequest({ it.success }) { api.listClassMaterials(classId) }
            ?.materialItemsList()
            ?.let { repo.replaceEntries(owner, classId, it) }

        // Keeps the class media cache at 25 MB at most.
        runCatching { repo.trimMediaCache(context, owner, classId, 26_214_400L) }
    }

    fun classSyncedAtKey(owner: String, classId: String): String =
        CLASS_SCOPED_SYNCED_AT_KEY_PREFIX + normalizeOwner(owner) + "_" + classId.trim().lowercase(Locale.ROOT)

    fun buildClassSavedKey(owner: String, classId: String, kind: String): String =
        CLASS_CACHE_ENTRY_PREFIX + kind + "_saved_" + owner.trim().lowercase(Locale.ROOT) + "_" +
            classId.trim().lowercase(Locale.ROOT)

    fun normalizeOwner(owner: String): String = owner.trim().lowercase(Locale.ROOT)

    /** Uses the given owner when it is not blank, otherwise the signed-in user. */
    fun resolveOwner(owner: String?): String {
        // Returns the trimmed owner; a blank one falls back to the session user, and an empty
        // string means no owner is known.
        owner?.trim()?.takeIf { !it.isBlank() }?.let { return it }
        return SessionHolder.currentUser?.username?.trim() ?: ""
    }

    suspend fun saveAttendanceTally(
        repo: OfflineExamRepository,
        owner: String,
        classId: String,
        tally: Map<String, Int>,
    ) {
        // Blank owner or class id would produce keys shared across users or classes, so nothing is
        // stored.
        if (owner.isBlank() || classId.isBlank()) return
        repo.saveString(attendanceTallyKey(owner, classId), gson.toJson(tally))
    }

    fun attendanceTallyKey(owner: String, classId: String): String =
        ATTENDANCE_TALLY_CACHE_PREFIX + normalizeOwner(owner) + "_" + classId.trim().lowercase(Locale.ROOT)

    suspend fun loadAttendanceTally(repo: OfflineExamRepository, owner: String, classId: String): Map<String, Int>? {
        val json = repo.getString(attendanceTallyKey(owner, classId))
            ?.takeIf { !it.isBlank() }
            ?: return null
        return runCatching<Map<String, Int>> {
            gson.fromJson(json, object : TypeToken<Map<String, Int>>() {}.type)
        }.getOrNull()
    }

    suspend fun loadClassSyncedAt(repo: OfflineExamRepository, owner: String, classId: String): Long? =
        repo.getString(classSyncedAtKey(owner, classId))?.toLongOrNull()

    /**
     * Returns the body of a successful response that passes [isValid], or null on any failure.
     * A 401 response aborts the sync with [OfflineSyncException].
     */
    suspend fun <T : Any> executeRequest(
        isValid: (T) -> Boolean,
        request: suspend () -> Response<T>,
    ): T? {
        val response = try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return null
        }
        // A 401 is thrown rather than mapped to null so the whole sync stops instead of marking
        // every later request as failed; runSyncIfStale catches it and returns false.
        if (response.code() == 401) throw OfflineSyncException()
        val body = response.body()
        // A body that fails isValid is discarded just like an unsuccessful response.
        return if (body != null && response.isSuccessful && isValid(body)) body else null
    }

    suspend fun runSyncIfStale(
        context: Context,
        owner: String?,
        forceRefresh: Boolean
    ): Boolean {
        val resolvedOwner = resolveOwner(owner)
        // Without an owner no cache keys can be built, so nothing is synced.
        if (resolvedOwner.isBlank()) return false
        val repo = OfflineExamRepository(
            AppLocalDatabase.getDatabase(context.applicationContext)
        )
        if (!forceRefresh) {
            // A missing sync time counts as 0, so an owner who never synced is always stale.
            val lastSync = loadSyncedAt(repo, resolvedOwner) ?: 0L
            // Skips the sync when the last one is under 15 minutes old; forceRefresh bypasses this
            // check but not the lock below.
            if (System.currentTimeMillis() - lastSync < MIN_INTERVAL_MS) return false
        }
        // tryLock makes a second concurrent caller return false at once instead of waiting, so
        // only one sync runs at a time; the finally block below always releases the lock.
        if (!mutex.tryLock()) return false
        _running.value = true
        return try {
            withContext(Dispatchers.IO) {
                val classes = repo.getCachedClasses(resolvedOwner)
                // One set for all classes, so a score sheet is fetched once even when several
                // classes list the same assessment.
                val seenAssessmentIds = mutableSetOf<Int>()
                // Classes are synced in batches of PARALLEL_REQUESTS, and each batch is awaited
                // before the next starts; for example 10 classes run as 4, 4 and 2.
                classes.chunked(PARALLEL_REQUESTS).forEach { batch ->
                    batch.map { classItem ->
                        async {
                            syncClass(repo, resolvedOwner, classItem, emptyList(), false, seenAssessmentIds)
                            syncClassFeed(context, repo, resolvedOwner, classItem.classId)
                        }
                    }.awaitAll()
                }
                // The global sync time is written even when single classes had failed requests,
                // since syncClass records failures only in its own class key.
                val now = System.currentTimeMillis()
                repo.saveString(SYNCED_AT_KEY_PREFIX + normalizeOwner(resolvedOwner), now.toString())
                _lastSavedAt.value = now
                true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            false
        } finally {
            _running.value = false
            mutex.unlock()
        }
    }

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

    suspend fun loadSyncedAt(repo: OfflineExamRepository, owner: String): Long? =
        repo.getString(SYNCED_AT_KEY_PREFIX + normalizeOwner(owner))?.toLongOrNull()

    suspend fun markClassSaved(context: Context, owner: String?, classId: String, kind: String) {
        val resolvedOwner = resolveOwner(owner)
        val cleanClassId = classId.trim()
        if (resolvedOwner.isBlank() || cleanClassId.isBlank()) return
        // Failures while saving the marker are swallowed; hasSavedData then reports false for that
        // kind.
        runCatching {
            val db = AppLocalDatabase.getDatabase(context.applicationContext)
            OfflineExamRepository(db).saveString(
                buildClassSavedKey(resolvedOwner, cleanClassId, kind),
                System.currentTimeMillis().toString()
            )
        }
    }

    suspend fun hasSavedData(context: Context, owner: String?, classId: String, kind: String): Boolean {
        val resolvedOwner = resolveOwner(owner)
        val cleanClassId = classId.trim()
        if (resolvedOwner.isBlank() || cleanClassId.isBlank()) return false
        return runCatching {
            val db = AppLocalDatabase.getDatabase(context.applicationContext)
            // A blank stored value counts as not saved.
            !OfflineExamRepository(db).getString(buildClassSavedKey(resolvedOwner, cleanClassId, kind)).isNullOrBlank()
        }.getOrDefault(false)
    }

    suspend fun loadClassSnapshot(repo: OfflineExamRepository, classItem: ClassItem): AdminSubjectGradebookResponse? {
        // Cached top performers win; the subject-code lookup is only a fallback, and empty course
        // lists are treated as no snapshot.
        repo.getCachedTopPerformersGradebook(classItem.classId)
            ?.takeIf { it.courses.isNotEmpty() }
            ?.let { return it }
        // Without a subject code there is no fallback record to look up.
        val subjectCodeSubject = classItem.subjectCode.takeIf { !it.isBlank() } ?: return null
        return repo.findCachedRecord(
            courseSubject = subjectCodeSubject,
            classId = classItem.classId,
        )?.takeIf { it.courses.isNotEmpty() }
    }

    suspend fun saveActivityLogs(repo: OfflineExamRepository, owner: String, logs: List<StudentActivityLog>) {
        runCatching {
            val key = "cached_activity_logs_" + owner.trim().lowercase(Locale.ROOT)
            val json = gson.toJson(StudentActivityLogsResponse(true, logs))
            repo.saveString(key, json)
        }
    }

    suspend fun saveCalendarHolidays(repo: OfflineExamRepository, owner: String, holidays: List<CalendarHoliday>) {
        runCatching {
            val key = "cached_calendar_holidays_" + owner.trim().lowercase(Locale.ROOT)
            val json = gson.toJson(AdminCalendarHolidaysResponse(true, holidays))
            repo.saveString(key, json)
        }
    }

    suspend fun loadActivityLogs(repo: OfflineExamRepository, owner: String): List<StudentActivityLog>? {
        val json = repo.getString("cached_activity_logs_" + owner.trim().lowercase(Locale.ROOT))
            ?.takeIf { !it.isBlank() }
            ?: return null
        return runCatching {
            gson.fromJson(json, StudentActivityLogsResponse::class.java).logs
        }.getOrNull()
    }

    suspend fun loadCalendarHolidays(repo: OfflineExamRepository, owner: String): List<CalendarHoliday>? {
        val json = repo.getString("cached_calendar_holidays_" + owner.trim().lowercase(Locale.ROOT))
            ?.takeIf { !it.isBlank() }
            ?: return null
        return runCatching {
            gson.fromJson(json, AdminCalendarHolidaysResponse::class.java).holidays
        }.getOrNull()
    }

    // ── Cache keys ────────────────────────────────────────────────────────────

    private const val SYNCED_AT_KEY_PREFIX = "educator_offline_synced_at_"
    private const val CLASS_SCOPED_SYNCED_AT_KEY_PREFIX = "educator_offline_class_synced_at_"
    private const val CLASS_CACHE_ENTRY_PREFIX = "educator_class_"
    private const val ATTENDANCE_TALLY_CACHE_PREFIX = "cached_class_attendance_tally_"
    private const val QUIZ_VERSIONS_KEY_PREFIX = "educator_offline_quiz_versions_"
}

/** The name the admin screens and workers use for [OfflineSyncCoordinator]. */
typealias EducatorOfflineSync = OfflineSyncCoordinator
