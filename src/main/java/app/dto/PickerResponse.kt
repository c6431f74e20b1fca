/*
 * Reply for a date-keyed picker: students, state, this round's used entries and pick history.
 */
package app.dto

/**
 * Every field has a default: failure, blank date key, fresh state and empty lists.
 */
data class PickerResponse(
    val success: Boolean = false,
    val message: String? = null,
    val date_key: String = "",
    val students: List<PickerStudent> = emptyList(),
    val state: PickerState = PickerState(),
    val used_this_round: List<Int> = emptyList(),
    val history: List<PickerPick> = emptyList()
)
