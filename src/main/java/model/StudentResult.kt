package model

/** One assessment result of a student as the report screens list it. */
data class StudentResult(val id: String, val assessmentTitle: String)
