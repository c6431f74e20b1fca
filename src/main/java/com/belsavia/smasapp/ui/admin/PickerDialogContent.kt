package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class PickerDialogContent(
    private val pickerOpen: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) != 2 || !composer.skipping) {
            // The open flag is read from state here, so changing pickerOpen recomposes this
            // content.
            val picker = N.x2_2.a
            picker.c(0, composer, pickerOpen.value)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
