package app.dto

/** One member of a student's class. */
data class StudentClassMember(
    val user_id: Int = 0,
    val username: String = "",
    val full_name: String = "",
    val student_id: String = "",
    val course: String = "",
    val enrolled_at: String = "",
    val status: String = "",
    val is_self: Boolean = false,
    val profile_picture: String = "",
)
