/*
 * Callback that copies each edit of the task instructions text into the shared string state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class TaskInstructionsChanged(
    private val instructions: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
            instructions.value = it
        }
}
