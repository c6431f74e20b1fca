/*
 * Callback that stores the selected task type string in shared state, replacing any earlier value
 * as given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class TaskTypeChanged(
    private val taskType: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
                                taskType.value = it
                            }
}
