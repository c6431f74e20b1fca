package model

import app.dto.Student
import com.google.gson.annotations.SerializedName

/** The educator's students, as the report screens read them. */
data class ReportStudentsResponse(@SerializedName("students") val students: List<Student>? = null)

/** The educator's assessments, as the report screens read them. */
data class ReportAssessmentsResponse(@SerializedName("quizzes") val assessments: List<Assessment>? = null)
