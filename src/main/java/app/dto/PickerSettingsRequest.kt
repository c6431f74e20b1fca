/*
 * All four picker settings default to null, so a request may omit any of them.
 */
package app.dto

data class PickerSettingsRequest(
    val no_repeat: Boolean? = null,
    val skip_absent: Boolean? = null,
    val style: String? = null,
    val sit_out: List<Int>? = null
)
