/*
 * A click callback that sets the shared sheet state to the "students" value.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class SetSheetStudentsAction(
    private val sheet: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        sheet.value = "students"
    }
}
