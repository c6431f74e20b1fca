package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.QuizSummaryData
import com.belsavia.smasapp.data.model.StudentClassAttendanceResponse
import com.belsavia.smasapp.data.model.StudentClassMaterialItem
import com.belsavia.smasapp.data.model.StudentClassTaskItem
import com.google.gson.Gson

// Reading, replacing and saving the cached student class payloads
// (assessments, tasks, materials, attendance and task details).
class LocalSyncRepository(
    private val database: AppLocalDatabase,
    private val gson: Gson = Gson()
) {
    companion object {
        // Item id used for payload types that hold a single entry per class.
        private const val SINGLE_ID = "__single__"
        /**
         * These strings are stored in each row's payloadType, so renaming one leaves rows already
         * saved under the old value unread.
         */
        private const val TYPE_STUDENT_CLASS_ASSESSMENTS = "assessments"
        private const val TYPE_STUDENT_CLASS_TASKS = "tasks"
        private const val TYPE_STUDENT_CLASS_MATERIALS = "materials"
        private const val TYPE_STUDENT_CLASS_ATTENDANCE = "attendance"
        private const val TYPE_STUDENT_TASK_DETAIL = "task_detail"
    }

    suspend fun replaceStudentClassAssessments(
        ownerStudentUsername: String,
        classId: String,
        items: List<QuizSummaryData>
    ) {
        replaceStudentClassPayloadList(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = TYPE_STUDENT_CLASS_ASSESSMENTS,
            items = items,
            itemId = { it.quiz_id }
        )
    }

    suspend fun getCachedStudentClassTasks(
        ownerStudentUsername: String,
        classId: String
    ): List<StudentClassTaskItem>? {
        val ownerUsername = studentOwner(ownerStudentUsername)
        val safeClassId = classId.trim()
        if (ownerUsername.isBlank() || safeClassId.isBlank() || TYPE_STUDENT_CLASS_TASKS.isBlank()) {
            return null
        }
        // Null comes back both for blank input and when this check fails, so an empty list only
        // ever means the check passed with no usable rows.
        if (!hasStudentClassPayloadCache(ownerUsername, safeClassId, TYPE_STUDENT_CLASS_TASKS)) {
            return null
        }

        return database.studentClassPayloadDao()
            .getForType(ownerUsername, safeClassId, TYPE_STUDENT_CLASS_TASKS)
            .mapNotNull { row ->
                runCatching {
                    gson.fromJson(row.payloadJson, StudentClassTaskItem::class.java)
                }.getOrNull()
            }
    }

    suspend fun replaceStudentClassTasks(
        ownerStudentUsername: String,
        classId: String,
        items: List<StudentClassTaskItem>
    ) {
        replaceStudentClassPayloadList(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = TYPE_STUDENT_CLASS_TASKS,
            items = items,
            itemId = { it.task_id }
        )
    }

    suspend fun getCachedStudentClassMaterials(
        ownerStudentUsername: String,
        classId: String
    ): List<StudentClassMaterialItem>? {
        val ownerUsername = studentOwner(ownerStudentUsername)
        val safeClassId = classId.trim()
        if (ownerUsername.isBlank() || safeClassId.isBlank() || TYPE_STUDENT_CLASS_MATERIALS.isBlank()) {
            return null
        }
        // Same rule as for tasks: null when this check fails, a possibly empty list once it
        // passes.
        if (!hasStudentClassPayloadCache(ownerUsername, safeClassId, TYPE_STUDENT_CLASS_MATERIALS)) {
            return null
        }

        return database.studentClassPayloadDao()
            .getForType(ownerUsername, safeClassId, TYPE_STUDENT_CLASS_MATERIALS)
            .mapNotNull { row ->
                runCatching {
                    gson.fromJson(row.payloadJson, StudentClassMaterialItem::class.java)
                }.getOrNull()
            }
    }

    suspend fun replaceStudentClassMaterials(
        ownerStudentUsername: String,
        classId: String,
        items: List<StudentClassMaterialItem>
    ) {
        replaceStudentClassPayloadList(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = TYPE_STUDENT_CLASS_MATERIALS,
            items = items,
            itemId = { it.material_id }
        )
    }

    suspend fun getCachedStudentClassAttendance(
        ownerStudentUsername: String,
        classId: String
    ): StudentClassAttendanceResponse? {
        val ownerUsername = studentOwner(ownerStudentUsername)
        val safeClassId = classId.trim()
        val singleId = SINGLE_ID.trim()
        if (ownerUsername.isBlank() || safeClassId.isBlank() || TYPE_STUDENT_CLASS_ATTENDANCE.isBlank() || singleId.isBlank()) {
            return null
        }

        // Unlike the list readers, attendance has no cache-mark check, so a missing row and
        // unreadable JSON both give null.
        return database.studentClassPayloadDao()
            .getOne(ownerUsername, safeClassId, TYPE_STUDENT_CLASS_ATTENDANCE, singleId)
            ?.payloadJson
            ?.let { raw ->
                runCatching {
                    gson.fromJson(raw, StudentClassAttendanceResponse::class.java)
                }.getOrNull()
            }
    }

    suspend fun replaceStudentClassAttendance(
        ownerStudentUsername: String,
        classId: String,
        item: StudentClassAttendanceResponse
    ) {
        // Stored through the list path as one element under SINGLE_ID, the same id the attendance
        // reader looks up.
        replaceStudentClassPayloadList(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = TYPE_STUDENT_CLASS_ATTENDANCE,
            items = listOf(item),
            itemId = { SINGLE_ID }
        )
    }

    suspend fun getCachedStudentTaskDetail(
        ownerStudentUsername: String,
        classId: String,
        taskId: String
    ): StudentClassTaskItem? {
        val ownerUsername = studentOwner(ownerStudentUsername)
        val safeClassId = classId.trim()
        // Ids are trimmed on both save and read, so " t7 " and "t7" address the same row.
        val safeTaskId = taskId.trim()
        if (ownerUsername.isBlank() || safeClassId.isBlank() || TYPE_STUDENT_TASK_DETAIL.isBlank() || safeTaskId.isBlank()) {
            return null
        }
        return database.studentClassPayloadDao()
            .getOne(ownerUsername, safeClassId, TYPE_STUDENT_TASK_DETAIL, safeTaskId)
            ?.payloadJson
            ?.let { raw ->
                runCatching {
                    gson.fromJson(raw, StudentClassTaskItem::class.java)
                }.getOrNull()
            }
    }

    suspend fun saveStudentTaskDetail(
        ownerStudentUsername: String,
        classId: String,
        item: StudentClassTaskItem
    ) {
        val ownerUsername = studentOwner(ownerStudentUsername)
        val safeClassId = classId.trim()
        val taskId = item.task_id.trim()
        // A task whose id is blank after trimming is not saved and not marked.
        if (ownerUsername.isBlank() || safeClassId.isBlank() || taskId.isBlank()) return
        database.studentClassPayloadDao().upsert(
            LocalStudentClassPayloadEntity(
                ownerStudentUsername = ownerUsername,
                classId = safeClassId,
                payloadType = TYPE_STUDENT_TASK_DETAIL,
                itemId = taskId,
                payloadJson = gson.toJson(item),
                updatedAt = nowIso()
            )
        )
        // Runs only after the upsert returns, so an upsert that throws leaves this type unmarked
        // for the class.
        markStudentClassPayloadCached(ownerUsername, safeClassId, TYPE_STUDENT_TASK_DETAIL)
    }

}
