/*
 * All four fields default to null, so any of them may be omitted.
 */
package app.dto

data class AssessmentSoundChoice(
    val mode: String? = null,
    val id: Int? = null,
    val mime: String? = null,
    val sha256: String? = null
)
