/*
 * Builds string keys for cached data. Attendance keys need all three parts, and gradebook keys
 * fall back to a form that uses only the class code.
 */
package com.belsavia.smasapp.data.local

import java.util.Locale

object CacheKeys {
    fun assessmentScoresKey(assessmentId: Int): String =
        "cached_assessment_scores_${assessmentId}"

    fun attendanceHistoryKey(classCode: String, classId: String, date: String): String {
        val cc = classCode.trim(); val cid = classId.trim(); val d = date.trim()
        // Any blank part gives an empty key instead of a partial one.
        if (cc.isBlank() || cid.isBlank() || d.isBlank()) return ""
        return "cached_attendance_history_${cc}_${cid}_${d}".lowercase(Locale.ROOT)
    }

    fun subjectGradebookKey(classCode: String, classId: String?): String {
        val cc = classCode.trim().lowercase(Locale.ROOT)
        val cid = classId?.trim()?.lowercase(Locale.ROOT).orEmpty()
        // For example, ("MATH1", null) gives cached_subject_gradebook_math1.
        return if (cid.isBlank()) "cached_subject_gradebook_$cc"
        else "cached_subject_gradebook_${cc}_class_$cid"
    }
}
