/*
 * Data class pairing a student attendance session with a class summary, with generated equality
 * and copy.
 */
package com.belsavia.smasapp

import app.dto.ClassSummary
import app.dto.StudentClassAttendanceSession

data class StudentAggregatedAttendanceSession(
    val session: StudentClassAttendanceSession,
    val classRecord: ClassSummary
)
