/*
 * Sets the top performer detail entry state to null whenever it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearTopPerformerAction(
    private val topPerformerDetailEntry: MutableState<TopPerformerStudentRow?>
) : () -> Unit {
    override fun invoke() {
        topPerformerDetailEntry.value = null
    }
}
