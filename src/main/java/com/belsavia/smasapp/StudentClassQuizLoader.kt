/*
 * Loads one class's assessments from the server, mirrors them into the local cache and falls back
 * to cached data when the request fails. It returns the class id paired with the quizzes, each
 * stamped with that class id.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.network.RetrofitClient
import java.util.concurrent.CancellationException

// Fetches the class assessments, refreshes the local cache and falls back to the cached copy on failure.
suspend fun loadStudentClassQuizzes(
    summary: StudentClassSummary,
    studentFeedCache: LocalSyncRepository,
    currentStudentUsername: String
): Pair<String, List<Quiz>?> {
    val assessmentsForClass = try {
        val response = RetrofitClient.getInstance().getStudentClassAssessments(summary.class_id)
        val body = response.body()

        if (response.isSuccessful && body != null && body.success) {
            // An empty assessments list falls back to quizzes; for example, 0 assessments and 3
            // quizzes yields those 3.
            val records = body.assessments.ifEmpty { body.quizzes }
            studentFeedCache.replaceStudentClassAssessments(
                studentUsername = currentStudentUsername,
                classId = summary.class_id,
                quizzes = records
            )
            records
        } else if (response.code() == 404) {
            studentFeedCache.replaceStudentClassAssessments(
                studentUsername = currentStudentUsername,
                classId = summary.class_id,
                quizzes = emptyList()
            )
            emptyList()
        } else {
            studentFeedCache.getCachedStudentClassAssessments(
                studentUsername = currentStudentUsername,
                classId = summary.class_id
            )
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the generic catch below does not swallow it.
        throw error
    } catch (error: Exception) {
        studentFeedCache.getCachedStudentClassAssessments(
            studentUsername = currentStudentUsername,
            classId = summary.class_id
        )
    }

    // A null cache result stays null in the pair, which keeps it apart from an empty list.
    return summary.class_id to assessmentsForClass?.map {
        it.toStudentClassQuiz().copy(classId = summary.class_id)
    }
}
