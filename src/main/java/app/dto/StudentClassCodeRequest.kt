/*
 * Holds the one required class code string that a student sends.
 */
package app.dto

data class StudentClassCodeRequest(
    val class_code: String
)
