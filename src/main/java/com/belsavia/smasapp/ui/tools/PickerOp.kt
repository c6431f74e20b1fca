package com.belsavia.smasapp.ui.tools

import app.dto.PickerPick
import app.dto.PickerState

// One picker operation: its type, the class it applies to, and its optional pick,
// result and settings.
data class PickerOp(
    val type: String,
    val classId: String,
    val pick: PickerPick? = null,
    val clientUuid: String? = null,
    val result: String? = null,
    val noRepeat: Boolean? = null,
    val skipAbsent: Boolean? = null,
    val style: String? = null,
    val sitOut: List<Int>? = null,
) {
    // PickerState with this op's settings folded in; unset settings keep the state's values.
    fun applyTo(state: PickerState): PickerState = state.copy(
        no_repeat = noRepeat ?: state.no_repeat,
        skip_absent = skipAbsent ?: state.skip_absent,
        style = style ?: state.style,
        sit_out = sitOut ?: state.sit_out,
    )

    /**
     * These are the values expected in type. PICK and MARK presumably carry pick, and SETTINGS
     * carries the settings fields.
     */
    companion object {
        const val PICK = "pick"
        const val MARK = "mark"
        const val SETTINGS = "settings"
        const val RESET = "reset"
    }
}
