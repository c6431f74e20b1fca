package app.dto

object SubmitModeResolver {
    // Matches the trimmed, lower-cased value against each mode's value; falls back to AUTO_SUBMIT.
    fun resolve(value: String?): ProctorMode {
        // A null value leaves normalized null, which matches no mode unless one has a null value.
        val normalized = value?.trim()?.lowercase()
        // Unknown or blank input falls back to AUTO_SUBMIT instead of throwing.
        return ProctorMode.entries.firstOrNull { it.value == normalized } ?: ProctorMode.AUTO_SUBMIT
    }
}
