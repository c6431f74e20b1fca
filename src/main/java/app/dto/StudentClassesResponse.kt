package app.dto

// Student classes
data class StudentClassesResponse(
    val success: Boolean,
    val message: String? = null,
    val classes: List<StudentClassSummary> = emptyList()
)
