/*
 * Loads a student's classes and assessments into Compose state, showing cached data first and then
 * replacing it with a server refresh. The cache is read before the network call. The server's
 * class list is written back to the cache. Per-class assessments come from StudentClassLoader
 * through a StudentFeedLoader, and gradebook scores are merged in when they are available.
 * isLoading turns true only after the cached view is published.
 */
package com.belsavia.smasapp

import android.content.Context
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager
import com.belsavia.smasapp.ui.student.progress.ProgressRecords
import com.belsavia.smasapp.ui.student.state.StudentClassLoader
import app.dto.ClassSummary

internal suspend fun loadStudentClasses(
    currentStudentUsername: String,
    studentFeedCache: LocalCacheStore,
    classes: androidx.compose.runtime.MutableState<List<ClassSummary>>,
    assessmentsByClass: androidx.compose.runtime.MutableState<Map<String, List<Quiz>>>,
    isLoading: androidx.compose.runtime.MutableState<Boolean>,
    errorMessage: androidx.compose.runtime.MutableState<String?>,
    appContext: Context?
) {
    // A blank username empties both state holders and returns early, leaving errorMessage as it
    // was.
    if (currentStudentUsername.isBlank()) {
        classes.value = emptyList()
        assessmentsByClass.value = emptyMap()
        isLoading.value = false
        return
    }

    // Show cached classes and their cached assessments before refreshing from the server
    val cachedClasses = studentFeedCache.loadCachedItems(currentStudentUsername)
    if (cachedClasses.isNotEmpty()) {
        classes.value = cachedClasses
        val cachedAssessments = LinkedHashMap<String, List<Quiz>>()
        for (classItem in cachedClasses) {
            val cachedItems = studentFeedCache.getAssessments(currentStudentUsername, classItem.classId)
            if (cachedItems != null) {
                // Each cached item is tagged with the class id it was stored under. Classes with
                // no cached entry are left out of the map rather than given an empty list.
                cachedAssessments[classItem.classId] =
                    cachedItems.map { it.toModel().copyWithClassId(classItem.classId) }
            }
        }
        assessmentsByClass.value = cachedAssessments
    }

    isLoading.value = true
    errorMessage.value = null

    try {
        val classesResponse = ApiClient.getService().listOwnStudentClasses()
        val body = classesResponse.body()
        // Failure covers both an HTTP error and a response whose body is missing or not flagged as
        // success. The message is set only when no cached classes are on screen. For example, a
        // 503 with no body and no cache yields "Could not load your classes (503)."
        if (!classesResponse.isSuccessful || body?.isSuccess != true) {
            if (cachedClasses.isEmpty()) {
                errorMessage.value =
                    body?.message?.takeIf { !it.isBlank() } ?: "Could not load your classes (${classesResponse.code()})."
            }
            return
        }

        classes.value = body.classes
        studentFeedCache.saveClasses2(currentStudentUsername, body.classes)

        val loaderResult = StudentClassLoader.loadForClasses(
            classes = body.classes,
            feedLoader = StudentFeedLoader(studentFeedCache, currentStudentUsername)
        )
        val loaded = mutableMapOf<String, List<com.belsavia.smasapp.Quiz>>()
        // Classes whose loader result is null get no entry, so they end up absent from
        // assessmentsByClass.
        loaderResult.forEach { (classId, assessments) ->
            assessments?.let { loaded[classId] = it }
        }

        // Gradebook failures are ignored; assessments are shown without recorded scores
        val gradebookResponse = runCatching {
            // A null appContext throws inside runCatching and is then treated like any other
            // gradebook failure.
            OfflineSyncManager.fetchGradebook(appContext!!, currentStudentUsername)
        }.getOrNull()

        val gradebookBody = gradebookResponse?.body()
        val scores = if (gradebookResponse?.isSuccessful == true && gradebookBody?.success == true) {
            gradebookBody.scores
        } else {
            emptyList()
        }
        if (scores.isNotEmpty()) {
            body.classes.forEach { classItem ->
                val allAssessments = loaded[classItem.class_id] ?: emptyList()
                val withScores = ProgressRecords.withRecordedScores(
                    assessments = allAssessments,
                    scores = scores,
                    classItem = classItem
                )
                // A class keeps an entry if it already had loaded assessments, even when the merge
                // returns none. A class with no loaded assessments gets an entry only if the merge
                // produced records for it.
                if (loaded.containsKey(classItem.class_id) || withScores.isNotEmpty()) {
                    loaded[classItem.class_id] = withScores
                }
            }
        }

        // This replaces the cached map wholesale, so cached assessments for classes not in loaded
        // are dropped.
        assessmentsByClass.value = loaded
        errorMessage.value = null
    } catch (e: Exception) {
        // As with the HTTP failure path, the error surfaces only when nothing cached is displayed.
        if (cachedClasses.isEmpty()) {
            errorMessage.value = e.message?.takeIf { !it.isBlank() } ?: "Could not load statistics."
        }
    } finally {
        // Runs on every path through the try, including the early return on a failed response.
        isLoading.value = false
    }
}
