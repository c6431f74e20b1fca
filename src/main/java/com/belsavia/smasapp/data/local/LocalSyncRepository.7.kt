package com.belsavia.smasapp.data.local

import android.content.Context
import android.util.Log
import com.belsavia.smasapp.data.model.AdminSettingsInfo
import com.belsavia.smasapp.data.model.EducatorClassStudent
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.google.gson.Gson

/**
 * Local cache scoped per admin. Every method trims the owner (and class id) and treats a blank
 * value as "nothing to do", so reads and writes always use the same key.
 */
class LocalSyncRepository(context: Context) {

    private val database = AppLocalDatabase.getInstance(context)
    private val gson = Gson()

    suspend fun saveCachedAdminSettingsInfo(
        ownerAdminUsername: String,
        info: AdminSettingsInfo
    ) {
        // Trimming makes " admin1 " and "admin1" share one cache entry. A blank owner is dropped
        // without writing anything.
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return

        saveSyncState(
            key = adminSettingsInfoCacheKey(owner),
            value = gson.toJson(info)
        )
    }

    suspend fun getCachedAdminSettingsInfo(
        ownerAdminUsername: String
    ): AdminSettingsInfo? {
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return null

        // A missing key comes back as null, turns into "" and then returns null, the same as
        // "never cached".
        val raw = getSyncState(adminSettingsInfoCacheKey(owner)).orEmpty()
        if (raw.isBlank()) return null

        // Malformed or incompatible JSON yields null instead of throwing, so callers cannot tell
        // it apart from a missing cache.
        return runCatching {
            gson.fromJson(raw, AdminSettingsInfo::class.java)
        }.getOrNull()
    }

    private fun adminSettingsInfoCacheKey(owner: String): String {
        // For example, owner "admin1" gives the key "admin_settings_info:admin1".
        return "admin_settings_info:$owner"
    }


    suspend fun getCachedEducatorClasses(ownerAdminUsername: String): List<StudentClassSummary> {
        val owner = ownerAdminUsername.trim()
        // A blank owner gives an empty list, the same result as a cached owner with no classes.
        if (owner.isBlank()) return emptyList()

        val rows = database.educatorClassDao().getAllForOwner(owner)
        Log.i("SMAS_CLASS_CACHE", "READ classes owner='$owner' rows=${rows.size}")
        return rows.map { row ->
            StudentClassSummary(
                class_id = row.classId,
                class_name = row.className,
                section = row.section,
                subject = row.subject,
                subject_code = row.subjectCode,
                class_code = row.classCode,
                status = row.status,
                semester = row.semester,
                school_year = row.schoolYear,
                educator_username = row.educatorUsername,
                educator_name = row.educatorName,
            )
        }
    }

    suspend fun replaceEducatorClasses(
        ownerAdminUsername: String,
        items: List<StudentClassSummary>
    ) {
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return
        Log.i("SMAS_CLASS_CACHE", "WRITE classes owner='$owner' rows=${items.size}")

        // nowIso() is evaluated once per row, so rows from one write may carry slightly different
        // timestamps.
        database.educatorClassDao().replaceForOwner(
            ownerAdminUsername = owner,
            rows = items.map { item ->
                LocalEducatorClassEntity(
                    ownerAdminUsername = owner,
                    classId = item.class_id,
                    className = item.class_name,
                    section = item.section,
                    subject = item.subject,
                    subjectCode = item.subject_code,
                    classCode = item.class_code,
                    status = item.status,
                    semester = item.semester,
                    schoolYear = item.school_year,
                    educatorUsername = item.educator_username,
                    educatorName = item.educator_name,
                    syncedAtIso = nowIso()
                )
            }
        )
    }

