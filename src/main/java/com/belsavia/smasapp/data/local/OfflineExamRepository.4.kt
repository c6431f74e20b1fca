package com.belsavia.smasapp.data.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dto.AdminGradebookResultRow
import app.dto.AdminNotificationItem
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem
import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailData
import app.dto.AdminStudentResultDetailResponse
import app.dto.QuizSummaryData
import app.dto.StudentClassAttendanceResponse
import java.util.Locale

/**
 * Reads and writes cached app data in the local database.
 */
class OfflineExamRepository(
    private val database: AppLocalDatabase,
    private val gson: Gson
) {
    /**
     * All rows get the same updatedAt from one moment of saving. The dao call replaces the rows of
     * this quiz with the new list.
     */
    suspend fun saveTimetable(quizId: Int, rows: List<AdminGradebookResultRow>) {
        database.gradebookDao().replaceForQuiz(
            quizId = quizId,
            rows = rows.map { row ->
                GradebookRowEntity(
                    compositeKey = "${quizId}:${row.resultId}:${row.username}",
                    quizId = quizId,
                    username = row.username,
                    fullName = row.fullName,
                    studentId = row.studentId,
                    course = row.course,
                    semester = row.semester,
                    schoolYear = row.schoolYear,
                    avatarUrl = row.avatarUrl,
                    resultId = row.resultId,
                    quizName = row.quizName,
                    subjectCode = row.subjectCode,
                    score = row.score,
                    total = row.total,
                    percentage = row.percentage,
                    percentageFinal = row.percentageFinal,
                    dateTaken = row.dateTaken,
                    remarks = row.remarks,
                    retakeLabel = row.retakeLabel,
                    attemptNumber = row.attemptNumber,
                    totalAttempts = row.totalAttempts,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    /**
     * Returns the rows cached for one quiz. An empty list can mean nothing was ever saved for it.
     */
    suspend fun getTimetable(quizId: Int): List<AdminGradebookResultRow> {
        return database.gradebookDao().getByQuizId(quizId).map { row ->
            AdminGradebookResultRow(
                username = row.username,
                fullName = row.fullName,
                studentId = row.studentId,
                course = row.course,
                semester = row.semester,
                schoolYear = row.schoolYear,
                avatarUrl = row.avatarUrl,
                resultId = row.resultId,
                quizId = row.quizId,
                quizName = row.quizName,
                subjectCode = row.subjectCode,
                score = row.score,
                total = row.total,
                percentage = row.percentage,
                percentageFinal = row.percentageFinal,
                dateTaken = row.dateTaken,
                remarks = row.remarks,
                retakeLabel = row.retakeLabel,
                attemptNumber = row.attemptNumber,
                totalAttempts = row.totalAttempts
            )
        }
    }

    /**
     * Each notification's persistentId joins createdAt, type, message and list index with "|",
     * with null parts as "". The index keeps two identical notifications in one list distinct, so
     * a reordered list gives different ids.
     */
    suspend fun saveSubjects(notifications: List<AdminNotificationItem>) {
        database.localNotificationDao().replaceNotifications(
            notifications.mapIndexed { index, item ->
                NotificationEntity(
                    persistentId = listOf(
                        item.createdAt ?: "",
                        item.type ?: "",
                        item.message ?: "",
                        index.toString()
                    ).joinToString("|"),
                    message = item.message ?: "",
                    read = item.read,
                    createdAt = item.createdAt,
                    type = item.type,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    suspend fun getSubjects(): List<AdminNotificationItem> {
        return database.localNotificationDao().getAllNotifications().map { item ->
            AdminNotificationItem(
                message = item.message,
                read = item.read,
                createdAt = item.createdAt,
                type = item.type
            )
        }
    }

    /**
     * A quiz without its own updatedAt is stamped with the save time, so a later read always has a
     * value.
     */
    suspend fun saveNotes(quizzes: List<AdminQuizListItem>) {
        database.localQuizDao().insertQuizzes(
            quizzes.map { item ->
                LocalQuizEntity(
                    quizId = item.quizId,
                    title = item.title,
                    duration = item.duration,
                    quizType = item.quizType,
                    subjectCode = item.subjectCode,
                    classId = item.classId,
                    courseRestriction = item.courseRestriction,
                    isVisible = item.isVisible,
                    isRandom = item.isRandom,
                    isResultsReleased = item.isResultsReleased,
                    questionCount = item.questionCount,
                    submissionCount = item.submissionCount,
                    createdAt = item.createdAt,
                    updatedAt = item.updatedAt ?: nowTimestamp()
                )
            }
        )
    }

    /**
     * Returns null when no detail is cached for the quiz. A blank questions JSON gives an empty
     * question list. success is always true because the response is built from cache, not from a
     * server.
     */
    suspend fun getProfile(quizId: Int): AdminQuizDetailResponse? {
        val entity = database.localQuizDetailDao().getByQuizId(quizId) ?: return null
        val questions: List<Question> = entity.questionsJson
            .takeIf { it.isNotBlank() }
            ?.let { json ->
                val type = object : TypeToken<List<Question>>() {}.type
                // Malformed JSON here is not caught, unlike the schedule and assessment reads, so
                // a corrupt row throws to the caller.
                gson.fromJson<List<Question>>(json, type)
            }
            ?: emptyList()

        return AdminQuizDetailResponse(
            success = true,
            quiz = AdminQuizDetailItem(
                quizId = entity.quizId,
                title = entity.title,
                duration = entity.duration,
                quizType = entity.quizType,
                subjectCode = entity.subjectCode,
                classId = entity.classId,
                quizInstruction = entity.quizInstruction,
                courseRestriction = entity.courseRestriction,
                isVisible = entity.isVisible,
                isRandom = entity.isRandom,
                isResultsReleased = entity.isResultsReleased,
                questions = questions,
                updatedAt = entity.updatedAt
            )
        )
    }

    /**
     * The username is taken from the first row only. An empty list, or a first row with a blank or
     * null username, writes nothing, so an empty list never clears a user's stored results.
     */
    suspend fun saveMarks(rows: List<AdminStudentQuizResultItem>) {
        val username = rows.firstOrNull()?.username.orEmpty()
        if (username.isBlank()) return
        replaceMarks(username, rows)
    }

    /**
     * The username is trimmed before use. A blank username returns without touching the table.
     * Rows that carry no username are stored under the trimmed one, so replaceResultsByUsername
     * and getMarks find them.
     */
    suspend fun replaceMarks(username: String, rows: List<AdminStudentQuizResultItem>) {
        val safeUsername = username.trim()
        if (safeUsername.isBlank()) return

        database.localResultDao().replaceResultsByUsername(
            username = safeUsername,
            results = rows.map { item ->
                LocalResultEntity(
                    resultId = item.resultId,
                    username = item.username.orEmpty().ifBlank { safeUsername },
                    quizId = item.quizId,
                    quizName = item.quizName,
                    subjectCode = item.subjectCode,
                    score = item.score,
                    total = item.total,
                    percentage = item.percentage,
                    percentageFinal = item.percentageFinal,
                    dateTaken = item.dateTaken,
                    remarks = item.remarks,
                    attemptNumber = item.attemptNumber,
                    totalAttempts = item.totalAttempts,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    /**
     * Returns null when the result detail was never cached. Blank answers JSON gives an empty list
     * of answers.
     */
    suspend fun getStudentResultDetail(resultId: Int): AdminStudentResultDetailResponse? {
        val entity = database.localResultDetailDao().getByResultId(resultId) ?: return null
        val answers: List<AnswerReviewItem> = entity.answersJson
            .takeIf { it.isNotBlank() }
            ?.let { json ->
                val type = object : TypeToken<List<AnswerReviewItem>>() {}.type
                // As with quiz questions, a parse failure here propagates.
                gson.fromJson<List<AnswerReviewItem>>(json, type)
            }
            ?: emptyList()

        // The detail data is passed by position, so the argument order must match the
        // AdminStudentResultDetailData constructor.
        return AdminStudentResultDetailResponse(
            success = true,
            resultId = entity.resultId,
            quizId = entity.quizId,
            attemptNumber = entity.attemptNumber,
            totalAttempts = entity.totalAttempts,
            quizName = entity.quizName,
            data = AdminStudentResultDetailData(
                entity.score,
                entity.total,
                entity.percentage,
                entity.percentageFinal,
                entity.dateTaken,
                answers,
                entity.remarks
            ),
            updatedAt = entity.updatedAt
        )
    }

    /**
     * Each assessment is stored under its quizId within the semester, school year and
     * "assessments" payload type.
     */
    suspend fun saveAssessments(semester: String, schoolYear: String, assessments: List<QuizSummaryData>) {
        saveStudentClassPayload(
            semester = semester,
            schoolYear = schoolYear,
            payloadType = "assessments",
            entries = assessments,
            entityMapper = { item -> item.quizId }
        )
    }

    /**
     * The username is passed as is, not trimmed, while replaceMarks stores under the trimmed name;
     * a padded name may find nothing.
     */
    suspend fun getMarks(username: String): List<AdminStudentQuizResultItem> {
        return database.localResultDao().getResultsByUsername(username).map { item ->
            AdminStudentQuizResultItem(
                username = item.username,
                resultId = item.resultId,
                quizId = item.quizId,
                quizName = item.quizName,
                subjectCode = item.subjectCode,
                score = item.score,
                total = item.total,
                percentage = item.percentage,
                percentageFinal = item.percentageFinal,
                dateTaken = item.dateTaken,
                remarks = item.remarks,
                attemptNumber = item.attemptNumber,
                totalAttempts = item.totalAttempts
            )
        }
    }

    /**
     * The whole attendance response is stored as a single entry under one fixed id, so saving
     * again for the same term overwrites it rather than adding another.
     */
    suspend fun saveAttendance(
        semester: String,
        schoolYear: String,
        response: StudentClassAttendanceResponse
    ) {
        saveStudentClassPayload(
            semester = semester,
            schoolYear = schoolYear,
            payloadType = "attendance",
            entries = listOf(response),
            entityMapper = { CachedPayloadIds.ATTENDANCE }
        )
    }

    suspend fun getCachedSchedule(semester: String): List<ScheduleItem> {
        if (semester.isBlank()) return emptyList()

        // The cache key uses the trimmed semester lowercased with Locale.ROOT, so " First " and
        // "first" both read "cached_structured_schedule_settings_first", whatever the device
        // locale.
        val key = "cached_structured_schedule_settings_" + semester.trim().lowercase(Locale.ROOT)
        val raw = getCacheEntryValue(key).orEmpty()
        if (raw.isBlank()) return emptyList()

        // A stored value that fails to parse, or parses to null, yields an empty list instead of
        // an exception.
        return runCatching {
            val type = object : TypeToken<List<ScheduleItem>>() {}.type
            gson.fromJson<List<ScheduleItem>>(raw, type).orEmpty()
        }.getOrDefault(emptyList())
    }

    /**
     * Materials are identified by file name, so two materials with the same file name in one term
     * share an id.
     */
    suspend fun saveMaterials(
        semester: String,
        schoolYear: String,
        materials: List<ClassMaterialItem>
    ) {
        saveStudentClassPayload(
            semester = semester,
            schoolYear = schoolYear,
            payloadType = "materials",
            entries = materials,
            entityMapper = { item -> item.fileName }
        )
    }

    suspend fun getAssessments(semester: String, schoolYear: String): List<QuizSummaryData>? {
        val safeSemester = normalizeSemester(semester)
        val safeSchoolYear = schoolYear.trim()
        val payloadType = "assessments"
        // payloadType is a constant here, so only a blank semester or school year returns null.
        // Null means nothing is cached, while an empty list means a stored payload that held no
        // entries.
        if (safeSemester.isBlank() || safeSchoolYear.isBlank() || payloadType.isBlank()) return null
        // Nothing is returned unless a payload of this type was stored for the term.
        if (!hasStudentClassPayload(safeSemester, safeSchoolYear, payloadType)) return null

        return database.studentClassPayloadDao()
            .getPayloads(safeSemester, safeSchoolYear, payloadType)
            .mapNotNull { entity ->
                runCatching { gson.fromJson(entity.payloadJson, QuizSummaryData::class.java) }.getOrNull()
            }
    }

    suspend fun getQuizzes(): List<AdminQuizListItem> {
        return database.localQuizDao().getAllQuizzes().map { item ->
            AdminQuizListItem(
                quizId = item.quizId,
                title = item.title,
                duration = item.duration,
                quizType = item.quizType,
                subjectCode = item.subjectCode,
                classId = item.classId,
                courseRestriction = item.courseRestriction,
                isVisible = item.isVisible,
                isRandom = item.isRandom,
                isResultsReleased = item.isResultsReleased,
                questionCount = item.questionCount,
                submissionCount = item.submissionCount,
                createdAt = item.createdAt,
                updatedAt = item.updatedAt
            )
        }
    }

}
