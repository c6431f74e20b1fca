/*
 * Callback that flips the join form's visibility, so repeated calls alternate between showing and
 * hiding it.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ToggleJoinFormAction(private val showJoinForm: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showJoinForm.value = !showJoinForm.value
    }
}
