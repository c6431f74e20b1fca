/*
 * Returns assessment sound choices nested under two string keys, with a success flag.
 */
package app.dto

/**
 * educators defaults to null rather than an empty map, so readers must handle null.
 */
data class StudentAssessmentSoundsResponse(
    val success: Boolean = false,
    val educators: Map<String, Map<String, AssessmentSoundChoice>>? = null
)
