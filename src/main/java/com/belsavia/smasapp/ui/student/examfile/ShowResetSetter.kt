/*
 * Function object that sets the given showReset state to true when invoked.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

class ShowResetSetter(private val showReset: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showReset.value = true
    }
}
