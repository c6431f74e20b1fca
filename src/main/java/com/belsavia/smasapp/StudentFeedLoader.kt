/*
 * Loads one class's assessments for a student, using the server list when it can and the local
 * cache when it cannot. It then turns them into Quiz objects tagged with the class id and returns
 * that id together with the list.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.ClassSummary
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import java.util.concurrent.CancellationException

private suspend fun loadStudentFeed(
    studentFeedCache: LocalCacheStore,
    currentStudentUsername: String,
    classSummary: ClassSummary,
): Pair<String, ArrayList<Quiz>?> {
    val normalizedClassId = classSummary.class_id
    val listedAssessments = try {
        val response = ApiClient.getService().listStudentAssessments(classId = normalizedClassId)
        val body = response.body()
        // The body must be present and report success as well as the HTTP status, or the request
        // counts as failed.
        if (!response.isSuccessful || body == null || !body.isSuccess) {
                // A 404 means the class has no assessments, so an empty list is cached and later
                // offline reads return empty too. Any other failure falls back to whatever the
                // cache holds.
                if (response.code() == 404) {
                    studentFeedCache.saveAssessments(
                        currentStudentUsername,
                        normalizedClassId,
                        emptyList(),
                    )
                    emptyList()
                } else {
                    studentFeedCache.getAssessments(currentStudentUsername, normalizedClassId)
                }
            } else {
            // When the assessments field is empty the quizzes field is used instead. If both are
            // empty, an empty list is cached and returned.
            val listedItems = body.assessments.ifEmpty { body.quizzes }
                studentFeedCache.saveAssessments(
                    currentStudentUsername,
                    normalizedClassId,
                    listedItems,
                )
                listedItems
            }
    } catch (exception: CancellationException) {
        // Cancellation is rethrown so that the catch-all below does not swallow coroutine
        // cancellation.
        throw (exception)
    } catch (error: Exception) {
        studentFeedCache.getAssessments(currentStudentUsername, normalizedClassId)
    }
    // A null from the cache stays null, which keeps "nothing cached" apart from an empty list.
    // Each converted quiz has its classId overwritten with the class id.
    val quizzes = listedAssessments?.let { summaries ->
        ArrayList(summaries.map { summary -> summary.toQuiz().copy(classId = normalizedClassId) })
    }
    return normalizedClassId to quizzes
}
