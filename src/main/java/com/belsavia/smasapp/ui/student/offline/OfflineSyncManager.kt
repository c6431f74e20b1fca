/*
 * Keeps a copy of a student's class data on the phone so screens can fall back to it. startSync
 * launches OfflineSyncRunner on a background scope. syncOfflineData walks the classes in order and
 * writes each successful response into LocalSyncRepository, with each part wrapped so one failure
 * loses only that part. For official grades and gradebook scores, fetchSaved stores each valid
 * body as JSON and returns the stored copy on a network error. Storage keys are built from
 * trimmed, lowercased owner and class ids.
 */
package com.belsavia.smasapp.ui.student.offline

import android.content.Context
import app.dto.StudentClassSummary
import app.dto.StudentGradebookScoresResponse
import app.dto.StudentOfficialGradesResponse
import com.belsavia.smasapp.asTwin
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.network.ApiClient
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * The student's offline copy (written from its callers: OfflineSyncRunner, the class-page loaders
 * and the fetchers of this folder): after the classes load, each class's feed, tasks (with their
 * details), materials, assessments, attendance and official grades, and the released gradebook
 * scores, are saved on the phone so the screens can show them while the server can't be reached.
 */
object OfflineSyncManager {
    /** Held while a sync runs; a second start while it is held is skipped. */
    val mutex = Mutex()

    /** The owner and start time of the last sync run. */
    @Volatile
    var lastRunByOwner: Pair<String, Long>? = null

    /**
     * With SupervisorJob, one failed launch does not cancel the scope and with it every later
     * sync. The work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A single Gson instance serves every key, converting bodies to JSON and back using the class
     * passed in.
     */
    private val gson = Gson()

    /** Starts a background sync of [classes] for [owner]; a blank owner starts nothing. */
    fun startSync(context: Context, owner: String, classes: List<StudentClassSummary>) {
        // Trimming means an owner of " S123 " is passed on as "S123"; an owner made only of spaces
        // stops here.
        val cleanOwner = owner.trim()
        if (cleanOwner.isBlank()) return
        // Using applicationContext keeps the background job from holding an Activity.
        val app = context.applicationContext
        scope.launch {
            // runCatching discards any failure, so a failed sync is never reported to the caller.
            runCatching { OfflineSyncRunner(cleanOwner, app, classes).run() }
        }
    }

    /** Downloads and saves each class's data; a failed request skips only its own part. */
    suspend fun syncOfflineData(app: Context, owner: String, classes: List<StudentClassSummary>) {
        val api = ApiClient.getService()
        val repo = LocalSyncRepository(app)
        for (classItem in classes) {
            // The trimmed id is used both for the requests and for storage.
            val classId = classItem.class_id.trim()
            // A thrown failure or an unsuccessful response skips only this part, and the loop
            // moves on to the next part.
            ignoringFailure {
                val feed = ClassSyncFetcher(api, classId)
                val body = feed.body()
                if (feed.isSuccessful && body?.success == true) {
                    repo.replaceClassPosts(classId, body.posts.asTwin())
                    // The timestamp is written only after the posts are replaced, so hasSavedPosts
                    // becomes true only after a good feed.
                    saveSyncTimestamp(app, owner, classId)
                }
            }
            ignoringFailure {
                val tasks = ClassDataFetcher(api, classId)
                val body = tasks.body()
                if (tasks.isSuccessful && body?.success == true) {
                    repo.replaceStudentClassTasks(owner, classId, body.tasks.asTwin())
                    // There is one detail request per task, each wrapped on its own, so a failed
                    // detail leaves the other details saved.
                    for (task in body.tasks) {
                        ignoringFailure {
                            val detail = TaskSubmissionFetcher(api, task)
                            val item = detail.body()?.task
                            if (detail.isSuccessful && detail.body()?.success == true && item != null) {
                                repo.saveStudentTaskDetail(owner, classId, item)
                            }
                        }
                    }
                }
            }
            ignoringFailure {
                val materials = ClassGradesFetcher(api, classId)
                val body = materials.body()
                if (materials.isSuccessful && body?.success == true) {
                    repo.replaceStudentClassMaterials(owner, classId, body.materials.asTwin())
                }
            }
            ignoringFailure {
                val assessments = ClassRosterFetcher(api, classId)
                val body = assessments.body()
                if (assessments.isSuccessful && body?.success == true) {
                    // When the assessments list is empty, quizzes is stored in its place.
                    repo.replaceStudentClassAssessments(owner, classId, body.assessments.ifEmpty { body.quizzes }.asTwin())
                }
            }
            ignoringFailure {
                val attendance = ClassMessagesFetcher(api, classId)
                val body = attendance.body()
                if (attendance.isSuccessful && body?.success == true) {
                    // The single body is wrapped in a list to use asTwin, then taken back out with
                    // single(), which throws unless exactly one element comes back.
                    repo.replaceStudentClassAttendance(owner, classId, listOf(body).asTwin<com.belsavia.smasapp.data.model.StudentClassAttendanceResponse>().single())
                }
            }
            // The result is dropped; the call is made so that fetchSaved stores a valid body.
            ignoringFailure { fetchOfficialGrades(app, owner, classId) }
        }
        // The gradebook is per owner, so it is fetched once, after every class.
        ignoringFailure { fetchGradebook(app, owner) }
    }

