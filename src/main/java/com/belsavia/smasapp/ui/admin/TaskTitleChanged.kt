/*
 * Callback that copies each edit of the task title text into the shared string state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class TaskTitleChanged(
    private val title: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
            title.value = it
        }
}
