/*
 * Reports class code validation, and class is backticked because it is a Kotlin keyword.
 */
package app.dto

data class StudentClassCodeValidationResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: StudentClassCodeInfo? = null
) {
    /**
     * Exposes the backticked field under a plain name.
     */
    val classInfo: StudentClassCodeInfo?
        get() = `class`
}