    /** Runs [block], giving up after 15 seconds with a timeout. */
    suspend fun <T> callWithTimeout(block: suspend () -> T): T =
        withTimeoutOrNull(15_000L) { block() } ?: throw SocketTimeoutException("SMAS didn't answer in time.")

    /** The text for a failed load of [what]: the offline notice when the server can't be reached. */
    fun errorMessage(error: Throwable, what: String, fallback: String): String =
        if (error is IOException) "Offline. No saved $what yet."
        else error.localizedMessage?.takeIf { it.isNotBlank() } ?: fallback

    /** Notes that the class's posts were saved now. */
    suspend fun saveSyncTimestamp(context: Context, owner: String, classId: String) {
        // Stores the current time in milliseconds as text. hasSavedPosts only checks that the key
        // exists, not the time.
        LocalSyncRepository(context.applicationContext)
            .saveSyncState(postsSavedKey(owner, classId), System.currentTimeMillis().toString())
    }

    /** True once the class's posts were saved for [owner]. */
    suspend fun hasSavedPosts(context: Context, owner: String, classId: String): Boolean =
        LocalSyncRepository(context.applicationContext).getSyncState(postsSavedKey(owner, classId)) != null

    /** The class's official grades from the server (saved for later), or the saved copy while offline. */
    suspend fun fetchOfficialGrades(context: Context, owner: String, classId: String): Response<StudentOfficialGradesResponse> =
        fetchSaved(context, "student_offline_official_grades_${normalize(owner)}_${normalize(classId)}", StudentOfficialGradesResponse::class.java, { it.success }) {
            ClassLeaderboardFetcher(classId)
        }

    /** The released gradebook scores from the server (saved for later), or the saved copy while offline. */
    suspend fun fetchGradebook(context: Context, owner: String): Response<StudentGradebookScoresResponse> =
        fetchSaved(context, "student_offline_gradebook_scores_${normalize(owner)}", StudentGradebookScoresResponse::class.java, { it.success }) {
            DefaultOfflineSyncFetcher()
        }

    /**
     * Both grade responses share this logic. An HTTP error or an invalid body is returned as it is
     * and does not overwrite the stored copy.
     */
    private suspend fun <T : Any> fetchSaved(
        context: Context,
        key: String,
        type: Class<T>,
        isValid: (T) -> Boolean,
        request: suspend () -> Response<T>,
    ): Response<T> {
        val repo = LocalSyncRepository(context.applicationContext)
        val response = try {
            request()
        } catch (e: IOException) {
            // No answer from the server: the saved copy, when there is one, stands in for it.
            val saved = repo.getSyncState(key)?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }
            // If nothing is stored, or the stored JSON no longer parses as the type, the original
            // IOException is rethrown. A SocketTimeoutException is also an IOException, so a
            // timeout takes this path too.
            return if (saved != null) Response.success(saved) else throw e
        }
        val body = response.body()
        // isValid lets each type reject a body whose success is false, so such a body never
        // replaces the last good copy.
        if (response.isSuccessful && body != null && isValid(body)) {
            repo.saveSyncState(key, gson.toJson(body))
        }
        // The server's response is returned whether or not it was stored.
        return response
    }

    /**
     * Being inline, the block may contain suspending calls even though its type is not suspend.
     */
    private inline fun ignoringFailure(block: () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }

    private fun postsSavedKey(owner: String, classId: String) =
        "student_offline_posts_saved_${normalize(owner)}_${normalize(classId)}"

    /**
     * Locale.ROOT keeps lowercasing independent of the device language. For example, owner " S123
     * " and class "BIO-1" give the key student_offline_posts_saved_s123_bio-1.
     */
    private fun normalize(value: String) = value.trim().lowercase(Locale.ROOT)
}
