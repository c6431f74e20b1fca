package app.dto

// Request for student registration
data class RegisterStudentRequest(
    val username: String,
    val password: String,
    val confirm_password: String,
    val full_name: String,
    val email: String = "",
    val course: String,
    val semester: String,
    val school_year: String,
    val student_id: String = "",
    val selected_instructors: List<String> = emptyList(),
    val class_schedules: List<String> = emptyList(),
    val agree_terms: String = "true"
)
