package app.dto

import com.google.gson.annotations.SerializedName

/**
 * The signed-in student, as the student screens keep and store it; the JSON names are those of
 * the student data the server sends.
 */
data class ClassEntity(
    @SerializedName("username") val username: String = "",
    @SerializedName("full_name") val fullName: String = "",
    @SerializedName("email") val email: String? = null,
    @SerializedName("course") val course: String = "",
    @SerializedName("student_id") val studentId: String = "",
    @SerializedName("semester") val semester: String = "",
    @SerializedName("school_year") val schoolYear: String = "",
    @SerializedName("enrolled_subjects") val enrolledSubjects: Int = 0,
    @SerializedName("enrolled_subjects_list") val enrolledSubjectsList: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("avatar_pos_x") val avatarPosX: Float = 50f,
    @SerializedName("avatar_pos_y") val avatarPosY: Float = 50f,
    @SerializedName("avatar_scale") val avatarScale: Float = 1f,
    @SerializedName("preferred_theme") val preferredTheme: String? = null,
    @SerializedName("schedules") val schedules: List<String> = emptyList(),
    @SerializedName("available_schedules") val availableSchedules: List<String> = emptyList(),
    @SerializedName("active_admin_username") val activeAdminUsername: String? = null,
    @SerializedName("must_change_password") val mustChangePassword: Boolean = false
)
