/*
 * Stores each chosen gradebook group string in the shared state, replacing the previous value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class GradebookGroupChangeHandler(private val gradebookGroup: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        gradebookGroup.value = value
    }
}
