package com.belsavia.smasapp

/**
 * Avatar framing defaults to 50/50 at scale 1, matching the percentage position sent by
 * UpdateAdminAvatarFramingTask; email and username default to empty strings.
 */
data class StudentProfile(
    val fullName: String,
    val email: String = "",
    val course: String,
    val studentId: String,
    val semester: String,
    val schoolYear: String,
    val enrolledSubjects: Int,
    val avatarUrl: String? = null,   // URL of the profile photo (null = none)
    val avatarPosX: Float = 50f,     // Horizontal framing position
    val avatarPosY: Float = 50f,     // Vertical framing position
    val avatarScale: Float = 1f,     // Zoom scale
    val schedules: List<String> = emptyList(),
    val availableSchedules: List<String> = emptyList(),
    val availableCourses: List<String> = emptyList(),
    val enrolledSubjectsList: String? = null,
    val username: String = ""
)