    suspend fun getCachedEducatorClassStudents(
        ownerAdminUsername: String,
        classId: String
    ): List<EducatorClassStudent> {
        val owner = ownerAdminUsername.trim()
        val cls = classId.trim()
        if (owner.isBlank() || cls.isBlank()) return emptyList()

        val rows = database.educatorClassStudentDao().getForClass(owner, cls)
        Log.i("SMAS_CLASS_CACHE", "READ students owner='$owner' class='$cls' rows=${rows.size}")
        return rows.map { row ->
            EducatorClassStudent(
                user_id = row.userId,
                username = row.username,
                full_name = row.fullName,
                email = row.email,
                student_id = row.studentId,
                course = row.course,
                enrolled_at = row.enrolledAt,
                status = row.status
            )
        }
    }

    suspend fun replaceEducatorClassStudents(
        ownerAdminUsername: String,
        classId: String,
        items: List<EducatorClassStudent>
    ) {
        val owner = ownerAdminUsername.trim()
        val cls = classId.trim()
        if (owner.isBlank() || cls.isBlank()) return
        Log.i("SMAS_CLASS_CACHE", "WRITE students owner='$owner' class='$cls' rows=${items.size}")

        database.educatorClassStudentDao().replaceForClass(
            ownerAdminUsername = owner,
            classId = cls,
            rows = items.map { item ->
                LocalEducatorClassStudentEntity(
                    ownerAdminUsername = owner,
                    classId = cls,
                    userId = item.user_id,
                    username = item.username,
                    fullName = item.full_name,
                    email = item.email,
                    studentId = item.student_id,
                    course = item.course,
                    enrolledAt = item.enrolled_at,
                    status = item.status,
                    syncedAtIso = nowIso()
                )
            }
        )
    }

    // Returns null when this class has never been cached, so callers can tell
    // "not cached yet" apart from "cached with no removed students".
    suspend fun getCachedEducatorRemovedClassStudents(
        ownerAdminUsername: String,
        classId: String
    ): List<EducatorClassStudent>? {
        val owner = ownerAdminUsername.trim()
        val cls = classId.trim()
        // A blank owner or class reads as "not cached", so callers will treat it as needing a
        // fetch.
        if (owner.isBlank() || cls.isBlank()) return null

        val cacheState = database
            .educatorRemovedClassStudentCacheStateDao()
            .getForClass(owner, cls)

        // Rows alone do not count as cached. Without a state entry this returns null even if
        // removed-student rows exist.
        if (cacheState == null) return null

        val rows = database.educatorRemovedClassStudentDao().getForClass(owner, cls)
        Log.i("SMAS_CLASS_CACHE", "READ removed students owner='$owner' class='$cls' rows=${rows.size}")

        return rows.map { row ->
            EducatorClassStudent(
                user_id = row.userId,
                username = row.username,
                full_name = row.fullName,
                email = row.email,
                student_id = row.studentId,
                course = row.course,
                enrolled_at = row.enrolledAt,
                status = row.status
            )
        }
    }

    suspend fun replaceEducatorRemovedClassStudents(
        ownerAdminUsername: String,
        classId: String,
        items: List<EducatorClassStudent>
    ) {
        val owner = ownerAdminUsername.trim()
        val cls = classId.trim()
        if (owner.isBlank() || cls.isBlank()) return
        Log.i("SMAS_CLASS_CACHE", "WRITE removed students owner='$owner' class='$cls' rows=${items.size}")

        // Rows are written before the cache-state marker. If this write throws, a class that was
        // never cached gets no marker and still reads as null, not as an empty list.
        database.educatorRemovedClassStudentDao().replaceForClass(
            ownerAdminUsername = owner,
            classId = cls,
            rows = items.map { item ->
                LocalEducatorRemovedClassStudentEntity(
                    ownerAdminUsername = owner,
                    classId = cls,
                    userId = item.user_id,
                    username = item.username,
                    fullName = item.full_name,
                    email = item.email,
                    studentId = item.student_id,
                    course = item.course,
                    enrolledAt = item.enrolled_at,
                    status = item.status,
                    syncedAtIso = nowIso()
                )
            }
        )

        // Marks this class as cached, even when the list is empty.
        database.educatorRemovedClassStudentCacheStateDao().upsert(
            LocalEducatorRemovedClassStudentCacheStateEntity(
                ownerAdminUsername = owner,
                classId = cls,
                syncedAtIso = nowIso()
            )
        )
    }


}
