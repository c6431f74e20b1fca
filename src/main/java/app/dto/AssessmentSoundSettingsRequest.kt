/*
 * Wraps a required map of string settings to string values, with no default map.
 */
package app.dto

data class AssessmentSoundSettingsRequest(
    val settings: Map<String, String>,
)
