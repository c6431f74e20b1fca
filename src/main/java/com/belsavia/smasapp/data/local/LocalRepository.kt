package com.belsavia.smasapp.data.local

import app.dto.Student
import com.belsavia.smasapp.data.model.AdminStudentItem
import com.google.gson.Gson
import model.Assessment
import model.ClassRecord
import model.Schedule
import model.SchoolInfo
import model.StudentResult
import model.TosBlueprint

/**
 * What the report screens read from the phone's offline cache (and write back to it), per
 * educator account, over the cache that [LocalSyncRepository] keeps.
 */
class LocalRepository(private val database: AppLocalDatabase) {
    private val cache = LocalSyncRepository(database)
    private val gson = Gson()

    suspend fun getClasses(owner: String): List<ClassRecord> =
        cache.getCachedEducatorClasses(owner).map { ClassRecord(it.class_id, it.class_name) }

    suspend fun getClassStudentCount(owner: String, classId: String): Int =
        cache.getCachedEducatorClassStudents(owner, classId).size

    suspend fun getSchedules(owner: String, classId: String): List<Schedule> =
        database.educatorClassAttendanceScheduleDao().getForClass(owner.trim(), classId.trim()).map {
            Schedule(
                id = it.scheduleId,
                dayLabel = it.dayOfWeek,
                timeLabel = listOf(it.startTime, it.endTime).filter { t -> t.isNotBlank() }.joinToString(" - ")
            )
        }

    suspend fun getStudents(owner: String): List<Student> =
        cache.getCachedStudents(owner).map { Student(id = it.username, username = it.username, fullName = it.full_name) }

    suspend fun saveStudents(owner: String, students: List<Student>) {
        cache.replaceStudents(owner, students.map { AdminStudentItem(username = it.username.ifBlank { it.id }, full_name = it.fullName) })
    }

    /** Date ("yyyy-MM-dd") to the day's marks (student to status) of one schedule. */
    suspend fun getAttendanceByDate(owner: String, scheduleId: String): Map<String, Map<String, String>> =
        cache.getCachedAttendanceRecords(scheduleId).mapValues { it.value.records }

    suspend fun getAssessments(): List<Assessment> =
        cache.getCachedQuizzes().map { Assessment(it.quiz_id.toString(), it.title) }

    suspend fun getStudentResults(studentId: String): List<StudentResult> =
        cache.getCachedResults(studentId).map { StudentResult(it.result_id.toString(), it.quiz_name) }

    /** Results taken offline that still wait in the sync queue. */
    suspend fun getPendingResultCount(owner: String): Int =
        cache.getPendingMutations(entityType = "result").size

    /** The TOS blueprints kept for offline use (saved under the owner's sync-state key). */
    suspend fun getTosBlueprints(owner: String): List<TosBlueprint> =
        cache.getSyncState("tos_blueprints:${owner.trim()}")
            ?.let { gson.fromJson(it, Array<TosBlueprint>::class.java)?.toList() }
            .orEmpty()

    suspend fun getSchoolInfo(owner: String): SchoolInfo? =
        cache.getSyncState("school_info:${owner.trim()}")?.let { gson.fromJson(it, SchoolInfo::class.java) }

    suspend fun saveSchoolInfo(owner: String, info: SchoolInfo) {
        cache.saveSyncState("school_info:${owner.trim()}", gson.toJson(info))
    }
}
