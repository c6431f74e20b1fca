package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminQuizListItem
import com.belsavia.smasapp.data.model.AdminStudentItem
import com.google.gson.Gson

class LocalSyncRepository(private val database: AppLocalDatabase) {
    private val gson = Gson()

    companion object {
        private const val ANNOUNCEMENTS_BUCKET = "announcements"
        private const val ADMIN_THREAD_BUCKET = "admin_thread"
        private const val STUDENT_MESSAGES_BUCKET = "student_messages"
        private const val SINGLE_PAYLOAD_ID = "__single__"
        private const val STUDENT_CLASSES_PAYLOAD = "classes"
        private const val STUDENT_CLASS_STUDENTS_PAYLOAD = "students"
        private const val STUDENT_CLASS_ATTENDANCE_PAYLOAD = "attendance"
        private const val STUDENT_CLASS_MATERIALS_PAYLOAD = "materials"
        private const val STUDENT_CLASS_TASKS_PAYLOAD = "tasks"
        private const val STUDENT_CLASS_ASSESSMENTS_PAYLOAD = "assessments"
        private const val STUDENT_CLASS_POST_COMMENTS_PAYLOAD = "post_comments"
        private const val STUDENT_TASK_DETAIL_PAYLOAD = "task_detail"
        private const val STUDENT_CLASSES_CLASS_ID = "__classes__"
        private const val CLASS_FEED_MEDIA_DIR = "class_feed_media"
    }

    suspend fun getCachedStudents(ownerAdminUsername: String): List<AdminStudentItem> {
        val owner = ownerAdminUsername.trim()
        // The owner is trimmed first, so " admin" and "admin" share rows. A blank owner reads as
        // empty rather than querying.
        if (owner.isBlank()) return emptyList()
        return database.studentDao().getAllForOwner(owner).map {
            AdminStudentItem(
                username = it.username,
                full_name = it.fullName,
                email = it.email,
                student_id = it.studentId,
                course = it.course,
                semester = it.semester,
                school_year = it.schoolYear,
                class_schedules = it.classSchedules,
                avatar_url = it.avatarUrl,
                avatar_pos_x = it.avatarPosX,
                avatar_pos_y = it.avatarPosY,
                avatar_scale = it.avatarScale
            )
        }
    }

    suspend fun replaceStudents(ownerAdminUsername: String, items: List<AdminStudentItem>) {
        val owner = ownerAdminUsername.trim()
        // A blank owner makes every student write a silent no-op.
        if (owner.isBlank()) return
        database.studentDao().replaceForOwner(
            owner,
            items.map {
                LocalStudentEntity(
                    ownerAdminUsername = owner,
                    username = it.username,
                    fullName = it.full_name,
                    email = it.email,
                    studentId = it.student_id,
                    course = it.course,
                    semester = it.semester,
                    schoolYear = it.school_year,
                    classSchedules = it.class_schedules,
                    avatarUrl = it.avatar_url,
                    avatarPosX = it.avatar_pos_x,
                    avatarPosY = it.avatar_pos_y,
                    avatarScale = it.avatar_scale,
                    syncedAtIso = nowIso()
                )
            }
        )
    }

    suspend fun upsertCachedStudent(
        ownerAdminUsername: String,
        item: AdminStudentItem,
        originalUsername: String? = null
    ) {
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return
        // This reads and rewrites the owner's whole list, so two overlapping calls for the same
        // owner can drop each other's change.
        val current = getCachedStudents(owner).toMutableList()
        // Drop the entry under its previous username as well as any with the new one
        val target = originalUsername?.trim().orEmpty().ifBlank { item.username }
        val filtered = current.filterNot {
            it.username.equals(target, ignoreCase = true) ||
                it.username.equals(item.username, ignoreCase = true)
        }
        // The cache is kept ordered by course (case-insensitive), then student_id. For example,
        // "bsit"/"002" sorts after "BSIT"/"001" and before "CS"/"000".
        val next = (filtered + item).sortedWith(compareBy({ it.course.lowercase() }, { it.student_id }))
        replaceStudents(owner, next)
    }

    suspend fun deleteCachedStudent(ownerAdminUsername: String, username: String) {
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return
        // The list is rewritten even when no username matches.
        val next = getCachedStudents(owner).filterNot { it.username.equals(username, ignoreCase = true) }
        replaceStudents(owner, next)
    }

    suspend fun getCachedQuizzes(): List<AdminQuizListItem> {
        return database.quizDao().getAll().map {
            AdminQuizListItem(
                quiz_id = it.quizId,
                title = it.title,
                duration = it.duration,
                quiz_type = it.quizType,
                subject_code = it.subjectCode,
                class_id = it.classId,
                course_restriction = it.courseRestriction,
                is_visible = it.isVisible,
                is_random = it.isRandom,
                results_released = it.resultsReleased,
                question_count = it.questionCount,
                submission_count = it.submissionCount,
                created_at = it.createdAt,
                updated_at = it.updatedAt
            )
        }
    }

    suspend fun replaceQuizzes(items: List<AdminQuizListItem>) {
        database.quizDao().replaceAll(
            items.map {
                LocalQuizEntity(
                    quizId = it.quiz_id,
                    title = it.title,
                    duration = it.duration,
                    quizType = it.quiz_type,
                    subjectCode = it.subject_code,
                    classId = it.class_id,
                    courseRestriction = it.course_restriction,
                    isVisible = it.is_visible,
                    isRandom = it.is_random,
                    resultsReleased = it.results_released,
                    questionCount = it.question_count,
                    submissionCount = it.submission_count,
                    createdAt = it.created_at,
                    updatedAt = it.updated_at ?: nowIso()
                )
            }
        )
    }

    suspend fun upsertCachedQuiz(item: AdminQuizListItem) {
        val next = getCachedQuizzes()
            .toMutableList()
            .filterNot { it.quiz_id == item.quiz_id }
            .plus(item)
            .sortedByDescending { it.created_at }
        replaceQuizzes(next)
    }

    suspend fun deleteCachedQuiz(quizId: Int) {
        // If quizId is absent, the same list is written back unchanged.
        val next = getCachedQuizzes().filterNot { it.quiz_id == quizId }
        replaceQuizzes(next)
    }

}
