/*
 * Fetches the result detail for quiz.id and username; a blank educatorUsername on record is turned
 * into null before the call.
 */
package com.belsavia.smasapp.ui.student.offline

import app.dto.ClassInfo
import dto.ClassQuizItem
import com.belsavia.smasapp.network.ApiService

internal suspend fun QuizRecordUploader(
    api: ApiService,
    quiz: ClassQuizItem,
    username: String,
    record: ClassInfo,
) = api.getResultDetail(quiz.id, username, record.educatorUsername.ifBlank { null })
