package app.dto

import com.google.gson.annotations.SerializedName

/**
 * A student record as the educator screens list it.
 */
data class Student(
    @SerializedName("id") val id: String = "",
    @SerializedName("username") val username: String = "",
    @SerializedName("full_name") val fullName: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("student_id") val studentId: String = "",
    @SerializedName("course") val course: String = "",
    @SerializedName("section") val section: String = "",
    @SerializedName("semester") val semester: String = "",
    @SerializedName("school_year") val schoolYear: String = "",
    @SerializedName("class_id") val classId: String = "",
    @SerializedName("class_name") val className: String = "",
    @SerializedName("subject_code") val subjectCode: String = "",
    @SerializedName("classes") val classes: List<String> = emptyList(),
    @SerializedName("schedules") val schedules: List<String> = emptyList(),
    @SerializedName("profile_picture") val profilePicture: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null
)
