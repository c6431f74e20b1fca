/*
 * Assessment sound metadata; every field has a default, and the MIME type defaults to audio/mpeg.
 */
package app.dto

data class AssessmentSoundItem(
    val id: Int = 0,
    val name: String = "",
    val mime: String = "audio/mpeg",
    val size: Long = 0L,
    val sha256: String = "",
    val created_at: String? = null
)
