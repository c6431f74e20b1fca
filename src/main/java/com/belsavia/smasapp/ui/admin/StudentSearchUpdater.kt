/*
 * Value-change callback that writes each new text, as given, into the shared student search state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class StudentSearchUpdater(
    private val studentSearch: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        studentSearch.value = value
    }
}
