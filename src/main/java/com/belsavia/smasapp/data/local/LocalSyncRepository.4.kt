package com.belsavia.smasapp.data.local

import android.content.Context
import com.belsavia.smasapp.data.model.AdminChatRecipientItem
import com.belsavia.smasapp.data.model.AdminGradebookResultRow
import com.belsavia.smasapp.data.model.AdminNotificationItem
import com.belsavia.smasapp.data.model.AdminStudentQuizResultItem
import com.belsavia.smasapp.data.model.AdminStudentResultDetailData
import com.belsavia.smasapp.data.model.AdminStudentResultDetailResponse
import com.google.gson.Gson

/**
 * Offline cache for admin data: maps API models to local entities and back, so screens can show
 * the last synced lists when the network is unavailable.
 */
class LocalSyncRepository(
    context: Context,
    private val gson: Gson = Gson()
) {
    /**
     * Only the application context is kept, so an Activity passed in is not retained by this
     * repository.
     */
    private val appContext = context.applicationContext
    private val database = AppLocalDatabase.getInstance(appContext)

    suspend fun getCachedChatRecipients(): List<AdminChatRecipientItem> {
        return database.chatRecipientDao().getAll().map {
            AdminChatRecipientItem(
                username = it.username,
                full_name = it.fullName,
                course = it.course,
                status = it.status,
                current_activity = it.currentActivity,
                avatar_url = it.avatarUrl,
                latest_message_id = it.latestMessageId,
                latest_message_sender = it.latestMessageSender,
                student_message_count = it.studentMessageCount
            )
        }
    }

    /**
     * Each row gets its own nowIso() call inside the map, so rows written in one batch may carry
     * slightly different updatedAt values.
     */
    suspend fun replaceChatRecipients(items: List<AdminChatRecipientItem>) {
        database.chatRecipientDao().replaceAll(
            items.map {
                LocalChatRecipientEntity(
                    username = it.username,
                    fullName = it.full_name,
                    course = it.course,
                    status = it.status,
                    currentActivity = it.current_activity,
                    avatarUrl = it.avatar_url,
                    latestMessageId = it.latest_message_id,
                    latestMessageSender = it.latest_message_sender,
                    studentMessageCount = it.student_message_count,
                    updatedAt = nowIso()
                )
            }
        )
    }

    suspend fun getCachedNotifications(): List<AdminNotificationItem> {
        return database.notificationDao().getAll().map {
            AdminNotificationItem(
                message = it.message,
                read = it.read,
                created_at = it.createdAt,
                type = it.type
            )
        }
    }

    /**
     * A missing message is stored as an empty string. The list position is passed to the key
     * builder along with the item.
     */
    suspend fun replaceNotifications(items: List<AdminNotificationItem>) {
        database.notificationDao().replaceAll(
            items.mapIndexed { index, item ->
                LocalNotificationEntity(
                    notificationKey = buildNotificationKey(item, index),
                    message = item.message.orEmpty(),
                    read = item.read,
                    createdAt = item.created_at,
                    type = item.type,
                    updatedAt = nowIso()
                )
            }
        )
    }

    suspend fun getCachedResults(username: String): List<AdminStudentQuizResultItem> {
        return database.resultDao().getByUsername(username).map {
            AdminStudentQuizResultItem(
                username = it.username,
                result_id = it.resultId,
                quiz_id = it.quizId,
                quiz_name = it.quizName,
                subject_code = it.subjectCode,
                score = it.score,
                total = it.total,
                percentage = it.percentage,
                percentage_final = it.percentageFinal,
                date_taken = it.dateTaken,
                remarks = it.remarks,
                attempt_number = it.attemptNumber,
                total_attempts = it.totalAttempts
            )
        }
    }

    suspend fun replaceResults(items: List<AdminStudentQuizResultItem>) {
        // Uses the username of the first item as the owner of the whole list.
        val username = items.firstOrNull()?.username.orEmpty()
        // An empty list, or a first item with a blank or null username, returns without touching
        // the cache, so an empty response never clears cached results.
        if (username.isBlank()) return
        replaceResultsForUsername(username, items)
    }

    suspend fun replaceResultsForUsername(username: String, items: List<AdminStudentQuizResultItem>) {
        // Only the argument is trimmed. Item usernames are stored as given.
        val safeUsername = username.trim()
        if (safeUsername.isBlank()) return
        database.resultDao().replaceByUsername(
            safeUsername,
            items.map {
                LocalResultEntity(
                    resultId = it.result_id,
                    username = it.username.orEmpty().ifBlank { safeUsername },
                    quizId = it.quiz_id,
                    quizName = it.quiz_name,
                    subjectCode = it.subject_code,
                    score = it.score,
                    total = it.total,
                    percentage = it.percentage,
                    percentageFinal = it.percentage_final,
                    dateTaken = it.date_taken,
                    remarks = it.remarks,
                    attemptNumber = it.attempt_number,
                    totalAttempts = it.total_attempts,
                    updatedAt = nowIso()
                )
            }
        )
    }

    suspend fun getCachedResultDetail(resultId: Int): AdminStudentResultDetailResponse? {
        // Null means nothing is cached for this result, not that the result has no detail.
        val entity = database.resultDetailDao().getByResultId(resultId) ?: return null
        return AdminStudentResultDetailResponse(
            true,
            quiz_id = entity.quizId,
            result_id = entity.resultId,
            attempt_number = entity.attemptNumber,
            total_attempts = entity.totalAttempts,
            retake_label = entity.retakeLabel,
            data = AdminStudentResultDetailData(
                score = entity.score,
                total = entity.total,
                percentage = entity.percentage,
                percentage_final = entity.percentageFinal,
                date_taken = entity.dateTaken,
                question_evaluations = deserializeQuestionEvaluations(entity.questionEvaluationsJson),
                remarks = entity.remarks
            ),
            quiz_title = entity.quizTitle
        )
    }

    /**
     * The username comes from the caller, not from the response, and is stored alongside the
     * detail.
     */
    suspend fun upsertCachedResultDetail(
        username: String,
        item: AdminStudentResultDetailResponse
    ) {
        database.resultDetailDao().upsert(
            LocalResultDetailEntity(
                resultId = item.result_id,
                username = username,
                quizId = item.quiz_id,
                quizTitle = item.quiz_title,
                score = item.data.score,
                total = item.data.total,
                percentage = item.data.percentage,
                percentageFinal = item.data.percentage_final,
                dateTaken = item.data.date_taken,
                remarks = item.data.remarks,
                attemptNumber = item.attempt_number,
                totalAttempts = item.total_attempts,
                retakeLabel = item.retake_label,
                questionEvaluationsJson = gson.toJson(item.data.question_evaluations),
                updatedAt = nowIso()
            )
        )
    }

    suspend fun getCachedGradebookRows(quizId: Int): List<AdminGradebookResultRow> {
        return database.gradebookDao().getByQuizId(quizId).map {
            AdminGradebookResultRow(
                username = it.username,
                full_name = it.fullName,
                student_id = it.studentId,
                course = it.course,
                semester = it.semester,
                school_year = it.schoolYear,
                avatar_url = it.avatarUrl,
                result_id = it.resultId,
                quiz_id = it.quizId,
                quiz_name = it.quizName,
                subject_code = it.subjectCode,
                score = it.score,
                total = it.total,
                percentage = it.percentage,
                percentage_final = it.percentageFinal,
                date_taken = it.dateTaken,
                remarks = it.remarks,
                retake_label = it.retakeLabel,
                attempt_number = it.attemptNumber,
                total_attempts = it.totalAttempts
            )
        }
    }

    /**
     * Rows are filed under the quizId argument, not the item's own quiz_id, so a mismatched item
     * is still stored under the requested quiz.
     */
    suspend fun replaceGradebookRows(quizId: Int, items: List<AdminGradebookResultRow>) {
        database.gradebookDao().replaceByQuizId(
            quizId,
            items.map {
                LocalGradebookRowEntity(
                    recordKey = "${quizId}:${it.result_id}:${it.username}",
                    quizId = quizId,
                    username = it.username,
                    fullName = it.full_name,
                    studentId = it.student_id,
                    course = it.course,
                    semester = it.semester,
                    schoolYear = it.school_year,
                    avatarUrl = it.avatar_url,
                    resultId = it.result_id,
                    quizName = it.quiz_name,
                    subjectCode = it.subject_code,
                    score = it.score,
                    total = it.total,
                    percentage = it.percentage,
                    percentageFinal = it.percentage_final,
                    dateTaken = it.date_taken,
                    remarks = it.remarks,
                    retakeLabel = it.retake_label,
                    attemptNumber = it.attempt_number,
                    totalAttempts = it.total_attempts,
                    updatedAt = nowIso()
                )
            }
        )
    }

}
