/*
 * A no-argument callback that sets the shared selected-student state back to null, clearing any
 * selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearSelectedStudentAction(private val selectedStudentForView: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        val temp = null
        selectedStudentForView.value = temp
    }
}
