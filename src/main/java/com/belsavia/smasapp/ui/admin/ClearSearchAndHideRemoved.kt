/*
 * Builds a handler that hides removed students, then clears the search by passing an empty string.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private fun ClearSearchAndHideRemoved(onSearchChange: (String) -> Unit, showRemovedStudents: MutableState<Boolean>): () -> Unit =
    {
        showRemovedStudents.value = false
        onSearchChange("")
    }
