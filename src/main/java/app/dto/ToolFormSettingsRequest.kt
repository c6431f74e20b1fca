/*
 * Both settings are nullable and default to null, so either may be left unset.
 */
package app.dto

data class ToolFormSettingsRequest(
    val accepting: Boolean? = null,
    val closes_at: String? = null
)
