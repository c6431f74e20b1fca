/*
 * Text-change callback that stores each new query in the studentSearch state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class StudentSearchChangeLambda(
    private val studentSearch: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) { studentSearch.value = it }
}
