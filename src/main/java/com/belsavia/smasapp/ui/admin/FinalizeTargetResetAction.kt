/*
 * Callback that clears the selected result, then increments a shared refresh counter.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import model.StudentResult

class FinalizeTargetResetAction(
    private val finalizeTarget: MutableState<StudentResult?>,
    private val refresh: MutableIntState
) : () -> Unit {
    override fun invoke() {
        finalizeTarget.value = null
        // Because the counter always gets a new value, code that reads it sees a change even when
        // the target was already null.
        refresh.intValue = refresh.intValue + 1
    }
}
