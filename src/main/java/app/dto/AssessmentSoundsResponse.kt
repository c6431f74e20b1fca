/*
 * Wraps a sound list or a single sound, string settings, and count and byte limits, all optional.
 */
package app.dto

data class AssessmentSoundsResponse(
    val success: Boolean = false,
    val message: String? = null,
    val sounds: List<AssessmentSoundItem>? = null,
    val settings: Map<String, String>? = null,
    val max_sounds: Int? = null,
    val max_bytes: Long? = null,
    val sound: AssessmentSoundItem? = null
)
