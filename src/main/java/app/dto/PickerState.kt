/*
 * Holds picker state; it starts at round 1 with reel style, both flags true and an empty sit_out.
 */
package app.dto

data class PickerState(
    val round_no: Int = 1,
    val no_repeat: Boolean = true,
    val skip_absent: Boolean = true,
    val style: String = "reel",
    val sit_out: List<Int> = emptyList(),
)
