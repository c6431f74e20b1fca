/*
 * Only the success flag is required; the message defaults to null and the class list to empty.
 */
package app.dto

data class StudentPracticeAvailabilityResponse(
    val success: Boolean,
    val message: String? = null,
    val classes: List<StudentPracticeClassAvailability> = emptyList(),
)
