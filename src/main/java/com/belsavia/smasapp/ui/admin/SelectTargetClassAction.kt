/*
 * Builds a click callback that picks a class as the target and closes the picker.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.GradingClassInfo

class SelectTargetClassAction(
    private val item: GradingClassInfo,
    private val targetClassId: MutableState<String?>,
    private val pickerOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The id is stored before the picker closes, so it is already set when the picker goes
        // away.
        targetClassId.value = item.class_id
        pickerOpen.value = false
    }
}
