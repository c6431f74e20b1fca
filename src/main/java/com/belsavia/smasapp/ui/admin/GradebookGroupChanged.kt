/*
 * Callback that copies each new gradebook group value into the shared string state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class GradebookGroupChanged(
    private val gradebookGroup: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) { gradebookGroup.value = it }
}
