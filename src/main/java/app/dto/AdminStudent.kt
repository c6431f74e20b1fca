package app.dto

import com.google.gson.annotations.SerializedName

/**
 * A student row in the educator's student list.
 */
data class AdminStudent(
    @SerializedName("username") val username: String = "",
    @SerializedName("full_name") val fullName: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("student_id") val studentId: String = "",
    @SerializedName("course") val course: String = "",
    @SerializedName("semester") val semester: String = "",
    @SerializedName("school_year") val schoolYear: String = "",
    @SerializedName("class_schedules") val classSchedules: List<String> = emptyList(),
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("avatar_pos_x") val avatarPosX: Float = 50f,
    @SerializedName("avatar_pos_y") val avatarPosY: Float = 50f,
    @SerializedName("avatar_scale") val avatarScale: Float = 1f
)
