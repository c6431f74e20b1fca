/*
 * Query-change callback that stores each typed value into the shared student search state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class StudentSearchQueryChange(val studentSearchQuery: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        studentSearchQuery.value = it
    }
}
