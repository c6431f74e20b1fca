/*
 * Runs one full offline sync pass for an owner. It fetches classes, settings, schedules, logs,
 * holidays, print settings, quizzes and students from the admin API and stores them through the
 * repository. It then starts per-quiz, per-student and per-class jobs on the caller's scope. Each
 * group of jobs is awaited before the next step starts. Every job gets the same semaphore.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import com.belsavia.smasapp.data.local.OfflineExamRepository
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.reports.OfflineDocumentNumbers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

class OfflineSyncCoroutine(
    private val repository: OfflineExamRepository,
    private val owner: String,
    private val context: Context
) {
    /**
     * Returns false when the class list is missing, before anything is stored; otherwise returns
     * true after the last phase and the timestamp write.
     */
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val apiService = AdminApiClient.getAdminApiService()
        // One four-permit semaphore is handed to every async job below, so quiz, student, class,
        // score and result jobs all draw on the same permits.
        val uploadQueue = Semaphore(4)

        // The key is built up front but written only at the end, so a pass that stops early leaves
        // the previous sync time in place.
        val classesKey = "educator_offline_synced_at_".plus(OfflineSyncCoordinator.normalizeKey(owner))

        val classesResponse = OfflineSyncCoordinator.executeRequest(ClassTask, TermMenuToggleHandler(apiService))
        val classes = classesResponse?.classes ?: return false
        repository.saveClasses(owner, classes)

        // runCatching discards any failure here, so document-number sync or pending uploads cannot
        // abort the rest of the pass.
        runCatching {
            OfflineDocumentNumbers.syncWaiting(context, owner)
        }
        runCatching {
            PendingResultUploader.uploadPending(context)
        }

        val adminSettingsResponse = OfflineSyncCoordinator.executeRequest(ItemIdSelector, FetchStudentsSuspend(apiService))
        adminSettingsResponse?.info?.let { repository.saveAdminSettings(owner, it) }

        val scheduleSettings = OfflineSyncCoordinator.executeRequest(SelectValueLambda, ApiFetchCoroutine(apiService))
        scheduleSettings?.let {
            repository.cacheStructuredSchedule(owner, it.class_schedule_items)
            repository.saveAttendanceSchedules(it.class_schedules)
        }

        val activityLogs = OfflineSyncCoordinator.executeRequest(ValueExtractor, ListingFetcher(apiService))
        activityLogs?.logs?.let { logs ->
            OfflineSyncCoordinator.saveActivityLogs(repository, owner, logs)
        }

        val holidays = OfflineSyncCoordinator.executeRequest(ItemLabelExtractor, FetchDataCoroutine(apiService))
        holidays?.holidays?.let { list ->
            OfflineSyncCoordinator.saveCalendarHolidays(repository, owner, list)
        }

        val printSettings = OfflineSyncCoordinator.executeRequest(ItemIdExtractor, FetchStatusCoroutine(apiService))
        printSettings?.settings?.let { settings ->
            BrandingCache.savePrintSettings(repository, owner, settings)
        }


        // Branding download and terms sync are also wrapped, so their failures are ignored.
        runCatching {
            BrandingCache.downloadBranding(context, repository, owner)
        }
        runCatching {
            BrandingCache.syncTosList(repository, owner)
        }

        val quizzesResponse = OfflineSyncCoordinator.executeRequest(QuizListTask, LoadResultsContinuation(apiService))
        val quizzes = quizzesResponse?.quizzes

        if (quizzes != null) {
            // The quiz list is replaced wholesale only when no "quiz" cached keys exist yet;
            // otherwise the stored list is left as is.
            if (repository.getCachedKeys("quiz").isEmpty()) {
                repository.replaceQuizzes(quizzes)
            }

            val versionKey = "educator_offline_quiz_versions_".plus(OfflineSyncCoordinator.normalizeKey(owner))
            val previousVersions = OfflineSyncCoordinator.loadQuizVersions(repository, owner)

            // Example: quiz 7 with updatedAt "v2" is skipped only if the saved versions map "7" to
            // "v2" and its detail is cached; a changed version or missing detail makes it stale.
            // With both timestamps null the version is "".
            val staleQuizzes = quizzes.filter { quiz ->
                val latestVersion = quiz.updatedAt ?: quiz.createdAt ?: ""
                val hasFreshProfile = previousVersions[quiz.quizId.toString()] == latestVersion && repository.getCachedQuizDetail(quiz.quizId) != null
                !hasFreshProfile
            }

            val quizJobs = staleQuizzes.map { quiz ->
                scope.async(
                    block = PrepareUploadContinuation(uploadQueue, apiService, quiz, repository, null)
                )
            }

            // Null job results are dropped. Example: saved {"3":a,"9":b}, current quizzes 3 and 5,
            // results [("5",c)] gives {"3":a,"5":c}, because ids no longer listed are pruned and
            // new pairs overwrite.
            val prepareResults = quizJobs.awaitAll().filterNotNull()
            val syncedVersions = previousVersions
                .filterKeys { key -> quizzes.any { it.quizId.toString() == key } }
                .plus(prepareResults)
            repository.saveSyncState(versionKey, OfflineSyncCoordinator.gson.toJson(syncedVersions))

            // Content caching runs for every quiz, not only the stale ones.
            val cacheJobs = quizzes.map { quiz ->
                scope.async(
                    block = CacheQuizContentJob(uploadQueue, repository, quiz, context)
                )
            }
            cacheJobs.awaitAll()
        }

        val students = OfflineSyncCoordinator.executeRequest(ItemValueSelector, FetchExamSuspend(apiService))?.students

        if (students != null) {
            // As with quizzes, students are replaced only when no "user" keys are cached.
            if (repository.getCachedKeys("user").isEmpty()) {
                repository.replaceStudents(owner, students)
            }

            val studentJobs = students.map { student ->
                scope.async(
                    block = StudentExamUploader(uploadQueue, context, student)
                )
            }
            studentJobs.awaitAll()
        }

        // Checked once before the class jobs start; cachedQuizIds is a single mutable set shared
        // by all concurrent class jobs.
        val hasAssessmentPrefix = repository.getCachedKeys("assessment").isNotEmpty()
        val cachedQuizIds = mutableSetOf<Int>()

        // Classes with a blank id or an "archived" status (any case) are skipped; quizzes may
        // still be null here.
        val classPackJobs = classes
            .filter { term ->
                !term.classId.isBlank() && !term.status.equals("archived", ignoreCase = true)
            }
            .map { quiz ->
                scope.async(
                    block = SaveClassQuizzesJob(
                        uploadQueue, repository, owner, quiz, quizzes, hasAssessmentPrefix, cachedQuizIds,
                        context
                    )
                )
            }

        classPackJobs.awaitAll()

        // Scores and results are fetched only when quizzes loaded and no "result" keys are cached
        // yet.
        if (quizzes != null && repository.getCachedKeys("result").isEmpty()) {
            // Sync quiz scores
            val scoreJobs = quizzes.map { quiz ->
                scope.async(
                    block = SyncQuizScoresJob(uploadQueue, apiService, quiz, repository)
                )
            }

            scoreJobs.awaitAll()

            // Names are trimmed, blanks removed and duplicates collapsed, so " ann" and "ann"
            // yield one job; a null student list yields none.
            val usernames = students.orEmpty()
                .map { student -> student.username.trim() }
                .filter { name -> !name.isBlank() }
                .distinct()
            // Sync results
            val resultsJobs =
                usernames.map { username ->
                    scope.async(
                        block = OfflineResultSyncLambda(uploadQueue, apiService, username, repository)
                    )
                }

            resultsJobs.awaitAll()
        }

        val now = System.currentTimeMillis()

        // The same timestamp is stored under the owner's key and then published with the owner.
        repository.saveSyncState(classesKey, now.toString())
        OfflineSyncCoordinator.getLastSavedAtState().value = Pair(owner, now)
        return true
    }
}
